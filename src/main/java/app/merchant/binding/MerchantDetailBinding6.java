/*
 * Binds a merchant detail form to a MerchantDetailVM. Four EditTexts are filled from observable
 * string fields on vm.editBean, and the merchant phone row is shown only when vm.detailObs holds
 * no detail or a detail whose id is 0. Observable changes come in through onFieldChange, which
 * sets bits in mDirtyFlags. executeBindings then reads only the values those bits cover and pushes
 * them into the views. Typed text flows back through four InverseBindingListeners into the same
 * observables, and every read or write of mDirtyFlags is synchronized on the binding.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

/**
 * Concrete binding whose superclass receives the three layout rows and the title view; this class
 * owns the remaining views and all of the binding logic.
 */
public class MerchantDetailBinding6 extends MerchantDetailHeaderBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings gets no include table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; every view reaches this class by its binding tag
     * index in the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View divider2;
    public final android.widget.TextView managerPhoneLabel;
    /**
     * Two-way bound: its text comes from vm.editBean.managerPhoneObs, and managerPhoneListener
     * writes edits back.
     */
    public final android.widget.EditText managerPhoneInput;
    public final android.view.View divider1;
    /**
     * Shown or hidden as a whole row by the detail id check in executeBindings.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout merchantPhoneLayout;
    public final android.widget.TextView merchantPhoneLabel;
    public final android.widget.EditText merchantPhoneInput;
    public final android.view.View divider3;
    public final android.widget.TextView certNameLabel;
    public final android.widget.TextView accountHintLabel;
    public final android.widget.EditText certNameInput;
    public final android.widget.TextView managerNameLabel;
    public final android.widget.EditText managerNameInput;
    // listeners
    public androidx.databinding.InverseBindingListener managerPhoneListener = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher installed in the first full bind. Each link of
        // vm.editBean.managerPhoneObs is null-checked, so typing before a vm with an edit bean and
        // this observable is set changes only the view and not the model.
        @Override
        public void onChange() {
            // writes the edited text back into vm.editBean.managerPhoneObs
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(managerPhoneInput);
            // vm
            com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM vm = MerchantDetailBinding6.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.editBean
                com.hs.niujuke.android.merchant.bean.MerchantEditBean vmEditBean = vm.getEditBean();
                // vm.editBean != null
                boolean vmEditBeanJavaLangObjectNull = (vmEditBean) != (null);
                if (vmEditBeanJavaLangObjectNull) {
                    // vm.editBean.managerPhoneObs
                    androidx.databinding.ObservableField<java.lang.String> vmEditBeanManagerPhoneObs = vmEditBean.getManagerPhoneObs();
                    if ((vmEditBeanManagerPhoneObs) != (null)) {
                        // Setting the observable reaches onFieldChange as local field 4, which
                        // marks 0x10 and leads to a rebind. That rebind writes the same text back,
                        // and TextViewBindingAdapter.setText skips an unchanged text, so the round
                        // trip stops there.
                        vmEditBeanManagerPhoneObs.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain as managerPhoneListener, but for merchantPhoneInput, whose observable
     * is registered as local field 3 (flag 0x8).
     */
    public androidx.databinding.InverseBindingListener merchantPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.editBean.merchantPhoneObs
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantPhoneInput);
            // vm
            com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM vm = MerchantDetailBinding6.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.editBean
                com.hs.niujuke.android.merchant.bean.MerchantEditBean vmEditBean = vm.getEditBean();
                // vm.editBean != null
                boolean vmEditBeanJavaLangObjectNull = (vmEditBean) != (null);
                if (vmEditBeanJavaLangObjectNull) {
                    // vm.editBean.merchantPhoneObs
                    androidx.databinding.ObservableField<java.lang.String> vmEditBeanMerchantPhoneObs = vmEditBean.getMerchantPhoneObs();
                    if ((vmEditBeanMerchantPhoneObs) != (null)) {
                        vmEditBeanMerchantPhoneObs.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain for certNameInput; its observable is registered as local field 0 (flag
     * 0x1).
     */
    public androidx.databinding.InverseBindingListener certNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.editBean.certNameObs
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(certNameInput);
            // vm
            com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM vm = MerchantDetailBinding6.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.editBean
                com.hs.niujuke.android.merchant.bean.MerchantEditBean vmEditBean = vm.getEditBean();
                // vm.editBean != null
                boolean vmEditBeanJavaLangObjectNull = (vmEditBean) != (null);
                if (vmEditBeanJavaLangObjectNull) {
                    // vm.editBean.certNameObs
                    androidx.databinding.ObservableField<java.lang.String> vmEditBeanCertNameObs = vmEditBean.getCertNameObs();
                    if ((vmEditBeanCertNameObs) != (null)) {
                        vmEditBeanCertNameObs.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain for managerNameInput; its observable is registered as local field 2
     * (flag 0x4).
     */
    public androidx.databinding.InverseBindingListener managerNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.editBean.managerNameObs
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(managerNameInput);
            // vm
            com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM vm = MerchantDetailBinding6.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.editBean
                com.hs.niujuke.android.merchant.bean.MerchantEditBean vmEditBean = vm.getEditBean();
                // vm.editBean != null
                boolean vmEditBeanJavaLangObjectNull = (vmEditBean) != (null);
                if (vmEditBeanJavaLangObjectNull) {
                    // vm.editBean.managerNameObs
                    androidx.databinding.ObservableField<java.lang.String> vmEditBeanManagerNameObs = vmEditBean.getManagerNameObs();
                    if ((vmEditBeanManagerNameObs) != (null)) {
                        vmEditBeanManagerNameObs.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits as listed in the flag mapping at the end. The field starts at -1L with
     * every bit set, but the constructor's invalidateAll replaces it with 0x40. executeBindings
     * reads the bits and clears them.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root and returns an array of 18 views indexed
     * by binding tag, which the other constructor unpacks.
     */
    public MerchantDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public MerchantDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 local observable fields, matching ids 0 to 4 in updateRegistration and
        // onFieldChange. Indices 7, 11, 3 and 1 go to the superclass, and every other index from 0
        // to 17 is taken below.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view,
        // leaving the tag free afterwards.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (android.view.View) bindings[10];
        this.divider1.setTag(null);
        this.managerPhoneLabel = (android.widget.TextView) bindings[12];
        this.managerPhoneLabel.setTag(null);
        this.managerPhoneInput = (android.widget.EditText) bindings[13];
        this.managerPhoneInput.setTag(null);
        this.divider2 = (android.view.View) bindings[14];
        this.divider2.setTag(null);
        this.merchantPhoneLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.merchantPhoneLayout.setTag(null);
        this.merchantPhoneLabel = (android.widget.TextView) bindings[16];
        this.merchantPhoneLabel.setTag(null);
        this.merchantPhoneInput = (android.widget.EditText) bindings[17];
        this.merchantPhoneInput.setTag(null);
        this.certNameLabel = (android.widget.TextView) bindings[2];
        this.certNameLabel.setTag(null);
        this.accountHintLabel = (android.widget.TextView) bindings[4];
        this.accountHintLabel.setTag(null);
        this.certNameInput = (android.widget.EditText) bindings[5];
        this.certNameInput.setTag(null);
        this.divider3 = (android.view.View) bindings[6];
        this.divider3.setTag(null);
        this.managerNameLabel = (android.widget.TextView) bindings[8];
        this.managerNameLabel.setTag(null);
        this.managerNameInput = (android.widget.EditText) bindings[9];
        this.managerNameInput.setTag(null);
        this.titleView.setTag(null);
        // Runs after every view field is assigned, because the rebind that invalidateAll requests
        // reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so only 0x40 remains. Every mask in executeBindings
            // includes 0x40, so the next pass still rebinds everything.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; for example, after setVm sets 0x20 it stays true until
        // executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than BR.vm is left unset and reported as false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x20 is part of every value-reading mask, so a new vm makes the next pass
            // re-read all five observables. It also re-registers them, which moves the listeners
            // off the old vm's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that vm changed; requestRebind then schedules the pass
        // that reads the new vm.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable callbacks by local field id; ids 0 to 4 correspond to flag bits 0x1 to
        // 0x10. Returning true means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCertName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMerchantDetail((androidx.databinding.ObservableField<com.hs.niujuke.android.merchant.bean.MerchantDetailBean>) object, fieldId);
            case 2:
                return onChangeManagerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeMerchantPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeManagerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMerchantDetail(androidx.databinding.ObservableField<com.hs.niujuke.android.merchant.bean.MerchantDetailBean> MerchantDetail, int fieldId) {
        // Only a whole-object change, BR._all, which ObservableField.set reports, marks 0x2. Any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCertName(androidx.databinding.ObservableField<java.lang.String> CertName, int fieldId) {
        // Same rule as onChangeMerchantDetail, marking 0x1 for the cert name field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeManagerName(androidx.databinding.ObservableField<java.lang.String> ManagerName, int fieldId) {
        // Same rule, marking 0x4 for the manager name field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMerchantPhone(androidx.databinding.ObservableField<java.lang.String> MerchantPhone, int fieldId) {
        // Same rule, marking 0x8 for the merchant phone field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeManagerPhone(androidx.databinding.ObservableField<java.lang.String> ManagerPhone, int fieldId) {
        // Same rule, marking 0x10 for the manager phone field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost. The locals above start as null, 0 or
        // false, and those are the values the views get whenever a link in a chain is null.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM vm = MerchantDetailBinding6.this.vm;
        // vm.editBean
        com.hs.niujuke.android.merchant.bean.MerchantEditBean vmEditBean = null;
        // vm.editBean.certNameObs
        androidx.databinding.ObservableField<java.lang.String> vmEditBeanCertNameObs = null;
        // vm.editBean.certNameObs.get()
        java.lang.String vmEditBeanCertNameObjGet = null;
        // vm.editBean.managerNameObs
        androidx.databinding.ObservableField<java.lang.String> vmEditBeanManagerNameObs = null;
        // vm.editBean.managerNameObs.get()
        java.lang.String vmEditBeanManagerNameObjGet = null;
        // vm.editBean.merchantPhoneObs
        androidx.databinding.ObservableField<java.lang.String> vmEditBeanMerchantPhoneObs = null;
        // vm.editBean.merchantPhoneObs.get()
        java.lang.String vmEditBeanMerchantPhoneObjGet = null;
        // vm.editBean.managerPhoneObs
        androidx.databinding.ObservableField<java.lang.String> vmEditBeanManagerPhoneObs = null;
        // vm.editBean.managerPhoneObs.get()
        java.lang.String vmEditBeanManagerPhoneObjGet = null;
        // vm.detailObs
        androidx.databinding.ObservableField<com.hs.niujuke.android.merchant.bean.MerchantDetailBean> vmDetailObs = null;
        // vm.detailObs.get()
        com.hs.niujuke.android.merchant.bean.MerchantDetailBean vmDetailObsGet = null;
        // vm.detail
        com.hs.niujuke.android.merchant.bean.MerchantDetailBean vmDetail = null;
        // vm.detail?.id, 0 without a detail
        int androidxDatabindingViewDataBindingSafeUnboxVmDetailObjVmDetailGetId = 0;
        // vm.detail?.id == 0
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDetailObjVmDetailGetIdInt0 = false;

        // 0x7f is every defined bit, so value reading happens whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x7d is every bit except 0x2, so a change to detailObs alone skips reading
            // vm.editBean and its four fields.
            if ((dirtyFlags & 0x7dL) != 0) {

                if (vm != null) {
                    // read vm.editBean
                    vmEditBean = vm.getEditBean();
                }

                // 0x61 is full bind 0x40, vm 0x20 and certNameObs 0x1. For example, an edit to the
                // manager name sets only 0x4, so this block is skipped and certNameInput keeps its
                // text.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vmEditBean != null) {
                            // read vm.editBean.certNameObs
                            vmEditBeanCertNameObs = vmEditBean.getCertNameObs();
                        }
                        // Registers local field 0 on the current observable, replacing any earlier
                        // registration; passing null when the chain is broken stops listening.
                        updateRegistration(0, vmEditBeanCertNameObs);

                        if (vmEditBeanCertNameObs != null) {
                            // read vm.editBean.certNameObs.get()
                            vmEditBeanCertNameObjGet = vmEditBeanCertNameObs.get();
                        }
                }
                // 0x64 is 0x40, 0x20 and managerNameObs 0x4; the observable is registered as local
                // field 2.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vmEditBean != null) {
                            // read vm.editBean.managerNameObs
                            vmEditBeanManagerNameObs = vmEditBean.getManagerNameObs();
                        }
                        updateRegistration(2, vmEditBeanManagerNameObs);

                        if (vmEditBeanManagerNameObs != null) {
                            // read vm.editBean.managerNameObs.get()
                            vmEditBeanManagerNameObjGet = vmEditBeanManagerNameObs.get();
                        }
                }
                // 0x68 is 0x40, 0x20 and merchantPhoneObs 0x8; the observable is registered as
                // local field 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vmEditBean != null) {
                            // read vm.editBean.merchantPhoneObs
                            vmEditBeanMerchantPhoneObs = vmEditBean.getMerchantPhoneObs();
                        }
                        updateRegistration(3, vmEditBeanMerchantPhoneObs);

                        if (vmEditBeanMerchantPhoneObs != null) {
                            // read vm.editBean.merchantPhoneObs.get()
                            vmEditBeanMerchantPhoneObjGet = vmEditBeanMerchantPhoneObs.get();
                        }
                }
                // 0x70 is 0x40, 0x20 and managerPhoneObs 0x10; the observable is registered as
                // local field 4.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vmEditBean != null) {
                            // read vm.editBean.managerPhoneObs
                            vmEditBeanManagerPhoneObs = vmEditBean.getManagerPhoneObs();
                        }
                        updateRegistration(4, vmEditBeanManagerPhoneObs);

                        if (vmEditBeanManagerPhoneObs != null) {
                            // read vm.editBean.managerPhoneObs.get()
                            vmEditBeanManagerPhoneObjGet = vmEditBeanManagerPhoneObs.get();
                        }
                }
            }
            // 0x62 is 0x40, 0x20 and detailObs 0x2. This branch reads from vm directly instead of
            // from vm.editBean.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.detailObs
                        vmDetailObs = vm.getDetailObs();
                    }
                    updateRegistration(1, vmDetailObs);

                    // With no vm or no detailObs, the detail stays null and its id falls back to
                    // 0. So a missing detail and a detail with id 0 both produce true.
                    if (vmDetailObs != null) {
                        // read vm.detailObs.get()
                        vmDetailObsGet = vmDetailObs.get();
                    }
                    // read vm.detail
                    vmDetail = vmDetailObsGet;

                    // read vm.detail?.id
                    androidxDatabindingViewDataBindingSafeUnboxVmDetailObjVmDetailGetId = vmDetail != null ? vmDetail.getId() : 0;
                    // read vm.detail?.id == 0
                    androidxDatabindingViewDataBindingSafeUnboxVmDetailObjVmDetailGetIdInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmDetailObjVmDetailGetId) == (0);
            }
        }
        // Runs only on the full bind from invalidateAll. It applies fixed AutoLayout values to
        // each view and installs the four text watchers once.
        if ((dirtyFlags & 0x40L) != 0) {
            AutoLayout.applyToView(this.layoutFirst, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.layoutSecond, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.layoutThird, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.divider1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneInput, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // Only the inverse listener is supplied, and the adapter calls it on each text change.
            TextViewBindingAdapter.setTextWatcher(this.managerPhoneInput, null, null, null, managerPhoneListener);
            AutoLayout.applyToView(this.divider2, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.merchantPhoneLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.merchantPhoneLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.merchantPhoneInput, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.merchantPhoneInput, null, null, null, merchantPhoneListener);
            AutoLayout.applyToView(this.certNameLabel, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.accountHintLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.certNameInput, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.certNameInput, null, null, null, certNameListener);
            AutoLayout.applyToView(this.divider3, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerNameLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.managerNameInput, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.managerNameInput, null, null, null, managerNameListener);
            AutoLayout.applyToView(this.titleView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        // Pushes the observable's text into the view, or null when any link in the chain was null.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.managerPhoneInput, vmEditBeanManagerPhoneObjGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Visible when the detail id is 0 or there is no detail; for example, an id of 12
            // hides the merchant phone row.
            ViewBindings.setVisible(this.merchantPhoneLayout, androidxDatabindingViewDataBindingSafeUnboxVmDetailObjVmDetailGetIdInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.merchantPhoneInput, vmEditBeanMerchantPhoneObjGet);
        }
        // Runs only for a full bind, a new vm or a certNameObs change.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.certNameInput, vmEditBeanCertNameObjGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.managerNameInput, vmEditBeanManagerNameObjGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.editBean.certNameObs
        flag 1 (0x2L): vm.detailObs
        flag 2 (0x4L): vm.editBean.managerNameObs
        flag 3 (0x8L): vm.editBean.merchantPhoneObs
        flag 4 (0x10L): vm.editBean.managerPhoneObs
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
