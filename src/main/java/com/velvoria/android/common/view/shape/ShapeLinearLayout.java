/*
 * LinearLayout that draws its background with a ShapeBuilder configured from XML corner, fill,
 * stroke and gradient attributes. Pressed and selected state changes switch the builder between
 * its normal, pressed and selected looks. The class is left open for subclassing, and it adds two
 * setters that change the radius or the fill colour after inflation.
 */
package com.velvoria.android.common.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import drawable.ShapeBuilder;

import com.hs.niujuke.android.R;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeBuilder shape;

    /**
     * Inflation constructor; it delegates with a default style attribute of zero.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShape(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // On release the view falls back to the selected look while it is selected and to the
        // normal look otherwise.
        if (pressed)
            shape.showPressed();
        else if (isSelected())
            shape.showSelected();
        else
            shape.showNormal();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            shape.showSelected();
        } else {
            shape.showNormal();
        }
    }

    /**
     * 初始化form样式
     */
    public final void initShape(Context context, AttributeSet attrs, int defStyleAttr) {
        int i = 0;
        // Resolved through the theme with no default style resource; unset attributes take the
        // zero defaults below.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout, defStyleAttr, i);
        // 圆角
        float corner = typedArray.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_corner, 0);
        // The pixel offsets are truncated integers; for example, 4.7px becomes 4 before the float
        // conversion.
        float corner_tl = typedArray.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_cornerTopLeft, 0);
        float corner_tr = typedArray.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_cornerTopRight, 0);
        float corner_br = typedArray.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_cornerBottomRight, 0);
        float corner_bl = typedArray.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_cornerBottomLeft, 0);
        // 填充色
        int solidColor = typedArray.getColor(R.styleable.ShapeLinearLayout_solidColor, 0);
        // 边框
        int strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_strokeWidth, 0);
        int strokeColor = typedArray.getColor(R.styleable.ShapeLinearLayout_strokeColor, 0);
        // 渐变
        int gradientColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientColor, 0);
        int gradientStartColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientStartColor, 0);
        int gradientEndColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientEndColor, 0);

        // Recycled only after the last read; the array must not be used after this call.
        typedArray.recycle();

        // The four corner values are each written twice in the order top-left, top-right,
        // bottom-right, bottom-left. The stroke colour is passed before the fill, and the end
        // gradient colour before the start one.
        shape = new ShapeBuilder(this)
                .setCornerRadii(new float[]{corner_tl, corner_tl, corner_tr, corner_tr, corner_br, corner_br, corner_bl, corner_bl})
                .setRadius(corner)
                .setStrokeWidth(strokeWidth)
                .setColors(strokeColor, solidColor)
                .setGradientColor(0, gradientColor)
                .setGradientColors(gradientEndColor, gradientStartColor);
        // Shows the normal look straight away so the layout has a background before any state
        // change.
        shape.showNormal();
    }

    // 可能用到的样式方法
    public final void setRadius(float radius) {
        // Replaces the corner radius on the builder created during construction.
        shape.setRadius(radius);
    }

    public final void setSolidColor(int solidColor) {
        // This class stores no stroke colour, so the current one is read back from the builder to
        // keep it while only the fill changes.
        shape.setColors(shape.getStrokeColor(), solidColor);
    }
}
