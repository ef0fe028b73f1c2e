// Stand-in for androidx.constraintlayout.widget.Guideline (constraintlayout is not served here):
// an invisible line at guideBegin / guideEnd / guidePercent of its ConstraintLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private ConstraintLayout.LayoutParams params() {
        return (ConstraintLayout.LayoutParams) getLayoutParams();
    }

    /**
     * When the view has no layout params, this setter and the two below do nothing here. The
     * library's Guideline casts and writes the params without a null check, so it throws instead.
     */
    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams p = params();
        if (p != null) {
            p.guideBegin = margin;
            p.guideEnd = ConstraintLayout.LayoutParams.UNSET;
            p.guidePercent = ConstraintLayout.LayoutParams.UNSET;
            setLayoutParams(p);
        }
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams p = params();
        if (p != null) {
            p.guideBegin = ConstraintLayout.LayoutParams.UNSET;
            p.guideEnd = margin;
            p.guidePercent = ConstraintLayout.LayoutParams.UNSET;
            setLayoutParams(p);
        }
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams p = params();
        if (p != null) {
            p.guideBegin = ConstraintLayout.LayoutParams.UNSET;
            p.guideEnd = ConstraintLayout.LayoutParams.UNSET;
            p.guidePercent = ratio;
            setLayoutParams(p);
        }
    }
}
