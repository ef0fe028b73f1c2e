/*
 * Binds an account-opening form with two card images (back, and front, which the observable names
 * call "font") and two manager text fields to the view-model's merchantEdit bean. The text fields
 * are two-way: inverse listeners push typed text into the bean's observables, and executeBindings
 * pushes the observable values back into the views. Four observables are watched in slots 0–3,
 * each tied to one dirty bit, while setVm and invalidateAll set further bits. executeBindings
 * reads and clears those bits to decide which view blocks to refresh. Six ClickHandler listeners
 * carry source ids that onItemClick turns into choose, preview and clear calls on the view-model.
 */
package app.merchant.binding;

import android.view.View;

import ui.view.ViewClickBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;
import com.hs.niujuke.android.BR;
import ui.click.ClickHandler;

/**
 * Implementing ClickHandler.ClickCallback lets the six listeners built in the constructor report
 * back to onItemClick with their source id.
 */
public class OpenAccountFormBinding extends app.merchant.binding.AbstractOpenAccountOneBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings fills its
     * 20 slots from the layout alone.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.EditText managerNameEdit;
    public final android.widget.EditText managerPhoneEdit;
    public final com.velvoria.android.common.widget.RoundCornerImageView cardBackImage;
    public final com.velvoria.android.common.widget.RoundCornerImageView cardFrontImage;
    public final android.widget.TextView managerNameLabel;
    public final android.widget.TextView managerPhoneLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout managerPhoneLayout;
    public final com.velvoria.android.common.view.shape.ShapeTextView cardBackDeleteButton;
    public final com.velvoria.android.common.view.shape.ShapeTextView cardFrontDeleteButton;
    /**
     * Each listener below is a ClickHandler with a fixed source id. The id, not the field, picks
     * the action in onItemClick, and executeBindings attaches the listeners to views only during a
     * full invalidate.
     */
    public final android.view.View.OnClickListener fontPreviewListener;
    public final android.view.View.OnClickListener backChooseListener;
    public final android.view.View.OnClickListener fontClearListener;
    public final android.view.View.OnClickListener backClearListener;
    public final android.view.View.OnClickListener backPreviewListener;
    public final android.view.View.OnClickListener fontChooseListener;
    public final android.widget.TextView cardBackHint;
    public final android.widget.TextView cardBackTip;
    public final android.widget.TextView cardBackLabel;
    public final android.widget.TextView cardFrontTip;
    public final android.view.View divideLine;
    /**
     * Text-to-model half of the managerNameEdit two-way binding. On each text change it copies the
     * EditText's text into vm.merchantEdit.managerNameObs, stepping through vm and merchantEdit
     * first. If any link is null, the typed text is stored nowhere.
     */
    public androidx.databinding.InverseBindingListener managerNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.merchantEdit.managerNameObs
            androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerNameObs = null;
            // vm.merchantEdit
            com.hs.niujuke.android.merchant.bean.MerchantEditBean vmMerchantEdit = null;
            // vm
            com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm = OpenAccountFormBinding.this.vm;
            // vm.merchantEdit.managerNameObs != null
            boolean vmMerchantEditManagerNameObsJavaLangObjectNull = false;
            // vm.merchantEdit != null
            boolean vmMerchantEditJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // text of managerNameEdit
            java.lang.String managerNameEditJavaLangString = null;

            managerNameEditJavaLangString = TextViewBindingAdapter.getTextString(managerNameEdit);
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMerchantEdit = vm.getMerchantEdit();

                // vm.merchantEdit != null
                vmMerchantEditJavaLangObjectNull = (vmMerchantEdit) != (null);
                if (vmMerchantEditJavaLangObjectNull) {
                    // vm.merchantEdit.managerNameObs
                    vmMerchantEditManagerNameObs = vmMerchantEdit.getManagerNameObs();

                    // vm.merchantEdit.managerNameObs != null
                    vmMerchantEditManagerNameObsJavaLangObjectNull = (vmMerchantEditManagerNameObs) != (null);
                    if (vmMerchantEditManagerNameObsJavaLangObjectNull) {

                        // Setting the observable fires onChangeManagerName, which marks bit 0x1.
                        // The next pass calls setText with the same text, and
                        // TextViewBindingAdapter skips it when the contents are unchanged, so the
                        // round trip ends there.
                        vmMerchantEditManagerNameObs.set(((java.lang.String) (managerNameEditJavaLangString)));
                    }
                }
            }
        }
    };
    /**
     * Same steps as the name listener, but for managerPhoneEdit and
     * vm.merchantEdit.managerPhoneObs; a missing link again drops the text.
     */
    public androidx.databinding.InverseBindingListener managerPhoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.merchantEdit.managerPhoneObs
            androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerPhoneObs = null;
            // vm.merchantEdit
            com.hs.niujuke.android.merchant.bean.MerchantEditBean vmMerchantEdit = null;
            // vm
            com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm = OpenAccountFormBinding.this.vm;
            // vm.merchantEdit.managerPhoneObs != null
            boolean vmMerchantEditManagerPhoneObsJavaLangObjectNull = false;
            // vm.merchantEdit != null
            boolean vmMerchantEditJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // text of managerPhoneEdit
            java.lang.String managerPhoneEditJavaLangString = null;

            managerPhoneEditJavaLangString = TextViewBindingAdapter.getTextString(managerPhoneEdit);
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMerchantEdit = vm.getMerchantEdit();

                // vm.merchantEdit != null
                vmMerchantEditJavaLangObjectNull = (vmMerchantEdit) != (null);
                if (vmMerchantEditJavaLangObjectNull) {
                    // vm.merchantEdit.managerPhoneObs
                    vmMerchantEditManagerPhoneObs = vmMerchantEdit.getManagerPhoneObs();

                    // vm.merchantEdit.managerPhoneObs != null
                    vmMerchantEditManagerPhoneObsJavaLangObjectNull = (vmMerchantEditManagerPhoneObs) != (null);
                    if (vmMerchantEditManagerPhoneObsJavaLangObjectNull) {

                        // Fires onChangeManagerPhone, which marks bit 0x2. Bit 0x2 matches the
                        // 0x3f and 0x32 masks but none of the others, so only the phone text is
                        // re-applied.
                        vmMerchantEditManagerPhoneObs.set(((java.lang.String) (managerPhoneEditJavaLangString)));
                    }
                }
            }
        }
    };

    public OpenAccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Each index from 0 to 19 is used exactly once in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public OpenAccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 name, 1 phone, 2 back URL, 3 front URL) match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.contentLayout.setTag(null);
        this.managerNameEdit = (android.widget.EditText) bindings[15];
        this.managerNameEdit.setTag(null);
        this.managerPhoneEdit = (android.widget.EditText) bindings[19];
        this.managerPhoneEdit.setTag(null);
        this.cardBackImage = (com.velvoria.android.common.widget.RoundCornerImageView) bindings[6];
        this.cardBackImage.setTag(null);
        this.cardFrontImage = (com.velvoria.android.common.widget.RoundCornerImageView) bindings[10];
        this.cardFrontImage.setTag(null);
        this.managerNameLabel = (android.widget.TextView) bindings[14];
        this.managerNameLabel.setTag(null);
        this.managerPhoneLabel = (android.widget.TextView) bindings[18];
        this.managerPhoneLabel.setTag(null);
        this.managerPhoneLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.managerPhoneLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.cardBackDeleteButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[7];
        this.cardBackDeleteButton.setTag(null);
        this.cardFrontDeleteButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[11];
        this.cardFrontDeleteButton.setTag(null);
        this.cardBackHint = (android.widget.TextView) bindings[8];
        this.cardBackHint.setTag(null);
        this.cardBackTip = (android.widget.TextView) bindings[2];
        this.cardBackTip.setTag(null);
        this.cardBackLabel = (android.widget.TextView) bindings[4];
        this.cardBackLabel.setTag(null);
        this.cardFrontTip = (android.widget.TextView) bindings[12];
        this.cardFrontTip.setTag(null);
        this.divideLine = (android.view.View) bindings[16];
        this.divideLine.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        fontPreviewListener = new ClickHandler(this, 5);
        backChooseListener = new ClickHandler(this, 1);
        fontClearListener = new ClickHandler(this, 6);
        backClearListener = new ClickHandler(this, 3);
        backPreviewListener = new ClickHandler(this, 2);
        fontChooseListener = new ClickHandler(this, 4);
        // Replaces the all-ones initial value with 0x20, which alone enters every block of
        // executeBindings on the first pass.
        invalidateAll();
    }

    /**
     * There are no included bindings, so only this binding's own flags decide the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so no other bit needs setting
            // here.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeManagerName(( androidx.databinding.ObservableField<java.lang.String>) object, (int) fieldId);
            }
            case 1 :
            {
                return onChangeManagerPhone(( androidx.databinding.ObservableField<java.lang.String>) object, (int) fieldId);
            }
            case 2 :
            {
                return onChangeCardBackUrl(( androidx.databinding.ObservableField<java.lang.String>) object, (int) fieldId);
            }
            case 3 :
            {
                return onChangeCardFrontUrl(( androidx.databinding.ObservableField<java.lang.String>) object, (int) fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeManagerName(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeManagerPhone(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 enters the 0x34 block, which refreshes the back image, its delete button and
     * iconRight.
     */
    public final boolean onChangeCardBackUrl(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 enters the 0x38 block, which covers the front image, its delete button and iconLeft.
     */
    public final boolean onChangeCardFrontUrl(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false to report that the variable was not
        // set.
        if (BR.vm == variableId) {
            setVm((com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM Vm) {
        // Bit 0x10 sits in each field mask (0x31, 0x32, 0x34, 0x38) but not in 0x20. A new vm
        // therefore re-registers and re-reads all four observables without reattaching the
        // listeners, which look up vm only when they run.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells this binding's own property listeners that vm changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Applies pending changes. It takes the flags and reads vm.merchantEdit once. For each
     * observable whose own bit, 0x10 or 0x20 is set, it re-registers that slot and reads the
     * value, then pushes values into views block by block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.merchantEdit.managerPhoneObs
        androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerPhoneObs = null;
        // vm.merchantEdit.managerNameObs
        androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerNameObs = null;
        // vm.merchantEdit.managerPhoneObs.get()
        java.lang.String vmMerchantEditManagerPhoneObsGet = null;
        // vm.merchantEdit.managerNameObs.get()
        java.lang.String vmMerchantEditManagerNameObsGet = null;
        // vm.merchantEdit.isShowManagerCardImageBackUrl(vm.merchantEdit.managerCardImageBackUrlObs.get())
        boolean vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGet = false;
        // vm.merchantEdit.managerCardImageFontUrlObs.get()
        java.lang.String vmMerchantEditManagerCardImageFontUrlObsGet = null;
        // (vm.merchantEdit.isShowManagerCardImageBackUrl(vm.merchantEdit.managerCardImageBackUrlObs.get())) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
        int vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGetViewViewINVISIBLEViewViewVISIBLE = 0;
        // vm.merchantEdit.managerCardImageBackUrlObs.get()
        java.lang.String vmMerchantEditManagerCardImageBackUrlObsGet = null;
        // (vm.merchantEdit.isShowManagerCardImageFontUrl(vm.merchantEdit.managerCardImageFontUrlObs.get())) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
        int vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGetViewViewINVISIBLEViewViewVISIBLE = 0;
        // vm.merchantEdit
        com.hs.niujuke.android.merchant.bean.MerchantEditBean vmMerchantEdit = null;
        // vm
        com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm = OpenAccountFormBinding.this.vm;
        // vm.merchantEdit.managerCardImageFontUrlObs
        androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerCardImageFontUrlObs = null;
        // vm.merchantEdit.isShowManagerCardImageFontUrl(vm.merchantEdit.managerCardImageFontUrlObs.get())
        boolean vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGet = false;
        // vm.merchantEdit.managerCardImageBackUrlObs
        androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerCardImageBackUrlObs = null;

        // The mask 0x3f covers bits 0x1 through 0x20. A null vm makes merchantEdit null, and every
        // value below then stays null or false.
        if ((dirtyFlags & 0x3fL) != 0) {


            // read vm.merchantEdit
            vmMerchantEdit = (vm != null) ? vm.getMerchantEdit() : null;


            // The mask 0x31 combines a name change (0x1), a new vm (0x10) and invalidate all
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerNameObs
                        vmMerchantEditManagerNameObs = vmMerchantEdit.getManagerNameObs();
                    }
                // Points slot 0 at the current name observable, replacing any earlier one. Null
                // drops the watch, so an old bean's changes stop reaching this binding.
                updateRegistration(0, vmMerchantEditManagerNameObs);


                if (vmMerchantEditManagerNameObs != null) {
                    // read vm.merchantEdit.managerNameObs.get()
                    vmMerchantEditManagerNameObsGet = vmMerchantEditManagerNameObs.get();
                }
            }
            // The mask 0x32 repeats the same pattern for the phone observable in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerPhoneObs
                        vmMerchantEditManagerPhoneObs = vmMerchantEdit.getManagerPhoneObs();
                    }
                updateRegistration(1, vmMerchantEditManagerPhoneObs);


                if (vmMerchantEditManagerPhoneObs != null) {
                    // read vm.merchantEdit.managerPhoneObs.get()
                    vmMerchantEditManagerPhoneObsGet = vmMerchantEditManagerPhoneObs.get();
                }
            }
            // The mask 0x34 covers a back URL change (0x4), a new vm or invalidate all. The isShow
            // check on the URL (false when merchantEdit is null) selects INVISIBLE when true and
            // VISIBLE when false, which is later given to iconRight. For example, bit 0x4 alone
            // passes 0x34 but not 0x31 or 0x32, so the text fields are left alone.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerCardImageBackUrlObs
                        vmMerchantEditManagerCardImageBackUrlObs = vmMerchantEdit.getManagerCardImageBackUrlObs();
                    }
                // Slot 2 now watches this back URL observable, so a later set on it marks bit 0x4.
                updateRegistration(2, vmMerchantEditManagerCardImageBackUrlObs);


                if (vmMerchantEditManagerCardImageBackUrlObs != null) {
                    // read vm.merchantEdit.managerCardImageBackUrlObs.get()
                    vmMerchantEditManagerCardImageBackUrlObsGet = vmMerchantEditManagerCardImageBackUrlObs.get();
                }


                // read vm.merchantEdit.isShowManagerCardImageBackUrl(vm.merchantEdit.managerCardImageBackUrlObs.get())
                vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGet = (vmMerchantEdit != null) ? vmMerchantEdit.isShowManagerCardImageBackUrl(vmMerchantEditManagerCardImageBackUrlObsGet) : false;
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (vm.merchantEdit.isShowManagerCardImageBackUrl(vm.merchantEdit.managerCardImageBackUrlObs.get())) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
                    vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGetViewViewINVISIBLEViewViewVISIBLE = ((vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The mask 0x38 mirrors the back block for the front URL observable in slot 3, and its
            // isShow result sets iconLeft's visibility.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerCardImageFontUrlObs
                        vmMerchantEditManagerCardImageFontUrlObs = vmMerchantEdit.getManagerCardImageFontUrlObs();
                    }
                // Slot 3 now watches the front URL observable, so a set on it marks bit 0x8.
                updateRegistration(3, vmMerchantEditManagerCardImageFontUrlObs);


                if (vmMerchantEditManagerCardImageFontUrlObs != null) {
                    // read vm.merchantEdit.managerCardImageFontUrlObs.get()
                    vmMerchantEditManagerCardImageFontUrlObsGet = vmMerchantEditManagerCardImageFontUrlObs.get();
                }


                // read vm.merchantEdit.isShowManagerCardImageFontUrl(vm.merchantEdit.managerCardImageFontUrlObs.get())
                vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGet = (vmMerchantEdit != null) ? vmMerchantEdit.isShowManagerCardImageFontUrl(vmMerchantEditManagerCardImageFontUrlObsGet) : false;
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (vm.merchantEdit.isShowManagerCardImageFontUrl(vm.merchantEdit.managerCardImageFontUrlObs.get())) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
                    vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGetViewViewINVISIBLEViewViewVISIBLE = ((vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only on a full invalidate (0x20). The AutoLayout calls take constant arguments, and
        // the click listeners and text watchers do not depend on vm, so setVm and observable
        // changes skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.contentLayout, 0, 104, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // cardBackImage previews (id 2) and cardBackDeleteButton clears (id 3); the front pair
            // below uses ids 5 and 6.
            ViewClickBinder.setDebouncedClickListener(this.cardBackImage, this.backPreviewListener);
            AutoLayout.applyToView(this.cardBackImage, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.cardBackDeleteButton, this.backClearListener);
            AutoLayout.applyToView(this.cardBackDeleteButton, 318, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.cardBackHint, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.cardBackTip, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.cardBackLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.cardFrontImage, this.fontPreviewListener);
            AutoLayout.applyToView(this.cardFrontImage, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.cardFrontDeleteButton, this.fontClearListener);
            AutoLayout.applyToView(this.cardFrontDeleteButton, 318, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.cardFrontTip, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.managerNameLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.managerNameEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // Passes null for the before, on and after text callbacks and gives the inverse
            // listener, so each edit reaches managerNameEditandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.managerNameEdit, null, null, null, managerNameEditandroidTextAttrChanged);
            AutoLayout.applyToView(this.divideLine, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.managerPhoneEdit, null, null, null, managerPhoneEditandroidTextAttrChanged);
            // iconLeft chooses a front image (id 4) and iconRight chooses a back image (id 1).
            ViewClickBinder.setDebouncedClickListener(this.iconLeft, this.fontChooseListener);
            AutoLayout.applyToView(this.iconLeft, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.iconRight, this.backChooseListener);
            AutoLayout.applyToView(this.iconRight, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.subtitleView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        // For the back image, the URL goes to loadImage even when null. The isShow flag goes to
        // setVisible for the image and its delete button, while iconRight becomes INVISIBLE when
        // the flag is true and VISIBLE when it is false.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindings.setVisible(this.cardBackDeleteButton, vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGet);
            ImageBindings.loadImage(this.cardBackImage, vmMerchantEditManagerCardImageBackUrlObsGet);
            ViewBindings.setVisible(this.cardBackImage, vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGet);
            this.iconRight.setVisibility(vmMerchantEditIsShowManagerCardImageBackUrlVmMerchantEditManagerCardImageBackUrlObsGetViewViewINVISIBLEViewViewVISIBLE);
        }
        // The front image follows the same rules, with iconLeft taking the computed visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindings.setVisible(this.cardFrontDeleteButton, vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGet);
            ImageBindings.loadImage(this.cardFrontImage, vmMerchantEditManagerCardImageFontUrlObsGet);
            ViewBindings.setVisible(this.cardFrontImage, vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGet);
            this.iconLeft.setVisibility(vmMerchantEditIsShowManagerCardImageFontUrlVmMerchantEditManagerCardImageFontUrlObsGetViewViewINVISIBLEViewViewVISIBLE);
        }
        // When this follows the inverse listener, the text already matches, so the adapter leaves
        // the EditText as it is.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.managerNameEdit, vmMerchantEditManagerNameObsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.managerPhoneEdit, vmMerchantEditManagerPhoneObsGet);
        }
    }
    // click callbacks, dispatched by source id
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // vm.merchantEdit.managerCardImageBackUrlObs
        androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerCardImageBackUrlObs = null;
        // vm.merchantEdit.managerCardImageFontUrlObs.get()
        java.lang.String vmMerchantEditManagerCardImageFontUrlObsGet = null;
        // vm.merchantEdit
        com.hs.niujuke.android.merchant.bean.MerchantEditBean vmMerchantEdit = null;
        // vm
        com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm = OpenAccountFormBinding.this.vm;
        // vm.merchantEdit != null
        boolean vmMerchantEditJavaLangObjectNull = false;
        // vm.merchantEdit.managerCardImageBackUrlObs.get()
        java.lang.String vmMerchantEditManagerCardImageBackUrlObsGet = null;
        // vm.merchantEdit.managerCardImageBackUrlObs != null
        boolean vmMerchantEditManagerCardImageBackUrlObsJavaLangObjectNull = false;
        // vm.merchantEdit.managerCardImageFontUrlObs != null
        boolean vmMerchantEditManagerCardImageFontUrlObsJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.merchantEdit.managerCardImageFontUrlObs
        androidx.databinding.ObservableField<java.lang.String> vmMerchantEditManagerCardImageFontUrlObs = null;

        // Dispatches a click by source id. vm and the bean are read at click time, so a later
        // setVm takes effect without rebinding. With a null vm the click does nothing, and an id
        // outside 1–6 matches no case.
        switch(sourceId) {
            // Id 1 (backChooseListener, on iconRight) calls chooseImage with type 4, the same type
            // that the back clear in id 3 uses.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.chooseImage(callbackArg_0, 4);
                }
                break;
            }
            // Id 2 (cardBackImage) previews the current back URL. Nothing happens if merchantEdit
            // or its observable is null, but a null URL value is still passed on.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.merchantEdit
                    vmMerchantEdit = vm.getMerchantEdit();

                    // vm.merchantEdit != null
                    vmMerchantEditJavaLangObjectNull = (vmMerchantEdit) != (null);
                    if (vmMerchantEditJavaLangObjectNull) {

                        // read vm.merchantEdit.managerCardImageBackUrlObs
                        vmMerchantEditManagerCardImageBackUrlObs = vmMerchantEdit.getManagerCardImageBackUrlObs();

                        // vm.merchantEdit.managerCardImageBackUrlObs != null
                        vmMerchantEditManagerCardImageBackUrlObsJavaLangObjectNull = (vmMerchantEditManagerCardImageBackUrlObs) != (null);
                        if (vmMerchantEditManagerCardImageBackUrlObsJavaLangObjectNull) {

                            // read vm.merchantEdit.managerCardImageBackUrlObs.get()
                            vmMerchantEditManagerCardImageBackUrlObsGet = vmMerchantEditManagerCardImageBackUrlObs.get();

                            vm.previewImage(callbackArg_0, vmMerchantEditManagerCardImageBackUrlObsGet);
                        }
                    }
                }
                break;
            }
            // Id 3 (cardBackDeleteButton) clears the type 4 image.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clearImageByType(callbackArg_0, 4);
                }
                break;
            }
            // Id 4 (iconLeft) uses type 5, which pairs with the front image and matches the clear
            // in id 6.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.chooseImage(callbackArg_0, 5);
                }
                break;
            }
            // Id 5 (cardFrontImage) previews the current front URL under the same null rules as id
            // 2.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.merchantEdit
                    vmMerchantEdit = vm.getMerchantEdit();

                    // vm.merchantEdit != null
                    vmMerchantEditJavaLangObjectNull = (vmMerchantEdit) != (null);
                    if (vmMerchantEditJavaLangObjectNull) {

                        // read vm.merchantEdit.managerCardImageFontUrlObs
                        vmMerchantEditManagerCardImageFontUrlObs = vmMerchantEdit.getManagerCardImageFontUrlObs();

                        // vm.merchantEdit.managerCardImageFontUrlObs != null
                        vmMerchantEditManagerCardImageFontUrlObsJavaLangObjectNull = (vmMerchantEditManagerCardImageFontUrlObs) != (null);
                        if (vmMerchantEditManagerCardImageFontUrlObsJavaLangObjectNull) {

                            // read vm.merchantEdit.managerCardImageFontUrlObs.get()
                            vmMerchantEditManagerCardImageFontUrlObsGet = vmMerchantEditManagerCardImageFontUrlObs.get();

                            vm.previewImage(callbackArg_0, vmMerchantEditManagerCardImageFontUrlObsGet);
                        }
                    }
                }
                break;
            }
            // Id 6 (cardFrontDeleteButton) clears the type 5 image.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clearImageByType(callbackArg_0, 5);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.merchantEdit.managerNameObs
        flag 1 (0x2L): vm.merchantEdit.managerPhoneObs
        flag 2 (0x4L): vm.merchantEdit.managerCardImageBackUrlObs
        flag 3 (0x8L): vm.merchantEdit.managerCardImageFontUrlObs
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.merchantEdit.isShowManagerCardImageBackUrl(...) is false
        flag 7 (0x80L): vm.merchantEdit.isShowManagerCardImageBackUrl(...) is true
        flag 8 (0x100L): vm.merchantEdit.isShowManagerCardImageFontUrl(...) is false
        flag 9 (0x200L): vm.merchantEdit.isShowManagerCardImageFontUrl(...) is true
    flag mapping end*/
}
