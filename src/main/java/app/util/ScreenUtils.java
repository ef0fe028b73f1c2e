/*
 * Converts between dp and px and reads the screen and status bar sizes, all from the application
 * context in AppContextHolder. Instance access goes through a lazily created singleton, and
 * getInstanceFor does not use the context passed to it.
 */
package app.util;

import android.content.Context;

import app.core.AppContextHolder;

public class ScreenUtils {
	public static ScreenUtils instance;

	public static ScreenUtils getInstanceFor(Context context) {
        return getInstance();
    }


	public static ScreenUtils getInstance() {
        if (instance == null) {
            instance = new ScreenUtils();
        }
        return instance;
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue){
        // Adding 0.5 before truncating rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28 px.
        return (int) (dpValue * getDensity(AppContextHolder.Companion.getContext()) +0.5);
    }

    public static int pxToDp(int pxValue){
        // The inverse of dpToPx: 28 px at density 2.75 gives (28 - 0.5) / 2.75 = 10 dp, truncated
        // toward zero.
        return (int) ((pxValue -0.5)/getDensity(AppContextHolder.Companion.getContext()));
    }


	public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

	/**
	 * 得到状态栏高度
	 */
	public static int getStatusBarHeight() {
		// Reads the platform's status_bar_height dimension. A missing resource gives id 0, and the
		// method then returns 0.
		int statusBarHeightResourceId = AppContextHolder.Companion.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (statusBarHeightResourceId > 0) {
			return AppContextHolder.Companion.getContext().getResources().getDimensionPixelSize(statusBarHeightResourceId);
		}
		return 0;
	}

	/**
	 * 从dp的单位 转成为px
	 *
	 * @param dp dp 值
	 */
	public int toPx(int dp) {
		// Same rounding as dpToPx, but for whole dp values.
		int retVal = (int) (getDensity(AppContextHolder.Companion.getContext()) * dp + 0.5);
		return retVal;
	}


	/**
	 * 屏幕宽度（像素）
	 */
	public int getScreenWidth() {
		int screenWidth = AppContextHolder.Companion.getContext().getResources().getDisplayMetrics().widthPixels;
		return screenWidth;
	}

	/**
	 * 屏幕高度（像素）
	 */
	public int getScreenHeight() {
		int screenheight = AppContextHolder.Companion.getContext().getResources().getDisplayMetrics().heightPixels;
		return screenheight;
	}

}
