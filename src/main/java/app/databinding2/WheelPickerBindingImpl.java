/*
 * Binds a wheel picker whose LinearLayout root holds three label and wheel pairs with no binding
 * expressions. The constructor maps seven slots, hands the six non-root views to the base
 * constructor in reverse slot order, and calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings only clears the flags, so binding never changes any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import com.hs.niujuke.android.R;

public class WheelPickerBindingImpl extends WheelPickerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 of the mapBindings array hold the left, center and right label and wheel,
        // in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelLeft, 1);
        sViewsWithIds.put(R.id.wheelLeft, 2);
        sViewsWithIds.put(R.id.labelCenter, 3);
        sViewsWithIds.put(R.id.wheelCenter, 4);
        sViewsWithIds.put(R.id.labelRight, 5);
        sViewsWithIds.put(R.id.wheelRight, 6);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public WheelPickerBindingImpl(DataBindingComponent component, View root) {
        // Seven slots: the root layout at 0 and the six ID-mapped views.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public WheelPickerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[6], (NumberWheelView) bindings[5], (TextView) bindings[4], (NumberWheelView) bindings[3], (TextView) bindings[2], (NumberWheelView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything, as there is no variable to keep.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings report false after a rebind.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
