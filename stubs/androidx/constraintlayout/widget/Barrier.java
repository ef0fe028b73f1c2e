// Stand-in for androidx.constraintlayout.widget.Barrier (constraintlayout is not served here):
// an edge at the far side (barrierDirection) of the views it references; ConstraintLayout's
// solver places it and lets other children anchor to it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int TOP = 2;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 3;
    public static final int START = LEFT + 5;
    public static final int END = RIGHT + 5;

    private int mIndicatedType = LEFT;
    private int mMargin;
    private boolean mAllowsGoneWidget = true;

    public Barrier(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(INVISIBLE);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = ConstraintLayout.CLAttrs.name(attrs, i);
                if ("barrierDirection".equals(name)) {
                    mIndicatedType = ConstraintLayout.CLAttrs.integer(attrs, i, LEFT);
                } else if ("barrierMargin".equals(name)) {
                    mMargin = ConstraintLayout.CLAttrs.dimension(context, attrs, i, 0);
                } else if ("barrierAllowsGoneWidgets".equals(name)) {
                    mAllowsGoneWidget = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    public int getType() {
        return mIndicatedType;
    }

    public void setType(int type) {
        mIndicatedType = type;
        requestLayout();
    }

    public void setAllowsGoneWidget(boolean supportGone) {
        mAllowsGoneWidget = supportGone;
    }

    @Deprecated
    public boolean allowsGoneWidget() {
        return mAllowsGoneWidget;
    }

    public boolean getAllowsGoneWidget() {
        return mAllowsGoneWidget;
    }

    public void setDpMargin(int margin) {
        float density = getResources().getDisplayMetrics().density;
        mMargin = (int) (0.5f + margin * density);
        requestLayout();
    }

    public int getMargin() {
        return mMargin;
    }

    public void setMargin(int margin) {
        mMargin = margin;
        requestLayout();
    }
}
