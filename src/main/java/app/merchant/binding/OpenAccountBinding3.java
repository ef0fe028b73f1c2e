/*
 * Binds an OpenAccountOneVM to a clickable row whose value text shows the manager type kept in an
 * ObservableField on the view model's MerchantEditBean. The field is observed through local slot
 * 0, so a change to it marks bit 1 and triggers a rebind that reads the new text. A debounced
 * click anywhere on rootLayout calls openPlatformPicker on the view model. BR.vm is the only
 * variable accepted.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

import com.hs.niujuke.android.merchant.bean.MerchantEditBean;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;

import com.hs.niujuke.android.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.click.ClickHandler;

import ui.view.ViewClickBinder;

public class OpenAccountBinding3 extends OpenAccountOneBinding3 implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the observed manager type field, bit 2 the view model and bit 4 a full rebind that
     * also sets the click listener and layout sizes.
     */
    public long mDirtyFlags = -1;
    public final TextView mboundView2;
    public final TextView mboundView4;
    public final View.OnClickListener mCallback88;

    public OpenAccountBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OpenAccountBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot that executeBindings fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout.setTag((Object) null);
        TextView labelView = (TextView) bindings[2];
        this.mboundView2 = labelView;
        labelView.setTag((Object) null);
        TextView managerTypeView = (TextView) bindings[4];
        this.mboundView4 = managerTypeView;
        managerTypeView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(root);
        // Source id 1 is the only click source, so onItemClick never checks sourceId.
        this.mCallback88 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the manager type field registered in executeBindings; events from any
                // other slot are ignored.
                return onChangeVmMerchantEditManagerTypeText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeVmMerchantEditManagerTypeText(ObservableField<String> mmerchantEditManagerTypeText, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty; returning true asks for
        // a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item and every other id return false, since this layout has only the vm variable.
        if (BR.vm == variableId) {
            setVm((OpenAccountOneVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(OpenAccountOneVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String managerTypeValue;
        MerchantEditBean merchantEdit;
        String boundText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OpenAccountOneVM openAccountOneVM = this.vm;
        // Any bit re-reads the chain from vm through merchantEdit to the manager type field, so a
        // new view model, a new field value or a full rebind all refresh the text.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            if (openAccountOneVM != null) {
                merchantEdit = openAccountOneVM.getMerchantEdit();
            } else {
                merchantEdit = null;
            }
            ObservableField<String> managerTypeText = merchantEdit != null ? merchantEdit.getManagerTypeTextObs() : null;
            // Re-registering on each pass moves the observer to whichever field the current bean
            // returns; a null vm or bean passes null, which drops the earlier observation.
            updateRegistration(0, managerTypeText);
            if (managerTypeText != null) {
                managerTypeValue = managerTypeText.get();
            } else {
                managerTypeValue = null;
            }
            boundText = managerTypeValue;
        } else {
            boundText = null;
        }
        // The click listener and layout sizes depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 4) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.rootLayout, this.mCallback88);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.mboundView2, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.mboundView4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if (changedFlags != 0) {
            // Example: setting the field while vm is unchanged sets only bit 1, so changedFlags is
            // 1 and this line shows the new value; a broken chain shows null text.
            TextViewBindingAdapter.setText(this.mboundView4, boundText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        OpenAccountOneVM openAccountOneVM = this.vm;
        boolean hasVm = openAccountOneVM != null;
        if (hasVm) {
            // With no view model the click is ignored.
            openAccountOneVM.openPlatformPicker(callbackArg_0);
        }
    }
}
