/*
 * Builds a rounded background from binding attributes and sets it on a view. setShapeBackground
 * first turns the corner radii into an eight-entry array through ScreenUtils.toPx, then picks by
 * shape_type: 0 builds a stroked rounded fill, 1 a horizontal gradient and 2 a vertical gradient
 * via DrawableFactory. When shape_enable is set, normal and pressed variants are wrapped by
 * DrawableUtils.createSelector; otherwise a single drawable is built from the lose colours.
 * setShapeBackground$default fills omitted arguments from a bit mask before delegating.
 */
package ui.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.core.AppContextHolder;
import app.util.AppLogger;
import app.util.DrawableFactory;
import app.util.DrawableUtils;
import app.util.ScreenUtils;

public final class ViewStyleAdapter {

    /**
     * 按 shape_type 给 view 设置背景：0 为描边样式，1、2 为渐变样式。
     * shape_enable 为 true 时生成常态/按下态的 StateListDrawable，否则使用 lose 颜色。
     * shape_radius_all 不为 0 时四个角统一使用该圆角。
     */
    @SuppressLint({"WrongConstant"})
    public static final void setShapeBackground(View view, int shape_radius_all, int shape_radius_top_left, int shape_radius_top_right, int shape_radius_bottom_left, int shape_radius_bottom_right, int shape_type, int shape_gradient_start_color,
                                                int shape_gradient_end_color, int shape_gradient_start_press_color, int shape_gradient_end_press_color, int shape_gradient_start_lose_color, int shape_gradient_end_lose_color, boolean shape_enable, int shape_stroke_color, float shape_stroke_width) {
        Float topLeftX;
        Float topLeftY;
        Float topRightX;
        Float topRightY;
        Float bottomRightX;
        Float bottomRightY;
        Float bottomLeftX;
        Float bottomLeftY;
        try {
            // Holds an x and y radius per corner in the order top-left, top-right, bottom-right,
            // bottom-left; both entries of a corner get the same value.
            float[] radii = new float[8];
            // A zero shared radius selects the per-corner values: all 0 except top-left 4 puts
            // toPx(4) in the first two entries and toPx(0) in the other six, while
            // shape_radius_all 8 puts toPx(8) in all eight.
            if (shape_radius_all == 0) {
                AppContextHolder.Companion app = AppContextHolder.Companion;
                topLeftX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_top_left));
                topLeftY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_top_left));
                topRightX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_top_right));
                topRightY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_top_right));
                bottomRightX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_bottom_right));
                bottomRightY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_bottom_right));
                bottomLeftX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_bottom_left));
                bottomLeftY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_bottom_left));
            } else {
                AppContextHolder.Companion app = AppContextHolder.Companion;
                topLeftX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                topLeftY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                topRightX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                topRightY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                bottomRightX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                bottomRightY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                bottomLeftX = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
                bottomLeftY = Float.valueOf(ScreenUtils.getInstanceFor(app.requireInstance()).toPx(shape_radius_all));
            }
            // Copies the boxed values into the primitive array the factory methods take.
            Float[] radiusValues = {topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY};
            for (int i = 0; i < 8; i++) {
                radii[i] = radiusValues[i].floatValue();
            }
            Drawable drawable = null;
            // Enabled views get a selector whose first drawable uses the start colours and second
            // the press colours; disabled views get one drawable from the lose colours.
            if (shape_enable) {
                if (shape_type == 0) {
                    // For the stroked type a colour of 0 is passed as 0 instead of going through
                    // getColorValue; stroke width and radii are shared by both states.
                    drawable = DrawableUtils.createSelector(DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createRoundedBackground(shape_stroke_width, shape_stroke_color != 0 ? DrawableFactory.getColorValue(shape_stroke_color).intValue() : 0, shape_gradient_start_color != 0 ? DrawableFactory.getColorValue(shape_gradient_start_color).intValue() : 0, radii), DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createRoundedBackground(shape_stroke_width, shape_stroke_color != 0 ? DrawableFactory.getColorValue(shape_stroke_color).intValue() : 0, shape_gradient_start_press_color != 0 ? DrawableFactory.getColorValue(shape_gradient_start_press_color).intValue() : 0, radii));
                } else {
                    // The gradient types pass every colour through getColorValue with no zero
                    // check.
                    if (shape_type != 1) {
                        if (shape_type != 2) {
                            // A shape_type other than 0, 1 or 2 returns here, leaving the view's
                            // current background in place.
                            return;
                        }
                        drawable = DrawableUtils.createSelector(DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createVerticalGradient(DrawableFactory.getColorValue(shape_gradient_start_color).intValue(), DrawableFactory.getColorValue(shape_gradient_end_color).intValue(), radii), DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createVerticalGradient(DrawableFactory.getColorValue(shape_gradient_start_press_color).intValue(), DrawableFactory.getColorValue(shape_gradient_end_press_color).intValue(), radii));
                    } else {
                        drawable = DrawableUtils.createSelector(DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createHorizontalGradient(DrawableFactory.getColorValue(shape_gradient_start_color).intValue(), DrawableFactory.getColorValue(shape_gradient_end_color).intValue(), radii), DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createHorizontalGradient(DrawableFactory.getColorValue(shape_gradient_start_press_color).intValue(), DrawableFactory.getColorValue(shape_gradient_end_press_color).intValue(), radii));
                    }
                }
            } else if (shape_type == 0) {
                // Same stroke as the enabled case, filled with the start lose colour and not
                // wrapped in a selector.
                drawable = DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createRoundedBackground(shape_stroke_width, shape_stroke_color != 0 ? DrawableFactory.getColorValue(shape_stroke_color).intValue() : 0, shape_gradient_start_lose_color != 0 ? DrawableFactory.getColorValue(shape_gradient_start_lose_color).intValue() : 0, radii);
            } else {
                if (shape_type != 1) {
                    if (shape_type != 2) {
                        // Same early return for other types when the view is not enabled.
                        return;
                    }
                    drawable = DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createVerticalGradient(DrawableFactory.getColorValue(shape_gradient_start_lose_color).intValue(), DrawableFactory.getColorValue(shape_gradient_end_lose_color).intValue(), radii);
                } else {
                    drawable = DrawableFactory.getInstance(AppContextHolder.Companion.requireInstance()).createHorizontalGradient(DrawableFactory.getColorValue(shape_gradient_start_lose_color).intValue(), DrawableFactory.getColorValue(shape_gradient_end_lose_color).intValue(), radii);
                }
            }
            // Reached only after one of the six branches above has assigned drawable.
            view.setBackground(drawable);
        } catch (Throwable throwable) {
            // Any Throwable raised in the block is logged by its message and swallowed, so the
            // view keeps whatever background it had.
            AppLogger.logError("shapeBD", throwable.getMessage());
        }
    }

    /**
     * Each bit of defaultMask from 2 up to 32768 stands for one argument after view, in
     * declaration order; a set bit replaces that argument with its default.
     */
    public static void setShapeBackground$default(View view, int shape_radius_all, int shape_radius_top_left, int shape_radius_top_right, int shape_radius_bottom_left, int shape_radius_bottom_right, int shape_type, int shape_gradient_start_color, int shape_gradient_end_color, int shape_gradient_start_press_color, int shape_gradient_end_press_color, int shape_gradient_start_lose_color, int shape_gradient_end_lose_color, boolean shape_enable, int shape_stroke_color, float shape_stroke_width, int defaultMask, Object marker) {
        // Defaults are 0 for ints, 0.0f for the stroke width and true for shape_enable; e.g. mask
        // 64 | 8192 forces shape_type 0 and shape_enable true, giving a stroked selector.
        setShapeBackground(view, (defaultMask & 2) != 0 ? 0 : shape_radius_all, (defaultMask & 4) != 0 ? 0 : shape_radius_top_left, (defaultMask & 8) != 0 ? 0 : shape_radius_top_right, (defaultMask & 16) == 0 ? shape_radius_bottom_left : 0, (defaultMask & 32) == 0 ? shape_radius_bottom_right : 0, (defaultMask & 64) != 0 ? 0 : shape_type, (defaultMask & 128) != 0 ? 0 : shape_gradient_start_color, (defaultMask & 256) == 0 ? shape_gradient_end_color : 0, (defaultMask & 512) != 0 ? 0 : shape_gradient_start_press_color, (defaultMask & 1024) != 0 ? 0 : shape_gradient_end_press_color, (defaultMask & 2048) == 0 ? shape_gradient_start_lose_color : 0, (defaultMask & 4096) == 0 ? shape_gradient_end_lose_color : 0, (defaultMask & 8192) != 0 ? true : shape_enable, (defaultMask & 16384) != 0 ? 0 : shape_stroke_color, (defaultMask & 32768) != 0 ? 0.0f : shape_stroke_width);
    }
}
