// Stand-in for androidx.viewpager2.widget.MarginPageTransformer (viewpager2 is not served here):
// moves each page by margin * position so that pages are marginPx apart.
package androidx.viewpager2.widget;

import android.view.View;
import android.view.ViewParent;

public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    private final int mMarginPx;

    public MarginPageTransformer(int marginPx) {
        if (marginPx < 0) {
            throw new IllegalArgumentException("Margin must be non-negative");
        }
        mMarginPx = marginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        // With no ViewPager2 among the page's ancestors, this treats the page as horizontal and
        // left-to-right; the library throws IllegalStateException instead.
        ViewPager2 viewPager = findPager(page);
        float offset = mMarginPx * position;
        if (viewPager != null && viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            page.setTranslationY(offset);
        } else {
            boolean rtl = viewPager != null && viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            page.setTranslationX(rtl ? -offset : offset);
        }
    }

    private static ViewPager2 findPager(View page) {
        ViewParent parent = page.getParent();
        while (parent != null) {
            if (parent instanceof ViewPager2) {
                return (ViewPager2) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
