/*
 * ConstraintLayout whose background comes from a ShapeBuilder built from XML attributes for corner
 * radii, fill, stroke and gradient colours. The builder is created once during construction. After
 * that it switches between its normal, pressed and selected looks as the view's pressed and
 * selected states change.
 */
package com.velvoria.android.common.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import drawable.ShapeBuilder;

import com.hs.niujuke.android.R;

public final class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Created during construction and used by every later state change.
     */
    public ShapeBuilder shape;

    /**
     * Inflation constructor; it delegates with no default style attribute.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShape(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // On release the view shows the selected look if it is selected and the normal look
        // otherwise, so a selected view keeps its highlight after a tap.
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

    public final void initShape(Context context, AttributeSet attrs, int defStyleAttr) {
        int i = 0;
        // Attributes are resolved through the theme with no default style resource, and any
        // attribute that is not set takes the zero default given below.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout, defStyleAttr, i);
        // 圆角
        float corner = typedArray.getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_corner, 0);
        // getDimensionPixelOffset truncates to whole pixels, so a value of 10.5px becomes 10
        // before it is widened to float.
        float corner_tl = typedArray.getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cornerTopLeft, 0);
        float corner_tr = typedArray.getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cornerTopRight, 0);
        float corner_br = typedArray.getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cornerBottomRight, 0);
        float corner_bl = typedArray.getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cornerBottomLeft, 0);
        // 填充色
        int solidColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_solidColor, 0);
        // 边框
        int strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_strokeWidth, 0);
        int strokeColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_strokeColor, 0);
        // 渐变
        int gradientColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_gradientColor, 0);
        int gradientStartColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_gradientStartColor, 0);
        int gradientEndColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_gradientEndColor, 0);

        // Recycled only after every value has been read, because the TypedArray must not be used
        // after this call.
        typedArray.recycle();

        // Each corner radius is written twice in a row, in the order top-left, top-right,
        // bottom-right, bottom-left. The stroke colour is passed before the fill, and the end
        // gradient colour before the start one.
        shape = new ShapeBuilder(this)
                .setCornerRadii(new float[]{corner_tl, corner_tl, corner_tr, corner_tr, corner_br, corner_br, corner_bl, corner_bl})
                .setRadius(corner)
                .setStrokeWidth(strokeWidth)
                .setColors(strokeColor, solidColor)
                .setGradientColor(0, gradientColor)
                .setGradientColors(gradientEndColor, gradientStartColor);
        // Applies the normal look so the view has a background before any state change.
        shape.showNormal();
    }
}
