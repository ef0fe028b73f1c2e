// Stand-in for the lany BannerView library (com.lany.banner): not served from Maven Central.
// Written from the app's use (a carousel of images bound by a BannerAdapter) on Android's own views.
package com.lany.banner;

/** Indicator styles of BannerView. */
public final class BannerStyle {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    private BannerStyle() {
    }
}
