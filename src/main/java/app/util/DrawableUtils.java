/*
 * Combines two drawables into a StateListDrawable that shows one while pressed and the other at
 * all other times.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {

    public static StateListDrawable createSelector(Drawable normalDrawable, Drawable selectedDrawable) {
        // A state list uses the first entry that matches, and the empty state set matches
        // everything, so the pressed entry must be added first or it would never show.
        StateListDrawable stateListDrawable = new StateListDrawable();
        // state_pressed 状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);
        // 默认状态
        stateListDrawable.addState(new int[]{}, normalDrawable);
        return stateListDrawable;
    }
}
