/*
 * Binds a merchant edit form to a MerchantDetailVM, with a two-way link between storeNameView and
 * the brand name ObservableField of vm.editBean. From model to view, executeBindings reads the
 * field and calls setText. From view to model, brandNameWatcher copies typed text back into the
 * same field. Clicking storeNameView passes through a debounced listener and a ClickHandler to
 * onItemClick, which asks the view model to show the brand picker. dirtyFlags uses 0x1 for a brand
 * name change, 0x2 for a new view model and 0x4 for a full pass that also sets sizing, the click
 * listener and the text watcher.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.MerchantEditBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;

public class MerchantEditBinding extends MerchantDetailBindingBase2 implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView storeNameView;
    // listeners
    public final android.view.View.OnClickListener clickCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener brandNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of storeNameView
            String brandNameviewandroidTextTextViewGetTextStringStoreNameView = null;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.editBean.brandNameObs
            ObservableField vmEditBeanBrandNameObs = null;
            // vm.editBean
            MerchantEditBean vmEditBean = null;
            // vm
            MerchantDetailVM vm = MerchantEditBinding.this.vm;
            // vm.editBean != null
            boolean vmEditBeanJavaLangObjectNull = false;

            // copy the text of storeNameView into vm.editBean.brandNameObs
            brandNameviewandroidTextTextViewGetTextStringStoreNameView = TextViewBindingAdapter.getTextString(storeNameView);


            // If vm, editBean or its brand name field is null, the typed text is dropped and
            // nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEditBean = vm.getEditBean();

                // vm.editBean != null
                vmEditBeanJavaLangObjectNull = (vmEditBean) != (null);
                if (vmEditBeanJavaLangObjectNull) {


                    // vm.editBean.brandNameObs != null
                    boolean vmEditBeanBrandNameObsJavaLangObjectNull = false;


                    vmEditBeanBrandNameObs = vmEditBean.getBrandNameObs();

                    vmEditBeanBrandNameObsJavaLangObjectNull = (vmEditBeanBrandNameObs) != (null);
                    if (vmEditBeanBrandNameObsJavaLangObjectNull) {


                        // Setting the field fires onChangeBrandName, which schedules a pass that
                        // sets the same text back; TextViewBindingAdapter.setText leaves the view
                        // alone when the text is unchanged, so typing does not loop.
                        vmEditBeanBrandNameObs.set(((String) (brandNameviewandroidTextTextViewGetTextStringStoreNameView)));
                    }
                }
            }
        }
    };

    // System Fields
    public long dirtyFlags = -1L;

    public MerchantEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into the array read by position
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MerchantEditBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // 1 is the single observable slot, used for the brand name field; bindings[3] becomes
        // titleView and bindings[1] subtitleView, in the order the parent constructor expects.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.storeNameView = (TextView) bindings[4];
        this.storeNameView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        // listeners0
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside every mask in executeBindings, so a full pass also reads the brand
            // name again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the brand name field registered in executeBindings; other slots return
            // false.
            case 0:
                return onChangeBrandName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MerchantDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int count, View view) {
        // vm
        MerchantDetailVM vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // The clicked view is handed to showBrandPicker; with no view model the click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showBrandPicker(view);
        }
    }

    public final boolean onChangeBrandName(ObservableField<String> brandName, int fieldId) {
        // Only a whole-field notification sets bit 0x1; for example, the watcher storing "A" gives
        // a snapshot of 0x1, which passes 0x7 and rebinds the text but fails 0x4, so sizing and
        // listeners are not attached again.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MerchantDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock lets changes made during this pass schedule
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.editBean.brandName
        ObservableField<String> vmEditBeanBrandName = null;
        // vm
        MerchantDetailVM vm = this.vm;
        // vm.editBean != null
        boolean vmEditBeanJavaLangObjectNull = false;
        // vm.editBean.brandName.get()
        String vmEditBeanBrandNameGet = null;
        // vm.editBean
        MerchantEditBean vmEditBean = null;

        // 0x7 covers all three bits, so any change reads the edit bean again.
        if ((dirtyFlags & 0x7L) != 0) {


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEditBean = vm.getEditBean();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if (vmEditBean != null) {
                // read vm.editBean.brandName
                vmEditBeanBrandName = vmEditBean.getBrandNameObs();
            }

            // Registering null when any link in the chain is missing clears the listener on an
            // earlier brand name field.
            updateRegistration(0, vmEditBeanBrandName);


            if (vmEditBeanBrandName != null) {
                // read vm.editBean.brandName.get()
                vmEditBeanBrandNameGet = vmEditBeanBrandName.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.applyToView(titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(descriptionView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // The click listener and the text watcher are attached only on a full pass, since
            // neither depends on the current view model.
            ViewClickBinder.setDebouncedClickListener(this.storeNameView, clickCallback);
            AutoLayout.applyToView(storeNameView, 502, 104, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // Only the last argument is set: brandNameWatcher is told of each text change, while
            // the before, on and after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.storeNameView,
                    null,
                    null,
                    null, brandNameWatcher);
            AutoLayout.applyToView(subtitleView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, edit bean or field gives null text.
            TextViewBindingAdapter.setText(this.storeNameView, vmEditBeanBrandNameGet);
        }
    }
}
