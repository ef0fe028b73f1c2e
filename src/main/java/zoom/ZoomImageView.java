/*
 * Every touch goes to a ScaleGestureDetector, and pinch gestures are applied to the zoom matrix.
 * scale tracks the cumulative zoom level.
 */
package zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放的图片（1 到 4 倍，以手势中心为焦点）
 */
public class ZoomImageView extends ImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                if (getScaleType() != ScaleType.MATRIX) { // 从适应屏幕（1 倍）开始缩放
                    // Copying the current image matrix before switching to MATRIX keeps the fitted
                    // position, so the first pinch does not jump.
                    zoom.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The gesture factor is clamped so the total stays within 1 to 4, then turned back
                // into a step. At scale 3.5 a factor of 1.5 gives 4 / 3.5 ≈ 1.14.
                float factor = Math.max(1f, Math.min(4f, scale * d.getScaleFactor())) / scale;
                scale *= factor;
                // Scaling around the gesture focus keeps the point under the fingers in place.
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true claims every touch, so later events of the gesture keep arriving. Click
        // listeners are never triggered.
        return true;
    }
}
