/*
 * Finds the Activity that hosts a View by walking down its chain of Context wrappers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * 从 View 找到其所在的 Activity
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Each step unwraps one ContextWrapper. The loop returns the first Activity it meets, or
        // null once the base context is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Context getContext(View view) {
        return view.getContext();
    }
}
