/*
 * ViewPager2 passes each page's position relative to the current page, and transformPage turns it
 * into a scale and a sideways shift.
 */
package transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 海报轮播的缩放翻页效果：当前页为 maxScale，两侧页缩到 minScale，并按 margin 向中间靠拢
 */
public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    private final float minScale;
    private final float maxScale;
    private final int margin;

    public ScalePageTransformer(float minScale, float maxScale, int margin) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.margin = margin;
    }

    @Override
    public void transformPage(View page, float position) {
        // Clamping to 1 keeps pages beyond the neighbours at minScale. With min 0.8 and max 1,
        // position 0.5 gives 0.9 and position 2 gives 0.8.
        float offset = Math.min(1f, Math.abs(position));
        float scale = maxScale - (maxScale - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // The shift is not clamped, so a page at position 2 moves by twice the margin toward the
        // center.
        page.setTranslationX(-position * margin);
    }
}
