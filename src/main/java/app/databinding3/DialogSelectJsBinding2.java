/*
 * Binds a dialog layout holding a close icon, a title, an option wheel and a confirm button to a
 * DialogSelectJSVM. It applies fixed AutoLayout sizes to those views and forwards confirm taps to
 * the view model. The constructor maps the five views and calls invalidateAll, so the first
 * executeBindings pass sees bit 0x2 and lays out every view. setViewModel only records the model
 * and raises bit 0x1. No view depends on that bit, because onItemClick reads mViewModel when the
 * tap happens.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;







import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogSelectJSVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class DialogSelectJsBinding2 extends DialogSelectJsBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds= null;

    // One bit per binding that still has to be applied
    public long mDirtyFlags = -1L;
    public final ShapeConstraintLayout rootLayout;
    /**
     * Routes taps on tvConfirm back into onItemClick with source id 1; it is created in the
     * constructor and attached to the view only during a full rebind.
     */
    public final View.OnClickListener onConfirmClickListener;

    public DialogSelectJsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of five slots from the inflated tree, and the other
        // constructor reads slots 0 to 4 by fixed index, so the slot count must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public DialogSelectJsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ShapeTextView) bindings[4]
                , (TextView) bindings[1], (OptionWheelLayout) bindings[3]
        );
        this.ivClose.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        this.wheelLayout.setTag(null);
        setRootTag(root);
        this.onConfirmClickListener = new ClickHandler(this, 1);
        // invalidateAll comes last so that the rebind it requests finds every field, including the
        // click listener, already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the 0x1 from
            // setViewModel, even though only 0x2 changes views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them: 0x2 is the full-rebind bit and the only
            // one executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id and leaves any other id to the caller; a value of
        // the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DialogSelectJSVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DialogSelectJSVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits raised while the views are
            // being updated survive for the next pass.
            mDirtyFlags = 0;
        }
        if((dirtyFlags & 0x2L) != 0) {

            AutoLayout.applyToView(this.ivClose, 48, 48, 0, 0, 0, 0, 0, 32, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.tvConfirm, this.onConfirmClickListener);
            AutoLayout.applyToView(this.tvConfirm, 686, 88, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.tvTitle, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.wheelLayout, 686, 0, 0, 0, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the model when the tap happens, so a model set after the last rebind is still
        // used; before any model is set the tap is ignored. The source id is not checked because
        // only one handler exists.
        DialogSelectJSVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onConfirm(callbackArg_0);
        }
    }
}
