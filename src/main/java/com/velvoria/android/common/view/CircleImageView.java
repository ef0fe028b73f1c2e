/*
 * Clips an ImageView to a circle by setting its outline, without redrawing the bitmap.
 */
package com.velvoria.android.common.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆形头像：按视图的较短边裁成圆。
 */
public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The circle is anchored at the top-left corner. For example, a 100x60 view is
                // clipped to a 60-pixel circle spanning x 0..60, and the rest is cut off.
                int size = Math.min(view.getWidth(), view.getHeight());
                outline.setOval(0, 0, size, size);
            }
        });
        setClipToOutline(true);
    }
}
