// Stand-in for gzu-liyujiang's AndroidPicker wheel views: not served from Maven Central.
// Written from the app's callers on Android's own views.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
