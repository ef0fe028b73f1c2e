/*
 * Binds a form screen to OpenAccountOneVM. The root holds an action bar include, a scroll area
 * whose infoContainer hosts three included detail layouts, a managerTypeLayout hosting a fourth
 * include, and submit and save buttons. setVm stores the view model and marks bit 0x4.
 * executeBindings then hands that vm to four of the included bindings, shows managerTypeLayout
 * only when the merchant edit bean's manager type equals 2, and runs all five nested bindings in
 * the same pass. invalidateAll, setLifecycleOwner and hasPendingBindings are forwarded to those
 * five nested bindings, so the tree rebinds as one unit.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import ui.click.ClickHandler;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.merchant.bean.MerchantEditBean;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * Binding for the layout bound to OpenAccountOneVM.
 */
public class OpenAccountBinding2 extends OpenAccountOneBinding implements ClickHandler.ClickCallback {

    /**
     * Built once in the static block; sViewsWithIds stays null, so every view is found through
     * mapBindings' tags or this include table.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout infoContainer;

    /**
     * These are the bindings of the included layouts. mapBindings creates them from sIncludes, and
     * the constructor registers each one with setContainedBinding.
     */
    public final OpenAccountOneBinding3 sTypeBinding;
    public final OpenAccountBinding yyzzBinding;
    public final OpenAccountOneBinding2 frInfoBinding;

    public final LinearLayout managerTypeLayout;

    public final AbstractOpenAccountOneBinding yjjyzBinding;

    public final View divider;
    public final ShapeTextView submitButton;
    public final ShapeTextView saveButton;

    /**
     * Bit 0x1 is local field 0, 0x2 the manager type observable, 0x4 the vm and 0x8 a full
     * invalidation; the initial -1 lasts only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    // Click Handlers
    public final View.OnClickListener saveClickListener;
    /**
     * The two listeners are created with ids 1 and 2, which select the branches in onItemClick.
     */
    public final View.OnClickListener submitClickListener;

    static {
        // Includes setup
        sIncludes = new IncludedLayouts(13);
        // Includes for the nested bindings
        sIncludes.setIncludes(0, new String []{"layout_action_bar"}, new int []{8}, new int []{R.layout.layout_action_bar});
        // Slot 2 is infoContainer, so the s_type, yyzz and frinfo includes in slots 9, 10 and 11
        // are its children.
        sIncludes.setIncludes(2, new String []{"merchant_detail_s_type", "merchant_detail_yyzz", "merchant_detail_frinfo"},
                new int []{9, 10, 11},
                new int []{R.layout.merchant_detail_s_type, R.layout.merchant_detail_yyzz, R.layout.merchant_detail_frinfo});
        // Slot 3 is managerTypeLayout, so the yjjyzinfo include in slot 12 is shown and hidden
        // together with it.
        sIncludes.setIncludes(3, new String []{"merchant_detail_yjjyzinfo"},
                new int []{12},
                new int []{R.layout.merchant_detail_yjjyzinfo});

        sViewsWithIds = null; // No direct IDs outside of includes
    }

    public OpenAccountBinding2(final DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count: eight plain views in slots 0 to 7 plus the five included
        // bindings in slots 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public OpenAccountBinding2(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the two cases in onFieldChange; bottomView and
        // titleBar are handed to the base class, which declares those fields.
        super(bindingComponent, root, 2,
                (View) bindings[5], // bottomView
                (ActionBarBinding) bindings[8] // titleBar (layout_action_bar)
        );
        this.bottomView.setTag(null);
        // setContainedBinding makes this binding the parent of the nested one, so a rebind
        // requested by the nested binding is scheduled through this one.
        setContainedBinding(this.titleBar); // Setup nested binding

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);

        this.infoContainer = (LinearLayout) bindings[2];
        this.infoContainer.setTag(null);

        this.sTypeBinding = (OpenAccountOneBinding3) bindings[9]; // merchant_detail_s_type
        setContainedBinding(this.sTypeBinding); // Setup nested binding
        this.yyzzBinding = (OpenAccountBinding) bindings[10]; // merchant_detail_yyzz
        setContainedBinding(this.yyzzBinding); // Setup nested binding
        this.frInfoBinding = (OpenAccountOneBinding2) bindings[11]; // merchant_detail_frinfo
        setContainedBinding(this.frInfoBinding); // Setup nested binding

        this.managerTypeLayout = (LinearLayout) bindings[3];
        this.managerTypeLayout.setTag(null);

        this.yjjyzBinding = (AbstractOpenAccountOneBinding) bindings[12]; // merchant_detail_yjjyzinfo
        setContainedBinding(this.yjjyzBinding); // Setup nested binding

        this.divider = (View) bindings[4];
        this.divider.setTag(null);

        this.submitButton = (ShapeTextView) bindings[6];
        this.submitButton.setTag(null);
        this.saveButton = (ShapeTextView) bindings[7];
        this.saveButton.setTag(null);

        setRootTag(root);

        // Initialize click listeners
        this.saveClickListener = new ClickHandler(this, 2);
        this.submitClickListener = new ClickHandler(this, 1);

        // invalidateAll must run last, because it calls invalidateAll on every nested binding
        // field assigned above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; the nested bindings are then
        // asked in order, and the first pending one ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Check nested bindings for pending changes
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.sTypeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.yyzzBinding.hasPendingBindings()) {
            return true;
        }
        if (this.frInfoBinding.hasPendingBindings()) {
            return true;
        }
        return this.yjjyzBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which masks 8, 12 and 14 all include, so the next pass applies the
            // layout values, passes down the vm and recomputes the visibility.
            this.mDirtyFlags = 0x8L; // Force update on first bind
        }
        // The nested bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of the next pass redraw them fully.
        this.titleBar.invalidateAll();
        this.sTypeBinding.invalidateAll();
        this.yyzzBinding.invalidateAll();
        this.frInfoBinding.invalidateAll();
        this.yjjyzBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the manager type observable registered in executeBindings; a BR._all
        // change on it marks bit 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeBean((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeManagerType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets the lifecycle owner and propagates it to all nested bindings.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each nested binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.sTypeBinding.setLifecycleOwner(lifecycleOwner);
        this.yyzzBinding.setLifecycleOwner(lifecycleOwner);
        this.frInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.yjjyzBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted; any other id returns false and the value is ignored.
        boolean _set = true;
        if (BR.vm == variableId) {
            setVm((OpenAccountOneVM) variable);
        } else {
            _set = false;
        }
        return _set;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 comes from submitClickListener and maps to onBottomButtonClick(view, 0); id 2 comes
        // from saveClickListener and maps to (view, 1). Any other id, or a null vm, does nothing.
        if (id != 1) {
            if (id == 2) {
                OpenAccountOneVM openAccountOneVM = this.vm;
                if (openAccountOneVM != null) {
                    openAccountOneVM.onBottomButtonClick(view, 1);
                }
            }
        } else {
            OpenAccountOneVM openAccountOneVM = this.vm;
            if (openAccountOneVM != null) {
                openAccountOneVM.onBottomButtonClick(view, 0);
            }
        }
    }

    public final boolean onChangeBean(ActionBarBinding actionBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeManagerType(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setVm(OpenAccountOneVM openAccountOneVM) {
        // The field is assigned before bit 0x4 is set, so the pass scheduled by requestRebind sees
        // the new vm.
        this.vm = openAccountOneVM;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableField<Integer> observableField;
        MerchantEditBean merchantEditBean;
        synchronized (this) {
            // Flags are swapped out under the lock, so bits set during this pass trigger a further
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OpenAccountOneVM openAccountOneVM = this.vm;
        boolean isManagerTypeTwo = false;
        // Mask 14 covers the manager type observable (0x2), the vm (0x4) and a full invalidation
        // (0x8).
        if ((14 & dirtyFlags) != 0) {
            if (openAccountOneVM != null) {
                merchantEditBean = openAccountOneVM.getMerchantEdit();
            } else {
                merchantEditBean = null;
            }
            if (merchantEditBean != null) {
                observableField = merchantEditBean.getManagerTypeObs();
            } else {
                observableField = null;
            }
            // Moves local field 1's listener to the current bean's observable, so later manager
            // type changes mark 0x2; a null vm or bean unregisters it.
            updateRegistration(1, observableField);

            // Example: a value of 2 gives true and shows managerTypeLayout; a value of 1, or null,
            // which safeUnbox turns into 0, hides it.
            Integer managerTypeValue = null;
            if (observableField != null) {
                managerTypeValue = observableField.get(); // Get value from observable field
            }

            // True when the manager type value is 2
            isManagerTypeTwo = ViewDataBinding.safeUnbox(managerTypeValue) == 2;
        }

        // Layout attributes and click listeners, applied after invalidateAll (dirtyFlags 0x8)
        if ((dirtyFlags & 8) != 0) {
            // Apply AutoLayout to View bottomView
            AutoLayout.applyToView(this.bottomView, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            // Apply AutoLayout to NestedScrollView scrollView
            AutoLayout.applyToView(this.scrollView, 0, 0, 0, 0, 0, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            // Apply AutoLayout to View divider
            AutoLayout.applyToView(this.divider, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            // Bind click listener and AutoLayout to ShapeTextView submitButton
            ui.view.ViewClickBinder.setDebouncedClickListener(this.submitButton, this.submitClickListener);
            AutoLayout.applyToView(this.submitButton, 188, 88, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);

            // Bind click listener and AutoLayout to ShapeTextView saveButton
            ui.view.ViewClickBinder.setDebouncedClickListener(this.saveButton, this.saveClickListener);
            AutoLayout.applyToView(this.saveButton, 498, 88, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
        }

        // Pass the ViewModel to nested includes (dirtyFlags 0xC: vm change or invalidateAll)
        if ((dirtyFlags & 12) != 0) {
            // Propagate the ViewModel to all nested bindings
            this.sTypeBinding.setVm(openAccountOneVM);
            this.yyzzBinding.setVm(openAccountOneVM);
            this.frInfoBinding.setVm(openAccountOneVM);
            this.yjjyzBinding.setVm(openAccountOneVM);
        }

        // Set visibility based on managerType value (dirtyFlags 0xE)
        if ((dirtyFlags & 14) != 0) {
            // Visibility is applied under the same mask used to compute it, so the default false
            // never hides the layout on a pass that skipped the computation.
            ViewBindings.setVisible(this.managerTypeLayout, isManagerTypeTwo);
        }

        // Execute nested bindings executions
        ViewDataBinding.executeBindingsOn(this.titleBar);
        // The nested bindings run on every pass, whatever this binding's flags are, and each
        // applies its own pending changes, including the vm just passed down.
        ViewDataBinding.executeBindingsOn(this.sTypeBinding);
        ViewDataBinding.executeBindingsOn(this.yyzzBinding);
        ViewDataBinding.executeBindingsOn(this.frInfoBinding);
        ViewDataBinding.executeBindingsOn(this.yjjyzBinding);
    }
}
