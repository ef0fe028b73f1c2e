// Stand-in for FlycoTabLayout's OnTabSelectListener, which the app imports under its own package
// (see SlidingTabLayout beside it).
package com.velvoria.android.common.widget;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
