// Stand-in for com.google.android.material.appbar.AppBarLayout: material is served only from
// Google's repository, which is not reachable here. A vertical LinearLayout whose children carry
// scroll flags; it works out its total scroll range and tells OnOffsetChangedListeners its
// offset after each layout and on setExpanded. Nothing here moves the bar as content scrolls:
// in the library that is CoordinatorLayout's behaviour, which is not part of this stand-in.
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<BaseOnOffsetChangedListener> listeners = new ArrayList<>();
    private int currentOffset;
    private Boolean pendingExpanded;
    private boolean pendingAnimate;
    private ValueAnimator offsetAnimator;
    private boolean liftOnScroll;
    private boolean lifted;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        liftOnScroll = XmlAttrs.bool(context, attrs, "liftOnScroll", false);
        if (XmlAttrs.has(attrs, "expanded")) {
            pendingExpanded = XmlAttrs.bool(context, attrs, "expanded", true);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation != VERTICAL) {
            throw new IllegalArgumentException("AppBarLayout is always vertical and does not support horizontal orientation");
        }
        super.setOrientation(orientation);
    }

    // ---------------------------------------------------------------- listeners

    @SuppressWarnings("rawtypes")
    public void addOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    @SuppressWarnings("rawtypes")
    public void removeOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        removeOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    @SuppressWarnings("unchecked")
    void onOffsetChanged(int offset) {
        currentOffset = offset;
        for (BaseOnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    // ---------------------------------------------------------------- offset

    /** The vertical offset, from 0 (expanded) to -getTotalScrollRange() (collapsed). */
    int getCurrentOffset() {
        return currentOffset;
    }

    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0, z = getChildCount(); i < z; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childHeight = child.getMeasuredHeight();
            int flags = lp.scrollFlags;
            if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) != 0) {
                // The library also takes the top window inset off the range when the first child
                // fits system windows; this stub ignores window insets entirely, so its range is
                // the plain child heights and margins.
                range += childHeight + lp.topMargin + lp.bottomMargin;
                if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                    range -= child.getMinimumHeight();
                    break;
                }
            } else {
                break;
            }
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, isLaidOut());
    }

    public void setExpanded(boolean expanded, boolean animate) {
        if (!isLaidOut()) {
            pendingExpanded = expanded;
            pendingAnimate = animate;
            requestLayout();
            return;
        }
        int target = expanded ? 0 : -getTotalScrollRange();
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator = null;
        }
        if (!animate || target == currentOffset) {
            onOffsetChanged(target);
            return;
        }
        offsetAnimator = ValueAnimator.ofInt(currentOffset, target);
        offsetAnimator.setDuration(200);
        offsetAnimator.setInterpolator(new DecelerateInterpolator());
        offsetAnimator.addUpdateListener(a -> onOffsetChanged((Integer) a.getAnimatedValue()));
        offsetAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingExpanded != null) {
            boolean expanded = pendingExpanded;
            pendingExpanded = null;
            setExpanded(expanded, pendingAnimate);
        } else {
            int range = getTotalScrollRange();
            onOffsetChanged(Math.max(-range, Math.min(0, currentOffset)));
        }
    }

    public void setLiftOnScroll(boolean liftOnScroll) {
        this.liftOnScroll = liftOnScroll;
    }

    public boolean isLiftOnScroll() {
        return liftOnScroll;
    }

    public boolean setLifted(boolean lifted) {
        boolean changed = this.lifted != lifted;
        // Only the flag is stored in this stub, and the result just reports whether it changed.
        // The library also refreshes the drawable state, so a lifted bar visibly changes its
        // elevation or background.
        this.lifted = lifted;
        return changed;
    }

    public boolean isLifted() {
        return lifted;
    }

    // ---------------------------------------------------------------- layout params

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof LinearLayout.LayoutParams) {
            return new LayoutParams((LinearLayout.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0x0;
        public static final int SCROLL_FLAG_SCROLL = 0x1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 1 << 1;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 1 << 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 1 << 3;
        public static final int SCROLL_FLAG_SNAP = 1 << 4;
        public static final int SCROLL_FLAG_SNAP_MARGINS = 1 << 5;
        public static final int SCROLL_EFFECT_NONE = 0;
        public static final int SCROLL_EFFECT_COMPRESS = 1;

        int scrollFlags = SCROLL_FLAG_SCROLL;
        int scrollEffect = SCROLL_EFFECT_NONE;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            scrollFlags = XmlAttrs.integer(c, attrs, "layout_scrollFlags", 0);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            scrollFlags = source.scrollFlags;
            scrollEffect = source.scrollEffect;
        }

        public void setScrollFlags(int flags) {
            scrollFlags = flags;
        }

        public int getScrollFlags() {
            return scrollFlags;
        }

        public void setScrollEffect(int scrollEffect) {
            this.scrollEffect = scrollEffect;
        }

        public int getScrollEffect() {
            return scrollEffect;
        }
    }
}
