// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (constraintlayout is not served
// here): a zero-size view that names other children of its ConstraintLayout by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[32];
    protected int mCount;
    private String mReferenceIds;

    public ConstraintHelper(Context context) {
        super(context);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(ConstraintLayout.CLAttrs.name(attrs, i))) {
                    mReferenceIds = attrs.getAttributeValue(i);
                }
            }
        }
    }

    /** Resolves the ids named in constraint_referenced_ids ("a,b,c"). */
    private void resolveReferenceIds() {
        if (mReferenceIds == null) {
            return;
        }
        String names = mReferenceIds;
        mReferenceIds = null;
        for (String raw : names.split(",")) {
            String name = raw.trim();
            if (name.isEmpty()) {
                continue;
            }
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) {
                addId(id);
            }
        }
    }

    private void addId(int id) {
        if (id == getId()) {
            return;
        }
        if (mCount + 1 > mIds.length) {
            mIds = Arrays.copyOf(mIds, mIds.length * 2);
        }
        mIds[mCount++] = id;
    }

    public int[] getReferencedIds() {
        resolveReferenceIds();
        return Arrays.copyOf(mIds, mCount);
    }

    public void setReferencedIds(int[] ids) {
        mReferenceIds = null;
        mCount = 0;
        for (int id : ids) {
            addId(id);
        }
        requestLayout();
    }

    /**
     * Throws when the view has no id or no parent, where the library only logs the same message
     * and leaves the view out.
     */
    public void addView(View view) {
        if (view == this) {
            return;
        }
        if (view.getId() == View.NO_ID) {
            throw new IllegalStateException("Views added to a ConstraintHelper need to have an id");
        }
        if (view.getParent() == null) {
            throw new IllegalStateException("Views added to a ConstraintHelper need to have a parent");
        }
        resolveReferenceIds();
        addId(view.getId());
        requestLayout();
    }

    /**
     * Returns the removed view's id, where the library returns the position that id held in its
     * list; both give -1 when the view is not referenced.
     */
    public int removeView(View view) {
        resolveReferenceIds();
        int id = view.getId();
        for (int i = 0; i < mCount; i++) {
            if (mIds[i] == id) {
                System.arraycopy(mIds, i + 1, mIds, i, mCount - i - 1);
                mCount--;
                requestLayout();
                return id;
            }
        }
        return -1;
    }

    public boolean containsId(int id) {
        resolveReferenceIds();
        for (int i = 0; i < mCount; i++) {
            if (mIds[i] == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void validateParams() {
    }

    public void updatePreLayout(ConstraintLayout container) {
    }

    public void updatePostLayout(ConstraintLayout container) {
    }
}
