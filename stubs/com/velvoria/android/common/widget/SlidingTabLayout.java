// Stand-in for FlycoTabLayout's SlidingTabLayout, which the app imports under its own package:
// the library is not served by any registry reachable here. Written from the app's callers on
// Android's HorizontalScrollView: a row of title views taken from the ViewPager adapter's page
// titles, the current page's title selected (bold); tapping a title selects its page and tells
// the OnTabSelectListener (onTabSelect, or onTabReselect for the page already shown).
package com.velvoria.android.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps one bold, selected title per adapter page and selects pages on tap, but draws no indicator
 * or underline and ignores the layout's styling attributes, which FlycoTabLayout's
 * SlidingTabLayout reads.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout strip;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter is null");
        }
        viewPager = pager;
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int position = i;
            title.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                    return;
                }
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            });
            strip.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = pager.getCurrentItem();
        showSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = (TextView) strip.getChildAt(i);
            title.setSelected(i == currentTab);
            title.setTypeface(i == currentTab ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * This does nothing here, whereas FlycoTabLayout moves its indicator and scrolls the tab row
     * along with a swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        showSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
