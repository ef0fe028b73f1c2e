// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout: material is served
// only from Google's repository, which is not reachable here. A FrameLayout for an AppBarLayout:
// its minimum height is its toolbar's, so the bar collapses down to the toolbar; it follows the
// bar's offset, pinning or parallax-scrolling its children and fading a content scrim in when
// nearly collapsed. The title is kept but not drawn (the app draws its own).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence title;
    private boolean collapsingTitleEnabled = true;
    private Drawable contentScrim;
    private Drawable statusBarScrim;
    private int scrimAlpha;
    private boolean scrimsAreShown;
    private int scrimVisibleHeightTrigger = -1;
    private long scrimAnimationDuration = 600;
    private int currentOffset;
    private View toolbar;
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        title = XmlAttrs.text(context, attrs, "title");
        collapsingTitleEnabled = XmlAttrs.bool(context, attrs, "titleEnabled", true);
        contentScrim = XmlAttrs.drawable(context, attrs, "contentScrim");
        statusBarScrim = XmlAttrs.drawable(context, attrs, "statusBarScrim");
        scrimVisibleHeightTrigger = XmlAttrs.dimension(context, attrs, "scrimVisibleHeightTrigger", -1);
        scrimAnimationDuration = XmlAttrs.integer(context, attrs, "scrimAnimationDuration", 600);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            if (onOffsetChangedListener == null) {
                onOffsetChangedListener = new OffsetUpdateListener();
            }
            ((AppBarLayout) parent).addOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (onOffsetChangedListener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(onOffsetChangedListener);
        }
        super.onDetachedFromWindow();
    }

    private static boolean isToolbar(View view) {
        for (Class<?> c = view.getClass(); c != null && c != View.class; c = c.getSuperclass()) {
            if (c.getSimpleName().equals("Toolbar")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only direct children whose class, or a superclass short of View, is simply named
     * Toolbar. The library also honours a toolbarId attribute naming the toolbar, which this stub
     * never reads.
     */
    private View findToolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isToolbar(child)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        toolbar = findToolbar();
        if (toolbar != null) {
            ViewGroup.LayoutParams p = toolbar.getLayoutParams();
            int margins = p instanceof MarginLayoutParams
                    ? ((MarginLayoutParams) p).topMargin + ((MarginLayoutParams) p).bottomMargin : 0;
            int min = toolbar.getMeasuredHeight() + margins;
            if (getMinimumHeight() != min) {
                setMinimumHeight(min);
            }
        }
        applyOffset();
    }

    private void applyOffset() {
        int offset = currentOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            switch (lp.collapseMode) {
                case LayoutParams.COLLAPSE_MODE_PIN: {
                    int max = getHeight() - child.getTop() - child.getHeight() - lp.bottomMargin;
                    child.setTranslationY(Math.max(0, Math.min(-offset, max)));
                    break;
                }
                case LayoutParams.COLLAPSE_MODE_PARALLAX:
                    child.setTranslationY(Math.round(-offset * lp.parallaxMult));
                    break;
                default:
                    break;
            }
        }
        boolean showScrims = getHeight() + offset < getScrimVisibleHeightTrigger();
        setScrimsShown(showScrims, isLaidOut() && isAttachedToWindow());
    }

    private final class OffsetUpdateListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
            currentOffset = verticalOffset;
            applyOffset();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (contentScrim != null && scrimAlpha > 0 && child == toolbar) {
            drawScrim(canvas);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (toolbar == null && contentScrim != null && scrimAlpha > 0) {
            drawScrim(canvas);
        }
    }

    private void drawScrim(Canvas canvas) {
        contentScrim.setBounds(0, 0, getWidth(), getHeight());
        contentScrim.mutate().setAlpha(scrimAlpha);
        contentScrim.draw(canvas);
    }

    // ---------------------------------------------------------------- title and scrims

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return collapsingTitleEnabled ? title : null;
    }

    public void setTitleEnabled(boolean enabled) {
        collapsingTitleEnabled = enabled;
    }

    public boolean isTitleEnabled() {
        return collapsingTitleEnabled;
    }

    public void setScrimsShown(boolean shown) {
        setScrimsShown(shown, isLaidOut() && !isInEditMode());
    }

    public void setScrimsShown(boolean shown, boolean animate) {
        if (scrimsAreShown != shown) {
            // The animate flag is ignored here and the alpha jumps straight to 0 or 255, so
            // scrimAnimationDuration has no effect. The library fades the scrim over that duration
            // when animate is true.
            setScrimAlpha(shown ? 0xFF : 0x0);
            scrimsAreShown = shown;
        }
    }

    void setScrimAlpha(int alpha) {
        if (alpha != scrimAlpha) {
            scrimAlpha = alpha;
            invalidate();
        }
    }

    int getScrimAlpha() {
        return scrimAlpha;
    }

    public void setContentScrim(Drawable drawable) {
        contentScrim = drawable == null ? null : drawable.mutate();
        invalidate();
    }

    public void setContentScrimColor(int color) {
        setContentScrim(new ColorDrawable(color));
    }

    public void setContentScrimResource(int resId) {
        setContentScrim(getContext().getDrawable(resId));
    }

    public Drawable getContentScrim() {
        return contentScrim;
    }

    public void setStatusBarScrim(Drawable drawable) {
        // The status bar scrim is only stored in this stub and never drawn. The library paints it
        // across the top window inset, fading with the content scrim.
        statusBarScrim = drawable;
        invalidate();
    }

    public void setStatusBarScrimColor(int color) {
        setStatusBarScrim(new ColorDrawable(color));
    }

    public Drawable getStatusBarScrim() {
        return statusBarScrim;
    }

    public void setScrimVisibleHeightTrigger(int height) {
        if (scrimVisibleHeightTrigger != height) {
            scrimVisibleHeightTrigger = height;
            applyOffset();
        }
    }

    public int getScrimVisibleHeightTrigger() {
        if (scrimVisibleHeightTrigger >= 0) {
            return scrimVisibleHeightTrigger;
        }
        int minHeight = getMinimumHeight();
        // Window insets are left out here. The library adds the top inset to both the explicit
        // trigger and the minHeight * 2 case. For example, a toolbar minimum of 56 px in a 300 px
        // bar gives 112 here, but more on a device with a status bar inset.
        return minHeight > 0 ? Math.min(minHeight * 2, getHeight()) : getHeight() / 3;
    }

    public void setScrimAnimationDuration(long duration) {
        scrimAnimationDuration = duration;
    }

    public long getScrimAnimationDuration() {
        return scrimAnimationDuration;
    }

    // ---------------------------------------------------------------- layout params

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        private static final float DEFAULT_PARALLAX_MULTIPLIER = 0.5f;
        public static final int COLLAPSE_MODE_OFF = 0;
        public static final int COLLAPSE_MODE_PIN = 1;
        public static final int COLLAPSE_MODE_PARALLAX = 2;

        int collapseMode = COLLAPSE_MODE_OFF;
        float parallaxMult = DEFAULT_PARALLAX_MULTIPLIER;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            collapseMode = XmlAttrs.integer(c, attrs, "layout_collapseMode", COLLAPSE_MODE_OFF);
            parallaxMult = XmlAttrs.floatValue(c, attrs, "layout_collapseParallaxMultiplier", DEFAULT_PARALLAX_MULTIPLIER);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public void setCollapseMode(int collapseMode) {
            this.collapseMode = collapseMode;
        }

        public int getCollapseMode() {
            return collapseMode;
        }

        public void setParallaxMultiplier(float multiplier) {
            parallaxMult = multiplier;
        }

        public float getParallaxMultiplier() {
            return parallaxMult;
        }
    }
}
