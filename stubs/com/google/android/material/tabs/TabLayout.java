// Stand-in for com.google.android.material.tabs.TabLayout: the material library is served only
// from Google's repository, which is not reachable here. Written from the app's callers on
// Android's own HorizontalScrollView: a strip of TabViews (custom views or icon + text), one
// selected at a time, an indicator line under it, OnTabSelectedListener callbacks, and
// setupWithViewPager (tabs from the PagerAdapter's titles, kept in step with the pager).
package com.google.android.material.tabs;

import com.google.android.material.appbar.XmlAttrs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int TAB_LABEL_VISIBILITY_UNLABELED = 0;
    public static final int TAB_LABEL_VISIBILITY_LABELED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 1 << 1;
    public static final int INDICATOR_GRAVITY_BOTTOM = 0;
    public static final int INDICATOR_GRAVITY_CENTER = 1;
    public static final int INDICATOR_GRAVITY_TOP = 2;
    public static final int INDICATOR_GRAVITY_STRETCH = 3;

    private static final int DEFAULT_HEIGHT_WITH_TEXT_ICON = 72;
    static final int DEFAULT_GAP_TEXT_ICON = 8;
    private static final int DEFAULT_HEIGHT = 48;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    final SlidingTabIndicator slidingTabIndicator;
    private final ArrayList<BaseOnTabSelectedListener> selectedListeners = new ArrayList<>();
    private BaseOnTabSelectedListener selectedListener;

    int mode = MODE_FIXED;
    int tabGravity = GRAVITY_FILL;
    int tabPaddingStart;
    int tabPaddingTop;
    int tabPaddingEnd;
    int tabPaddingBottom;
    ColorStateList tabTextColors;
    float tabTextSize;
    int tabMinWidth = -1;
    int tabMaxWidth = -1;
    boolean tabIndicatorFullWidth = true;
    boolean inlineLabel;
    boolean unboundedRipple;
    int tabIndicatorGravity = INDICATOR_GRAVITY_BOTTOM;

    ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private TabLayoutOnPageChangeListener pageChangeListener;
    private BaseOnTabSelectedListener currentVpSelectedListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        slidingTabIndicator = new SlidingTabIndicator(context);
        super.addView(slidingTabIndicator, 0, new HorizontalScrollView.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int accent = themeColor(context, android.R.attr.colorAccent, 0xFF000000);
        slidingTabIndicator.setSelectedIndicatorColor(XmlAttrs.color(context, attrs, "tabIndicatorColor", accent));
        slidingTabIndicator.setSelectedIndicatorHeight(XmlAttrs.dimension(context, attrs, "tabIndicatorHeight", dpToPx(2)));
        int padding = XmlAttrs.dimension(context, attrs, "tabPadding", dpToPx(12));
        tabPaddingStart = XmlAttrs.dimension(context, attrs, "tabPaddingStart", padding);
        tabPaddingEnd = XmlAttrs.dimension(context, attrs, "tabPaddingEnd", padding);
        tabPaddingTop = XmlAttrs.dimension(context, attrs, "tabPaddingTop", 0);
        tabPaddingBottom = XmlAttrs.dimension(context, attrs, "tabPaddingBottom", 0);
        // The label size is fixed at 14sp in this stub. The library takes it from the
        // tabTextAppearance attribute, which is never read here, and also uses a smaller size when
        // a label wraps to two lines.
        tabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        ColorStateList textColors = XmlAttrs.colors(context, attrs, "tabTextColor");
        tabTextColors = textColors != null ? textColors : ColorStateList.valueOf(0x99000000);
        int selectedColor = XmlAttrs.color(context, attrs, "tabSelectedTextColor", 0);
        if (XmlAttrs.has(attrs, "tabSelectedTextColor")) {
            tabTextColors = createColorStateList(tabTextColors.getDefaultColor(), selectedColor);
        } else if (textColors == null) {
            tabTextColors = createColorStateList(0x99000000, 0xDE000000);
        }
        tabMinWidth = XmlAttrs.dimension(context, attrs, "tabMinWidth", -1);
        tabMaxWidth = XmlAttrs.dimension(context, attrs, "tabMaxWidth", -1);
        mode = XmlAttrs.integer(context, attrs, "tabMode", MODE_FIXED);
        tabGravity = XmlAttrs.integer(context, attrs, "tabGravity", GRAVITY_FILL);
        tabIndicatorGravity = XmlAttrs.integer(context, attrs, "tabIndicatorGravity", INDICATOR_GRAVITY_BOTTOM);
        tabIndicatorFullWidth = XmlAttrs.bool(context, attrs, "tabIndicatorFullWidth", true);
        inlineLabel = XmlAttrs.bool(context, attrs, "tabInlineLabel", false);
        applyModeAndGravity();
    }

    private int dpToPx(int dps) {
        return Math.round(getResources().getDisplayMetrics().density * dps);
    }

    private static int themeColor(Context context, int attr, int def) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColor(0, def);
        } finally {
            a.recycle();
        }
    }

    private static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        int[][] states = new int[][] {SELECTED_STATE_SET, EMPTY_STATE_SET};
        int[] colors = new int[] {selectedColor, defaultColor};
        return new ColorStateList(states, colors);
    }

    // ---------------------------------------------------------------- tabs

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = createTabView(tab);
        if (tab.id != NO_ID) {
            tab.view.setId(tab.id);
        }
        return tab;
    }

    /**
     * Always false here because this stub keeps no pool of Tab objects, so newTab always builds a
     * fresh Tab and removed tabs are just reset. In the library this returns whether the tab went
     * back into its pool, and removeTabAt and removeAllTabs release removed tabs there.
     */
    protected boolean releaseFromTabPool(Tab tab) {
        return false;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        configureTab(tab, position);
        addTabView(tab);
        if (setSelected) {
            tab.select();
        }
    }

    private void configureTab(Tab tab, int position) {
        tab.setPosition(position);
        tabs.add(position, tab);
        for (int i = position + 1; i < tabs.size(); i++) {
            tabs.get(i).setPosition(i);
        }
    }

    private void addTabView(Tab tab) {
        TabView tabView = tab.view;
        tabView.setSelected(false);
        tabView.setActivated(false);
        slidingTabIndicator.addView(tabView, tab.getPosition(), createLayoutParamsForTabs());
    }

    private LinearLayout.LayoutParams createLayoutParamsForTabs() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        updateTabViewLayoutParams(lp);
        return lp;
    }

    private void updateTabViewLayoutParams(LinearLayout.LayoutParams lp) {
        if (mode == MODE_FIXED && tabGravity == GRAVITY_FILL) {
            lp.width = 0;
            lp.weight = 1;
        } else {
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.weight = 0;
        }
    }

    private TabView createTabView(Tab tab) {
        TabView tabView = new TabView(getContext());
        tabView.setTab(tab);
        tabView.setFocusable(true);
        tabView.setMinimumWidth(getTabMinWidth());
        if (TextUtils.isEmpty(tab.contentDesc)) {
            tabView.setContentDescription(tab.text);
        } else {
            tabView.setContentDescription(tab.contentDesc);
        }
        return tabView;
    }

    private int getTabMinWidth() {
        if (tabMinWidth != -1) {
            return tabMinWidth;
        }
        return mode == MODE_SCROLLABLE || mode == MODE_AUTO ? dpToPx(72) : 0;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return (index < 0 || index >= getTabCount()) ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void removeTab(Tab tab) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab does not belong to this TabLayout.");
        }
        removeTabAt(tab.getPosition());
    }

    public void removeTabAt(int position) {
        int selectedTabPosition = selectedTab != null ? selectedTab.getPosition() : 0;
        removeTabViewAt(position);
        Tab removedTab = tabs.remove(position);
        if (removedTab != null) {
            removedTab.reset();
        }
        int newTabCount = tabs.size();
        for (int i = position; i < newTabCount; i++) {
            tabs.get(i).setPosition(i);
        }
        if (selectedTabPosition == position) {
            selectTab(tabs.isEmpty() ? null : tabs.get(Math.max(0, position - 1)));
        }
    }

    public void removeAllTabs() {
        for (int i = slidingTabIndicator.getChildCount() - 1; i >= 0; i--) {
            removeTabViewAt(i);
        }
        for (Tab tab : tabs) {
            tab.reset();
        }
        tabs.clear();
        selectedTab = null;
    }

    private void removeTabViewAt(int position) {
        TabView view = (TabView) slidingTabIndicator.getChildAt(position);
        slidingTabIndicator.removeViewAt(position);
        if (view != null) {
            view.reset();
        }
        requestLayout();
    }

    // ---------------------------------------------------------------- selection

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab currentTab = selectedTab;
        if (currentTab == tab) {
            if (currentTab != null) {
                dispatchTabReselected(tab);
                animateToTab(tab.getPosition());
            }
        } else {
            int newPosition = tab != null ? tab.getPosition() : Tab.INVALID_POSITION;
            if (updateIndicator) {
                if ((currentTab == null || currentTab.getPosition() == Tab.INVALID_POSITION)
                        && newPosition != Tab.INVALID_POSITION) {
                    setScrollPosition(newPosition, 0f, true);
                } else {
                    animateToTab(newPosition);
                }
                if (newPosition != Tab.INVALID_POSITION) {
                    setSelectedTabView(newPosition);
                }
            }
            selectedTab = tab;
            if (currentTab != null && currentTab.parent != null) {
                dispatchTabUnselected(currentTab);
            }
            if (tab != null) {
                dispatchTabSelected(tab);
            }
        }
    }

    private void setSelectedTabView(int position) {
        int tabCount = slidingTabIndicator.getChildCount();
        if (position < tabCount) {
            for (int i = 0; i < tabCount; i++) {
                View child = slidingTabIndicator.getChildAt(i);
                child.setSelected(i == position);
                child.setActivated(i == position);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchTabSelected(Tab tab) {
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabSelected(tab);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchTabUnselected(Tab tab) {
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabUnselected(tab);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchTabReselected(Tab tab) {
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabReselected(tab);
        }
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        setScrollPosition(position, positionOffset, updateSelectedText, true);
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition) {
        int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0 || roundedPosition >= slidingTabIndicator.getChildCount()) {
            return;
        }
        if (updateIndicatorPosition) {
            slidingTabIndicator.setIndicatorPositionFromTabPosition(position, positionOffset);
        }
        scrollTo(calculateScrollXForTab(position, positionOffset), 0);
        if (updateSelectedText) {
            setSelectedTabView(roundedPosition);
        }
    }

    private void animateToTab(int newPosition) {
        if (newPosition == Tab.INVALID_POSITION) {
            return;
        }
        // The indicator jumps straight to the new tab in this stub, and only the scroll below is
        // smooth. The library slides the indicator across with an animator, so a selection change
        // here shows no indicator motion.
        slidingTabIndicator.setIndicatorPositionFromTabPosition(newPosition, 0f);
        if (getWidth() > 0) {
            smoothScrollTo(calculateScrollXForTab(newPosition, 0), 0);
        }
    }

    private int calculateScrollXForTab(int position, float positionOffset) {
        if (mode == MODE_SCROLLABLE || mode == MODE_AUTO) {
            View selectedChild = slidingTabIndicator.getChildAt(position);
            if (selectedChild == null) {
                return 0;
            }
            View nextChild = position + 1 < slidingTabIndicator.getChildCount()
                    ? slidingTabIndicator.getChildAt(position + 1) : null;
            int selectedWidth = selectedChild.getWidth();
            int nextWidth = nextChild != null ? nextChild.getWidth() : 0;
            int scrollBase = selectedChild.getLeft() + selectedWidth / 2 - getWidth() / 2;
            int scrollOffset = (int) ((selectedWidth + nextWidth) * 0.5f * positionOffset);
            // Right-to-left layout is ignored here and the offset is always added. The library
            // subtracts it when the layout direction is right-to-left, so in RTL this stub scrolls
            // the wrong way while the pager is dragged.
            return scrollBase + scrollOffset;
        }
        return 0;
    }

    // ---------------------------------------------------------------- listeners

    @Deprecated
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        setOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    @Deprecated
    public void setOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (selectedListener != null) {
            removeOnTabSelectedListener(selectedListener);
        }
        selectedListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        removeOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        selectedListeners.clear();
    }

    // ---------------------------------------------------------------- view pager

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        if (viewPager != null) {
            this.viewPager = viewPager;
            if (pageChangeListener == null) {
                pageChangeListener = new TabLayoutOnPageChangeListener(this);
            }
            pageChangeListener.reset();
            viewPager.addOnPageChangeListener(pageChangeListener);
            currentVpSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
            addOnTabSelectedListener(currentVpSelectedListener);
            // With autoRefresh the library also registers an adapter-change listener on the
            // ViewPager. This stub reads the adapter only here, so if the pager is later given
            // another adapter, the tabs stay built from the old one until setupWithViewPager is
            // called again.
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                setPagerAdapter(adapter, autoRefresh);
            }
            setScrollPosition(viewPager.getCurrentItem(), 0f, true);
        } else {
            this.viewPager = null;
            setPagerAdapter(null, false);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new PagerAdapterObserver();
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter != null) {
            int adapterCount = pagerAdapter.getCount();
            for (int i = 0; i < adapterCount; i++) {
                addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
            }
            if (viewPager != null && adapterCount > 0) {
                int curItem = viewPager.getCurrentItem();
                if (curItem != getSelectedTabPosition() && curItem < getTabCount()) {
                    selectTab(getTabAt(curItem));
                }
            }
        }
    }

    private class PagerAdapterObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    }

    // ---------------------------------------------------------------- styling

    public void setTabMode(int mode) {
        if (mode != this.mode) {
            this.mode = mode;
            applyModeAndGravity();
        }
    }

    public int getTabMode() {
        return mode;
    }

    public void setTabGravity(int gravity) {
        if (tabGravity != gravity) {
            tabGravity = gravity;
            applyModeAndGravity();
        }
    }

    public int getTabGravity() {
        return tabGravity;
    }

    private void applyModeAndGravity() {
        setFillViewport(mode != MODE_SCROLLABLE);
        slidingTabIndicator.setGravity(mode == MODE_FIXED && tabGravity != GRAVITY_FILL
                ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
            View child = slidingTabIndicator.getChildAt(i);
            child.setMinimumWidth(getTabMinWidth());
            updateTabViewLayoutParams((LinearLayout.LayoutParams) child.getLayoutParams());
            child.requestLayout();
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        slidingTabIndicator.setSelectedIndicatorColor(color);
    }

    @Deprecated
    public void setSelectedTabIndicatorHeight(int height) {
        slidingTabIndicator.setSelectedIndicatorHeight(height);
    }

    public void setSelectedTabIndicatorGravity(int indicatorGravity) {
        tabIndicatorGravity = indicatorGravity;
        slidingTabIndicator.invalidate();
    }

    public int getTabIndicatorGravity() {
        return tabIndicatorGravity;
    }

    public void setTabIndicatorFullWidth(boolean tabIndicatorFullWidth) {
        this.tabIndicatorFullWidth = tabIndicatorFullWidth;
        slidingTabIndicator.invalidate();
    }

    public boolean isTabIndicatorFullWidth() {
        return tabIndicatorFullWidth;
    }

    public void setInlineLabel(boolean inline) {
        // Existing TabViews keep the orientation chosen in their constructor; updateView only
        // moves the icon gap between the bottom and end margins. The library re-orients each tab
        // view when this changes and reapplies mode and gravity.
        inlineLabel = inline;
        for (Tab tab : tabs) {
            tab.updateView();
        }
    }

    public boolean isInlineLabel() {
        return inlineLabel;
    }

    public void setUnboundedRipple(boolean unboundedRipple) {
        // Only stored in this stub; no TabView gets a background or ripple at all. The library
        // rebuilds every tab's ripple background when this changes, using the tab ripple colour.
        this.unboundedRipple = unboundedRipple;
    }

    public void setTabTextColors(ColorStateList textColor) {
        if (tabTextColors != textColor) {
            tabTextColors = textColor;
            for (Tab tab : tabs) {
                tab.updateView();
            }
        }
    }

    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(createColorStateList(normalColor, selectedColor));
    }

    // ---------------------------------------------------------------- measure

    private int getDefaultHeight() {
        boolean hasIconAndText = false;
        for (Tab tab : tabs) {
            if (tab != null && tab.getIcon() != null && !TextUtils.isEmpty(tab.getText())) {
                hasIconAndText = true;
                break;
            }
        }
        return hasIconAndText && !inlineLabel ? DEFAULT_HEIGHT_WITH_TEXT_ICON : DEFAULT_HEIGHT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int idealHeight = dpToPx(getDefaultHeight());
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                if (getChildCount() == 1 && MeasureSpec.getSize(heightMeasureSpec) >= idealHeight) {
                    getChildAt(0).setMinimumHeight(idealHeight);
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(idealHeight + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY);
                break;
            default:
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 1) {
            View child = getChildAt(0);
            int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            boolean remeasure;
            switch (mode) {
                case MODE_AUTO:
                case MODE_SCROLLABLE:
                    remeasure = child.getMeasuredWidth() < available;
                    break;
                default:
                    remeasure = child.getMeasuredWidth() != available;
                    break;
            }
            if (remeasure) {
                int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
                child.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY), childHeightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectedTab != null) {
            slidingTabIndicator.setIndicatorPositionFromTabPosition(selectedTab.getPosition(), 0f);
        }
    }

    @Override
    public void addView(View child) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, int index) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        addViewInternal(child);
    }

    /** XML children must be TabItems; each becomes a tab. */
    private void addViewInternal(View child) {
        if (child instanceof TabItem) {
            TabItem item = (TabItem) child;
            Tab tab = newTab();
            if (item.text != null) {
                tab.setText(item.text);
            }
            if (item.icon != null) {
                tab.setIcon(item.icon);
            }
            if (item.customLayout != 0) {
                tab.setCustomView(item.customLayout);
            }
            if (!TextUtils.isEmpty(item.getContentDescription())) {
                tab.setContentDescription(item.getContentDescription());
            }
            addTab(tab);
        } else {
            throw new IllegalArgumentException("Only TabItem instances can be added to TabLayout");
        }
    }

    // ================================================================ nested types

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    /** One tab: its text, icon or custom view, shown by its TabView. */
    public static class Tab {
        public static final int INVALID_POSITION = -1;

        private Object tag;
        private Drawable icon;
        private CharSequence text;
        private CharSequence contentDesc;
        private int position = INVALID_POSITION;
        private View customView;
        private int labelVisibilityMode = TAB_LABEL_VISIBILITY_LABELED;
        public TabLayout parent;
        public TabView view;
        private int id = View.NO_ID;

        public Tab() {
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Tab setId(int id) {
            this.id = id;
            if (view != null) {
                view.setId(id);
            }
            return this;
        }

        public int getId() {
            return id;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            updateView();
            return this;
        }

        public Tab setCustomView(int resId) {
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            return setCustomView(inflater.inflate(resId, view, false));
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            if (parent != null && (parent.tabGravity == GRAVITY_CENTER || parent.mode == MODE_AUTO)) {
                parent.applyModeAndGravity();
            }
            updateView();
            return this;
        }

        public Tab setIcon(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public Tab setText(CharSequence text) {
            if (TextUtils.isEmpty(contentDesc) && !TextUtils.isEmpty(text) && view != null) {
                view.setContentDescription(text);
            }
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setText(parent.getResources().getText(resId));
        }

        public Tab setTabLabelVisibility(int mode) {
            labelVisibilityMode = mode;
            updateView();
            return this;
        }

        public int getTabLabelVisibility() {
            return labelVisibilityMode;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return parent.getSelectedTabPosition() != INVALID_POSITION && parent.getSelectedTabPosition() == position;
        }

        public Tab setContentDescription(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setContentDescription(parent.getResources().getText(resId));
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            this.contentDesc = contentDesc;
            updateView();
            return this;
        }

        public CharSequence getContentDescription() {
            return view == null ? null : view.getContentDescription();
        }

        void updateView() {
            if (view != null) {
                view.update();
            }
        }

        void reset() {
            parent = null;
            view = null;
            tag = null;
            icon = null;
            id = View.NO_ID;
            text = null;
            contentDesc = null;
            position = INVALID_POSITION;
            customView = null;
        }
    }

    /** The view of one tab: its custom view, or an icon over a text. */
    public final class TabView extends LinearLayout {
        private Tab tab;
        private TextView textView;
        private ImageView iconView;
        private View customView;

        public TabView(Context context) {
            super(context);
            setPaddingRelative(tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom);
            setGravity(Gravity.CENTER);
            setOrientation(inlineLabel ? HORIZONTAL : VERTICAL);
            setClickable(true);
        }

        @Override
        public boolean performClick() {
            // The library plays the click sound effect when super.performClick did not already
            // handle the click; this stub never plays it.
            boolean handledClick = super.performClick();
            if (tab != null) {
                tab.select();
                return true;
            }
            return handledClick;
        }

        @Override
        public void setSelected(boolean selected) {
            boolean changed = isSelected() != selected;
            super.setSelected(selected);
            if (changed && textView != null) {
                textView.setSelected(selected);
            }
            if (changed && iconView != null) {
                iconView.setSelected(selected);
            }
            if (customView != null) {
                customView.setSelected(selected);
            }
        }

        @Override
        protected void onMeasure(int origWidthMeasureSpec, int origHeightMeasureSpec) {
            int specWidthSize = MeasureSpec.getSize(origWidthMeasureSpec);
            int specWidthMode = MeasureSpec.getMode(origWidthMeasureSpec);
            int widthMeasureSpec = origWidthMeasureSpec;
            // With no tabMaxWidth attribute, tabMaxWidth stays -1 here and tabs are never capped.
            // The library instead derives a cap during TabLayout measuring from the available
            // width minus a fixed margin.
            if (tabMaxWidth > 0 && (specWidthMode == MeasureSpec.UNSPECIFIED || specWidthSize > tabMaxWidth)) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(tabMaxWidth, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, origHeightMeasureSpec);
        }

        void setTab(Tab tab) {
            if (tab != this.tab) {
                this.tab = tab;
                update();
            }
        }

        void reset() {
            setTab(null);
            setSelected(false);
        }

        public Tab getTab() {
            return tab;
        }

        final void update() {
            Tab tab = this.tab;
            View custom = tab != null ? tab.getCustomView() : null;
            if (custom != null) {
                ViewParent customParent = custom.getParent();
                if (customParent != this) {
                    if (customParent != null) {
                        ((ViewGroup) customParent).removeView(custom);
                    }
                    if (customView != null && customView.getParent() == this) {
                        removeView(customView);
                    }
                    addView(custom);
                }
                customView = custom;
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                if (iconView != null) {
                    iconView.setVisibility(GONE);
                    iconView.setImageDrawable(null);
                }
            } else {
                if (customView != null) {
                    removeView(customView);
                    customView = null;
                }
            }
            if (customView == null) {
                if (iconView == null) {
                    iconView = new ImageView(getContext());
                    addView(iconView, 0, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                if (textView == null) {
                    textView = new TextView(getContext());
                    textView.setMaxLines(2);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setGravity(Gravity.CENTER);
                    addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                if (tabTextColors != null) {
                    textView.setTextColor(tabTextColors);
                }
                Drawable icon = tab != null ? tab.getIcon() : null;
                CharSequence text = tab != null ? tab.getText() : null;
                iconView.setImageDrawable(icon);
                iconView.setVisibility(icon != null ? VISIBLE : GONE);
                boolean hasText = !TextUtils.isEmpty(text);
                boolean showLabel = tab == null || tab.labelVisibilityMode == TAB_LABEL_VISIBILITY_LABELED;
                textView.setText(hasText ? text : null);
                textView.setVisibility(hasText && showLabel ? VISIBLE : GONE);
                if (icon != null && hasText) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                    int gap = Math.round(getResources().getDisplayMetrics().density * DEFAULT_GAP_TEXT_ICON);
                    if (inlineLabel) {
                        lp.setMarginEnd(gap);
                        lp.bottomMargin = 0;
                    } else {
                        lp.bottomMargin = gap;
                        lp.setMarginEnd(0);
                    }
                }
            }
            if (tab != null && !TextUtils.isEmpty(tab.contentDesc)) {
                setContentDescription(tab.contentDesc);
            }
            setSelected(tab != null && tab.parent != null && tab.isSelected());
        }
    }

    /** The row of TabViews; draws the indicator under the selected one. */
    final class SlidingTabIndicator extends LinearLayout {
        private final Paint selectedIndicatorPaint = new Paint();
        private int selectedIndicatorHeight;
        private int indicatorLeft = -1;
        private int indicatorRight = -1;

        SlidingTabIndicator(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
        }

        void setSelectedIndicatorColor(int color) {
            selectedIndicatorPaint.setColor(color);
            invalidate();
        }

        void setSelectedIndicatorHeight(int height) {
            selectedIndicatorHeight = height;
            invalidate();
        }

        void setIndicatorPositionFromTabPosition(int position, float positionOffset) {
            View selectedTitle = getChildAt(position);
            if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
                return;
            }
            int left = contentLeft(selectedTitle);
            int right = contentRight(selectedTitle);
            if (positionOffset > 0f && position < getChildCount() - 1) {
                View nextTitle = getChildAt(position + 1);
                left = (int) (positionOffset * contentLeft(nextTitle) + (1f - positionOffset) * left);
                right = (int) (positionOffset * contentRight(nextTitle) + (1f - positionOffset) * right);
            }
            if (left != indicatorLeft || right != indicatorRight) {
                indicatorLeft = left;
                indicatorRight = right;
                postInvalidateOnAnimation();
            }
        }

        private int contentLeft(View tabView) {
            if (tabIndicatorFullWidth || !(tabView instanceof TabView)) {
                return tabView.getLeft();
            }
            int width = contentWidth((TabView) tabView);
            return tabView.getLeft() + (tabView.getWidth() - width) / 2;
        }

        private int contentRight(View tabView) {
            if (tabIndicatorFullWidth || !(tabView instanceof TabView)) {
                return tabView.getRight();
            }
            return contentLeft(tabView) + contentWidth((TabView) tabView);
        }

        private int contentWidth(TabView tabView) {
            int width = 0;
            for (int i = 0; i < tabView.getChildCount(); i++) {
                View child = tabView.getChildAt(i);
                if (child.getVisibility() != GONE) {
                    width = Math.max(width, child.getWidth());
                }
            }
            return width;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (indicatorLeft >= 0 && indicatorRight > indicatorLeft && selectedIndicatorHeight > 0) {
                int top;
                int bottom;
                switch (tabIndicatorGravity) {
                    case INDICATOR_GRAVITY_TOP:
                        top = 0;
                        bottom = selectedIndicatorHeight;
                        break;
                    case INDICATOR_GRAVITY_CENTER:
                        top = (getHeight() - selectedIndicatorHeight) / 2;
                        bottom = top + selectedIndicatorHeight;
                        break;
                    case INDICATOR_GRAVITY_STRETCH:
                        top = 0;
                        bottom = getHeight();
                        break;
                    default:
                        top = getHeight() - selectedIndicatorHeight;
                        bottom = getHeight();
                        break;
                }
                // Drawn as a plain rectangle in the paint colour. The library draws its
                // tabIndicator drawable, tinted with the indicator colour; that attribute is never
                // read by this stub, so a custom indicator shape from XML is lost.
                canvas.drawRect(indicatorLeft, top, indicatorRight, bottom, selectedIndicatorPaint);
            }
        }
    }

    /** Keeps a TabLayout's selection in step with a ViewPager's page. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<TabLayout> tabLayoutRef;
        private int previousScrollState;
        private int scrollState;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            previousScrollState = scrollState;
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                boolean updateText = scrollState != 2 || previousScrollState == 1;
                boolean updateIndicator = !(scrollState == 2 && previousScrollState == 0);
                tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                boolean updateIndicator = scrollState == 0 || (scrollState == 2 && previousScrollState == 0);
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }

        void reset() {
            previousScrollState = scrollState = 0;
        }
    }

    /** Moves a ViewPager to the selected tab's page. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

}
