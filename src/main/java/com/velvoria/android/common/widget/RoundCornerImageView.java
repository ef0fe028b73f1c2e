/*
 * Clips image content to a rounded rectangle with an 8dp radius, using the view outline.
 */
package com.velvoria.android.common.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按 8dp 圆角裁剪内容
 */
public class RoundCornerImageView extends AppCompatImageView {

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once at construction; for example, density 3 gives 24
        // px. Each outline query uses the view's current size.
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
