/*
 * Draws an image span centred on the line's text height instead of resting on the baseline.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Takes the midpoint between baseline+descent and baseline+ascent, where ascent is
        // negative, minus half the drawable height. For example, with y=100, ascent -30, descent 8
        // and a drawable bottom of 20, transY is 89-10=79.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 -
                b.getBounds().bottom / 2;
        // Save and restore keep the translate from shifting anything drawn on the canvas later.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
