/*
 * Fluent builder that stores shape settings. Each show call builds a new GradientDrawable from the
 * current settings and sets it as the view's background, so a change takes effect only at the next
 * show call. A gradient pair takes precedence over a single fill color, and a uniform radius over
 * per-corner radii. The pressed variant is the same shape drawn at 80% alpha.
 */
package drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 形状背景构建器：圆角、描边、填充与渐变，按普通/按下/选中三态设置到视图背景。
 */
public final class ShapeBuilder {
    private final View view;
    private float[] cornerRadii;
    /**
     * Any value above 0 replaces cornerRadii.
     */
    private float radius;
    private int strokeWidth;
    private int strokeColor;
    private int solidColor;
    /**
     * Used only when neither gradient color is set, and only when it is non-zero.
     */
    private int gradientColor;
    private int gradientStartColor;
    private int gradientEndColor;

    public ShapeBuilder(View view) {
        this.view = view;
    }

    public ShapeBuilder setCornerRadii(float[] radii) {
        this.cornerRadii = radii;
        return this;
    }

    public ShapeBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public ShapeBuilder setColors(int strokeColor, int solidColor) {
        this.strokeColor = strokeColor;
        this.solidColor = solidColor;
        return this;
    }

    public ShapeBuilder setGradientColor(int type, int color) {
        this.gradientColor = color;
        return this;
    }

    /**
     * The end color comes first in the argument list and the start color second.
     */
    public ShapeBuilder setGradientColors(int endColor, int startColor) {
        this.gradientEndColor = endColor;
        this.gradientStartColor = startColor;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public ShapeBuilder showNormal() {
        view.setBackground(build(1f));
        return this;
    }

    public ShapeBuilder showPressed() {
        view.setBackground(build(0.8f));
        return this;
    }

    /**
     * Builds the same drawable as showNormal.
     */
    public ShapeBuilder showSelected() {
        view.setBackground(build(1f));
        return this;
    }

    private GradientDrawable build(float alpha) {
        GradientDrawable drawable = new GradientDrawable();
        // For example, radius 8 set together with per-corner radii draws 8 on every corner.
        if (radius > 0) {
            drawable.setCornerRadius(radius);
        } else if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        }
        // A color of 0 counts as unset. If only the end color is set, the gradient runs from
        // transparent (0) to that color.
        if (gradientStartColor != 0 || gradientEndColor != 0) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            // Falls back to solidColor when gradientColor is 0. If both are 0, the fill is
            // transparent.
            drawable.setColor(gradientColor != 0 ? gradientColor : solidColor);
        }
        // At width 0 no stroke is drawn, whatever strokeColor holds.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        // Alpha 1f gives 255 and 0.8f gives 204.
        drawable.setAlpha((int) (255 * alpha));
        return drawable;
    }
}
