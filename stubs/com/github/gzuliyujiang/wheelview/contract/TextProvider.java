// Stand-in for gzu-liyujiang's AndroidPicker wheel views: not served from Maven Central.
// Written from the app's callers on Android's own views.
package com.github.gzuliyujiang.wheelview.contract;

/** An item that gives the text a wheel shows for it. */
public interface TextProvider {
    String provideText();
}
