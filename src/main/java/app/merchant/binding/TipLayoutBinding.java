package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.BR;

/**
 * Binding for a layout whose only bound view is the root ConstraintLayout.
 * The item variable is accepted but not bound to any view.
 */
public class TipLayoutBinding extends EmptyBaseBinding {

    /**
     * There are no includes or ID-only views; only the root carries a binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // UI component references.
    public final ConstraintLayout rootLayout;
    // Only the root view is bound.

    public long mDirtyFlags = -1;

    /**
     * Constructor called by DataBindingUtil.inflate.
     * Maps the views of the layout and hands them to the second constructor.
     * @param bindingComponent Binding component dependency.
     * @param root The root view of this layout.
     */
    public TipLayoutBinding(final DataBindingComponent bindingComponent, View root) {
        // 1 is the view count: only the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor that initializes the binding with the views array.
     * @param bindingComponent Binding component dependency.
     * @param root The root view of this layout.
     * @param bindings The array of bound views.
     */
    public TipLayoutBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields. Nothing is ever registered, so onFieldChange receives no
        // observable.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x2 is the only bit executeBindings tests, so the
            // flags just mean pending or not.
            mDirtyFlags = 0x2L; // Marks the layout attributes for rebinding
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; // No observable fields.
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean _set = true;
        if (BR.item == variableId) {
            // This returns true for BR.item so the variable counts as handled, but the value is
            // dropped and no rebind is requested.
            setTitle((String) variable); // Setter is called, but does nothing.
        } else {
            _set = false;
        }
        return _set;
    }

    /**
     * Setter for the item variable. The layout does not bind it, so nothing is stored.
     * @param title The title string (unused).
     */
    public void setTitle(String title) {
    }

    /**
     * Executes the UI bindings. Applies layout attributes to the root ConstraintLayout.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Layout attributes are applied after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only after invalidateAll, because nothing else sets 0x2.
            AutoLayout.applyToView(rootLayout, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
    }
}
