/*
 * Gives a TextView a drawn shape background whose look follows its pressed and selected states.
 * The constructor reads corner, fill, stroke, gradient and selected-text-color attributes into a
 * ShapeBuilder held in shape. The setPressed and setSelected overrides switch that builder between
 * its normal, pressed and selected looks. setSelected also swaps the text color. The fill and
 * stroke setters keep both colors in fields so either can change alone.
 */
package com.velvoria.android.common.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import drawable.ShapeBuilder;

import com.hs.niujuke.android.R;

public final class ShapeTextView extends AppCompatTextView {
    /**
     * Built once at the end of initShape; every state change and color setter goes through it.
     */
    public ShapeBuilder shape;
    public int strokeColor;
    public int solidColor;
    public int normalTextColor;
    public int selectedTextColor;

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShape(context, attrs, defStyleAttr);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Pressing wins over selection, and releasing falls back to the selected look if selected.
        // The text color is left as it is here.
        super.setPressed(pressed);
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
            setTextColor(selectedTextColor);
        } else {
            shape.showNormal();
            setTextColor(normalTextColor);
        }

    }

    public final void initShape(Context context, AttributeSet attrs, int defStyleAttr) {
        int i = 0;
        // The trailing 0 means no default style resource; only the theme and defStyleAttr supply
        // defaults.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeTextView, defStyleAttr, i);
        // 圆角
        float corner = typedArray.getDimensionPixelOffset(R.styleable.ShapeTextView_corner, 0);
        float corner_tl = typedArray.getDimensionPixelOffset(R.styleable.ShapeTextView_cornerTopLeft, 0);
        float corner_tr = typedArray.getDimensionPixelOffset(R.styleable.ShapeTextView_cornerTopRight, 0);
        float corner_br = typedArray.getDimensionPixelOffset(R.styleable.ShapeTextView_cornerBottomRight, 0);
        float corner_bl = typedArray.getDimensionPixelOffset(R.styleable.ShapeTextView_cornerBottomLeft, 0);
        // 填充色
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_solidColor, 0);
        // Read after the super constructor has applied the XML text color, so this is the color
        // the layout set.
        int normalTextColor = getCurrentTextColor();
        this.normalTextColor = normalTextColor;
        // 边框
        int strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.ShapeTextView_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_strokeColor, 0);
        // 渐变
        int gradientColor = typedArray.getColor(R.styleable.ShapeTextView_gradientColor, 0);
        int gradientStartColor = typedArray.getColor(R.styleable.ShapeTextView_gradientStartColor, 0);
        int gradientEndColor = typedArray.getColor(R.styleable.ShapeTextView_gradientEndColor, 0);

        // Runs after the super constructor, so it overrides any gravity given in XML.
        setGravity(Gravity.CENTER);
        this.selectedTextColor = typedArray.getColor(R.styleable.ShapeTextView_selectedTextColor, 0);
        // A value of 0 counts as unset. So a selected color of fully transparent black
        // (0x00000000) falls back to the normal color.
        if (this.selectedTextColor == 0) {
            // 没有反选时, 两个颜色保持相同
            this.selectedTextColor = this.normalTextColor;
        }
        // All values are already copied into locals, so the shape below no longer needs the array.
        typedArray.recycle();

        // Each corner's radius is given twice, in order top-left, top-right, bottom-right,
        // bottom-left.
        shape = new ShapeBuilder(this)
                .setCornerRadii(new float[]{corner_tl, corner_tl, corner_tr, corner_tr, corner_br, corner_br, corner_bl, corner_bl})
                .setRadius(corner)
                .setStrokeWidth(strokeWidth)
                .setColors(strokeColor, solidColor)
                .setGradientColor(0, gradientColor)
                .setGradientColors(gradientEndColor, gradientStartColor);
        shape.showNormal();
    }

    public final void setShapeSolidColor(int solidColor) {
        this.solidColor = solidColor;
        // Passes the stored stroke color again, since setColors takes both colors together.
        shape.setColors(strokeColor, solidColor);
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        shape.setColors(strokeColor, solidColor);
    }
}
