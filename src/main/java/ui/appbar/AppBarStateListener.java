package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * des: AppBar
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so an offset between the ends reports no state change until an end is
     * reached.
     */
    public State state = State.IDLE;

    // Reports every offset, then the state whenever it changes.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        onVerticalOffset(i);

        State s;

        // Offset 0 means fully expanded. With a scroll range of 300, an offset of -300 gives
        // COLLAPSED and -150 gives IDLE.
        if (i == 0) {
            s = State.EXPANDED;
            if (state != s) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            s = State.COLLAPSED;
            if (state != s) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
        } else {
            s = State.IDLE;
            if (state != s) {
                onStateChanged(appBarLayout, State.IDLE);
            }
        }

        state = s;
    }

    /**
     * Called with every vertical offset of the bar.
     */
    public abstract void onVerticalOffset(int verticalOffset);

    /**
     * Called when the bar becomes expanded, collapsed or idle.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
