// Stand-in for androidx.constraintlayout.widget.Group (constraintlayout is not served here):
// gives the views it references its own visibility.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends ConstraintHelper {
    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof ConstraintLayout) {
            applyToReferenced((ConstraintLayout) getParent());
        }
    }

    /**
     * Only visibility is copied to the referenced views here. The library's Group also adds its
     * own elevation, when that is positive, to each referenced view's translation Z.
     */
    void applyToReferenced(ConstraintLayout container) {
        int visibility = getVisibility();
        for (int id : getReferencedIds()) {
            View view = container.getViewById(id);
            if (view != null && view != this) {
                if (view.getVisibility() != visibility) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        applyToReferenced(container);
    }
}
