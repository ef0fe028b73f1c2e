/*
 * Draws its image first, then writes the content description over it in one fixed opaque colour; a
 * null or empty description draws nothing extra.
 */
package com.velvoria.android.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 占位图标按钮：原图缺失，只靠图片示意的按钮在占位图形上写出它的说明文字（contentDescription）
 */
public class WordImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF333333);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null || word.length() == 0) {
            return;
        }
        // Size is the least of 12sp, 90% of the width per character and 60% of the height; e.g. a
        // 100×40 px view with two characters at scale 2 gives min(24, 45, 24) = 24 px.
        float size = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(Math.min(size, Math.min(getWidth() * 0.9f / word.length(), getHeight() * 0.6f)));
        // Ascent is negative, so a baseline at (height − ascent − descent) / 2 puts the text's
        // vertical middle on the view's middle.
        canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
