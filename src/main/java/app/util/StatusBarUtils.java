/*
 * Returns the platform status_bar_height dimension in pixels. getIdentifier returns 0 when the
 * resource is missing, and the method then returns 0.
 */
package app.util;

import android.content.Context;

/**
 * 状态栏高度。
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
