/*
 * Binds an account-opening form to an OpenAccountOneVM: two-way for four text fields, one-way for
 * visibility, image loading and layout sizing. Each EditText gets a text watcher whose
 * InverseBindingListener pushes typed text into the matching ObservableField on vm.merchantEdit.
 * Each field's change notice sets one bit in mDirtyFlags (0x1 image url, 0x2 cert number, 0x4 cert
 * name, 0x8 manager name, 0x10 manager phone, 0x20 manager type); setVm sets 0x40 and
 * invalidateAll sets 0x80. executeBindings snapshots those bits, then re-reads, re-registers and
 * pushes to the views only the fields whose bits are set. Sizing, watchers and click listeners are
 * applied only on the 0x80 pass, and clicks come back through onItemClick by source id.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.MerchantEditBean;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;

public class OpenAccountBindingImpl extends OpenAccountBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings has no included layouts to place and no id-only views to
        // record.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public InverseBindingListener certNameEditAnswerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText someEdit = certNameEdit;
            // Reads the view's current text at the moment of the change.
            String androidTextString = TextViewBindingAdapter.getTextString(someEdit);
            OpenAccountOneVM vm = OpenAccountBindingImpl.this.vm;
            // vm.merchantEdit.certNameObs != null
            boolean VmMerchantEditCertNameObsJavaLangObjectNull = false;
            // vm.merchantEdit
            MerchantEditBean vmMerchantEdit = null;
            // vm.merchantEdit.certNameObs
            ObservableField<String> vmMerchantEditCertNameObs = null;

            VmMerchantEditCertNameObsJavaLangObjectNull = (vm) != (null);
            if (VmMerchantEditCertNameObsJavaLangObjectNull) {

                vmMerchantEdit = vm.getMerchantEdit();

                VmMerchantEditCertNameObsJavaLangObjectNull = (vmMerchantEdit) != (null);
                if (VmMerchantEditCertNameObsJavaLangObjectNull) {

                    vmMerchantEditCertNameObs = vmMerchantEdit.getCertNameObs();

                    VmMerchantEditCertNameObsJavaLangObjectNull = (vmMerchantEditCertNameObs) != (null);
                    if (VmMerchantEditCertNameObsJavaLangObjectNull) {

                        // Setting the field notifies onFieldChange with local id 2, which marks
                        // 0x4 and schedules a pass that writes the same text back.
                        vmMerchantEditCertNameObs.set(((java.lang.String) (androidTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the cert-name listener, for certNoEdit into certNoObs. The set notifies local
     * id 1, marking 0x2, and the next pass calls setText with the same text.
     * TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
     * typing does not loop.
     */
    public InverseBindingListener certNoEditAnswerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText someEdit = certNoEdit;
            String androidTextString = TextViewBindingAdapter.getTextString(someEdit);
            OpenAccountOneVM vm = OpenAccountBindingImpl.this.vm;
            // vm.merchantEdit.certNoObs != null
            boolean VmMerchantEditCertNoObsJavaLangObjectNull = false;
            // vm.merchantEdit
            MerchantEditBean vmMerchantEdit = null;
            // vm.merchantEdit.certNoObs
            ObservableField<String> vmMerchantEditCertNoObs = null;

            VmMerchantEditCertNoObsJavaLangObjectNull = (vm) != (null);
            if (VmMerchantEditCertNoObsJavaLangObjectNull) {

                vmMerchantEdit = vm.getMerchantEdit();

                VmMerchantEditCertNoObsJavaLangObjectNull = (vmMerchantEdit) != (null);
                if (VmMerchantEditCertNoObsJavaLangObjectNull) {

                    vmMerchantEditCertNoObs = vmMerchantEdit.getCertNoObs();

                    VmMerchantEditCertNoObsJavaLangObjectNull = (vmMerchantEditCertNoObs) != (null);
                    if (VmMerchantEditCertNoObsJavaLangObjectNull) {

                        vmMerchantEditCertNoObs.set(((java.lang.String) (androidTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked path, for managerNameEdit into managerNameObs, which is local id 3 and bit
     * 0x8.
     */
    public InverseBindingListener managerNameEditAnswerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText someEdit = managerNameEdit;
            String androidTextString = TextViewBindingAdapter.getTextString(someEdit);
            OpenAccountOneVM vm = OpenAccountBindingImpl.this.vm;
            // vm.merchantEdit.managerNameObs != null
            boolean VmMerchantEditManagerNameObsJavaLangObjectNull = false;
            // vm.merchantEdit
            MerchantEditBean vmMerchantEdit = null;
            // vm.merchantEdit.managerNameObs
            ObservableField<String> vmMerchantEditManagerNameObs = null;

            VmMerchantEditManagerNameObsJavaLangObjectNull = (vm) != (null);
            if (VmMerchantEditManagerNameObsJavaLangObjectNull) {

                vmMerchantEdit = vm.getMerchantEdit();

                VmMerchantEditManagerNameObsJavaLangObjectNull = (vmMerchantEdit) != (null);
                if (VmMerchantEditManagerNameObsJavaLangObjectNull) {

                    vmMerchantEditManagerNameObs = vmMerchantEdit.getManagerNameObs();

                    VmMerchantEditManagerNameObsJavaLangObjectNull = (vmMerchantEditManagerNameObs) != (null);
                    if (VmMerchantEditManagerNameObsJavaLangObjectNull) {

                        vmMerchantEditManagerNameObs.set(((java.lang.String) (androidTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked path, for managerPhoneEdit into managerPhoneObs, which is local id 4 and
     * bit 0x10.
     */
    public InverseBindingListener managerPhoneEditAnswerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText someEdit = managerPhoneEdit;
            String androidTextString = TextViewBindingAdapter.getTextString(someEdit);
            OpenAccountOneVM vm = OpenAccountBindingImpl.this.vm;
            // vm.merchantEdit.managerPhoneObs != null
            boolean VmMerchantEditManagerPhoneObsJavaLangObjectNull = false;
            // vm.merchantEdit
            MerchantEditBean vmMerchantEdit = null;
            // vm.merchantEdit.managerPhoneObs
            ObservableField<String> vmMerchantEditManagerPhoneObs = null;

            VmMerchantEditManagerPhoneObsJavaLangObjectNull = (vm) != (null);
            if (VmMerchantEditManagerPhoneObsJavaLangObjectNull) {

                vmMerchantEdit = vm.getMerchantEdit();

                VmMerchantEditManagerPhoneObsJavaLangObjectNull = (vmMerchantEdit) != (null);
                if (VmMerchantEditManagerPhoneObsJavaLangObjectNull) {

                    vmMerchantEditManagerPhoneObs = vmMerchantEdit.getManagerPhoneObs();

                    VmMerchantEditManagerPhoneObsJavaLangObjectNull = (vmMerchantEditManagerPhoneObs) != (null);
                    if (VmMerchantEditManagerPhoneObsJavaLangObjectNull) {

                        vmMerchantEditManagerPhoneObs.set(((java.lang.String) (androidTextString)));
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    public final EditText certNoEdit;
    public final View certNoDivider;
    public final TextView certNoLabel;
    public final EditText certNameEdit;
    public final View certNameDivider;
    public final TextView certNameLabel;
    public final EditText managerNameEdit;
    public final View managerNameDivider;
    public final TextView managerNameLabel;
    public final ConstraintLayout managerTypeLayout;
    public final TextView managerTypeLabel;
    public final EditText managerPhoneEdit;
    public final View managerPhoneDivider;
    public final TextView managerPhoneLabel;
    public final RoundCornerImageView certImageView;
    public final ShapeTextView submitButton;
    public final TextView certImageTipLabel;
    // click callbacks
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public OpenAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 24 view slots; the constructors below pick each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public OpenAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, ids 0 to 5 in onFieldChange. The views passed
        // here are held as fields of the parent class.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[12]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.rootLayout.setTag(null);
        this.managerLayout.setTag(null);
        this.certNoLayout.setTag(null);
        this.certNoEdit = (EditText) bindings[10];
        this.certNoEdit.setTag(null);
        this.certNoDivider = (View) bindings[11];
        this.certNoDivider.setTag(null);
        this.certNoLabel = (TextView) bindings[13];
        this.certNoLabel.setTag(null);
        this.certNameEdit = (EditText) bindings[14];
        this.certNameEdit.setTag(null);
        this.certNameDivider = (View) bindings[15];
        this.certNameDivider.setTag(null);
        this.certNameLabel = (TextView) bindings[17];
        this.certNameLabel.setTag(null);
        this.managerNameEdit = (EditText) bindings[18];
        this.managerNameEdit.setTag(null);
        this.managerNameDivider = (View) bindings[19];
        this.managerNameDivider.setTag(null);
        this.managerNameLabel = (TextView) bindings[2];
        this.managerNameLabel.setTag(null);
        this.managerTypeLayout = (ConstraintLayout) bindings[20];
        this.managerTypeLayout.setTag(null);
        this.managerTypeLabel = (TextView) bindings[21];
        this.managerTypeLabel.setTag(null);
        this.managerPhoneEdit = (EditText) bindings[22];
        this.managerPhoneEdit.setTag(null);
        this.managerPhoneDivider = (View) bindings[23];
        this.managerPhoneDivider.setTag(null);
        this.managerPhoneLabel = (TextView) bindings[4];
        this.managerPhoneLabel.setTag(null);
        this.certImageView = (RoundCornerImageView) bindings[6];
        this.certImageView.setTag(null);
        this.submitButton = (ShapeTextView) bindings[7];
        this.submitButton.setTag(null);
        this.certImageTipLabel = (TextView) bindings[9];
        this.certImageTipLabel.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.chooseImageView.setTag(null);
        this.certNameLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        // binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because this layout has no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone triggers the sizing, watcher and click-listener setup. Every field mask,
            // such as 0xc1, also includes 0x80, so a full invalidate re-reads every field too.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object _oldVal, int _fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 image url, 1 cert
        // number, 2 cert name, 3 manager name, 4 manager phone, 5 manager type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMerchantEditCertImageUrlObs((ObservableField<java.lang.String>) _oldVal, _fieldId);
            case 1 :
                return onChangeVmMerchantEditCertNoObs((ObservableField<java.lang.String>) _oldVal, _fieldId);
            case 2 :
                return onChangeVmMerchantEditCertNameObs((ObservableField<java.lang.String>) _oldVal, _fieldId);
            case 3 :
                return onChangeVmMerchantEditManagerNameObs((ObservableField<java.lang.String>) _oldVal, _fieldId);
            case 4 :
                return onChangeVmMerchantEditManagerPhoneObs((ObservableField<java.lang.String>) _oldVal, _fieldId);
            case 5 :
                return onChangeVmMerchantEditManagerTypeObs((ObservableField<java.lang.Integer>) _oldVal, _fieldId);
        }
        return false;
    }
    public final boolean onChangeVmMerchantEditCertImageUrlObs(ObservableField<java.lang.String> VmMerchantEditCertImageUrlObs, int fieldId) {
        // ObservableField.set reports BR._all, so it marks the bit here; any other field id
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMerchantEditCertNoObs(ObservableField<java.lang.String> VmMerchantEditCertNoObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMerchantEditCertNameObs(ObservableField<java.lang.String> VmMerchantEditCertNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMerchantEditManagerNameObs(ObservableField<java.lang.String> VmMerchantEditManagerNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMerchantEditManagerPhoneObs(ObservableField<java.lang.String> VmMerchantEditManagerPhoneObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMerchantEditManagerTypeObs(ObservableField<java.lang.Integer> VmMerchantEditManagerTypeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.vm == variableId) {
            setVm((OpenAccountOneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(OpenAccountOneVM Vm) {
        // Replacing the view model sets 0x40, which every field mask contains. The next pass
        // therefore re-reads and re-registers every field from the new vm.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it inline, so several setters
        // in a row are handled by one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a field change during the
            // pass sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.merchantEdit.certImageUrlObs.get()
        java.lang.String vmMerchantEditCertImageUrlObsGet = null;
        OpenAccountOneVM vm = OpenAccountBindingImpl.this.vm;
        // visibility of the choose-image view: invisible while a cert image is shown
        int vmMerchantEditShowCertImageUrlViewINVISIBLEViewVISIBLE = 0;
        // vm.merchantEdit
        MerchantEditBean vmMerchantEdit = null;
        // vm.merchantEdit.managerTypeObs.get()
        java.lang.Integer vmMerchantEditManagerTypeObsGet = null;
        // vm.merchantEdit.certNoObs.get()
        java.lang.String vmMerchantEditCertNoObsGet = null;
        // vm.merchantEdit.certNameObs.get()
        java.lang.String vmMerchantEditCertNameObsGet = null;
        // vm.merchantEdit.managerNameObs.get()
        java.lang.String vmMerchantEditManagerNameObsGet = null;
        // vm.merchantEdit.isShowCertImageUrl(vm.merchantEdit.certImageUrlObs.get())
        boolean vmMerchantEditShowCertImageUrlVmMerchantEditCertImageUrlObsGet = false;
        // vm.merchantEdit.certNoObs
        ObservableField<java.lang.String> vmMerchantEditCertNoObs = null;
        // vm.merchantEdit.certImageUrlObs
        ObservableField<java.lang.String> vmMerchantEditCertImageUrlObs = null;
        // vm.merchantEdit.managerTypeObs.get() == 1
        boolean vmMerchantEditManagerTypeObsGet1 = false;
        // vm.merchantEdit.certNameObs
        ObservableField<java.lang.String> vmMerchantEditCertNameObs = null;
        // vm.merchantEdit.managerNameObs
        ObservableField<java.lang.String> vmMerchantEditManagerNameObs = null;
        // vm.merchantEdit.managerPhoneObs
        ObservableField<java.lang.String> vmMerchantEditManagerPhoneObs = null;
        // vm.merchantEdit.managerTypeObs
        ObservableField<java.lang.Integer> vmMerchantEditManagerTypeObs = null;
        // vm.merchantEdit.managerPhoneObs.get()
        java.lang.String vmMerchantEditManagerPhoneObsGet = null;

        // 0xff is any of the eight bits. merchantEdit is read once and shared by each field block
        // below. With a null vm, every value keeps its default of null, false or 0.
        if ((dirtyFlags & 0xffL) != 0) {

                if (vm != null) {
                    vmMerchantEdit = vm.getMerchantEdit();
                }

            // 0xc1 means the image url changed, a new vm was set, or a full invalidate ran.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.certImageUrlObs
                        vmMerchantEditCertImageUrlObs = vmMerchantEdit.getCertImageUrlObs();
                    }
                    // Registering under id 0 routes later url changes to
                    // onChangeVmMerchantEditCertImageUrlObs.
                    updateRegistration(0, vmMerchantEditCertImageUrlObs);

                    if (vmMerchantEditCertImageUrlObs != null) {
                        // read vm.merchantEdit.certImageUrlObs.get()
                        vmMerchantEditCertImageUrlObsGet = vmMerchantEditCertImageUrlObs.get();
                    }

                    // isShowCertImageUrl receives the url just read, which is null when the field
                    // or merchantEdit is missing.
                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.isShowCertImageUrl(vm.merchantEdit.certImageUrlObs.get())
                        vmMerchantEditShowCertImageUrlVmMerchantEditCertImageUrlObsGet = vmMerchantEdit.isShowCertImageUrl(vmMerchantEditCertImageUrlObsGet);
                    }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(vmMerchantEditShowCertImageUrlVmMerchantEditCertImageUrlObsGet) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For example, when isShowCertImageUrl returns true, the choose view becomes
                // INVISIBLE and certImageView and submitButton receive true. When it returns
                // false, the choose view is VISIBLE and both of them receive false.
                vmMerchantEditShowCertImageUrlViewINVISIBLEViewVISIBLE = (vmMerchantEditShowCertImageUrlVmMerchantEditCertImageUrlObsGet) ? (View.INVISIBLE) : (View.VISIBLE);
            }
            // Each following block repeats the read, register and get steps for one field, gated
            // on that field's bit plus 0x40 and 0x80; here 0xc2 covers the cert number.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.certNoObs
                        vmMerchantEditCertNoObs = vmMerchantEdit.getCertNoObs();
                    }
                    // Id 1 ties certNoObs to bit 0x2, so typing in certNoEdit comes back here.
                    updateRegistration(1, vmMerchantEditCertNoObs);

                    if (vmMerchantEditCertNoObs != null) {
                        // read vm.merchantEdit.certNoObs.get()
                        vmMerchantEditCertNoObsGet = vmMerchantEditCertNoObs.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.certNameObs
                        vmMerchantEditCertNameObs = vmMerchantEdit.getCertNameObs();
                    }
                    // Id 2 ties certNameObs to bit 0x4.
                    updateRegistration(2, vmMerchantEditCertNameObs);

                    if (vmMerchantEditCertNameObs != null) {
                        // read vm.merchantEdit.certNameObs.get()
                        vmMerchantEditCertNameObsGet = vmMerchantEditCertNameObs.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerNameObs
                        vmMerchantEditManagerNameObs = vmMerchantEdit.getManagerNameObs();
                    }
                    // Id 3 ties managerNameObs to bit 0x8.
                    updateRegistration(3, vmMerchantEditManagerNameObs);

                    if (vmMerchantEditManagerNameObs != null) {
                        // read vm.merchantEdit.managerNameObs.get()
                        vmMerchantEditManagerNameObsGet = vmMerchantEditManagerNameObs.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerPhoneObs
                        vmMerchantEditManagerPhoneObs = vmMerchantEdit.getManagerPhoneObs();
                    }
                    // Id 4 ties managerPhoneObs to bit 0x10.
                    updateRegistration(4, vmMerchantEditManagerPhoneObs);

                    if (vmMerchantEditManagerPhoneObs != null) {
                        // read vm.merchantEdit.managerPhoneObs.get()
                        vmMerchantEditManagerPhoneObsGet = vmMerchantEditManagerPhoneObs.get();
                    }
            }
            // 0xe0 means the manager type changed, a new vm was set, or a full invalidate ran.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vmMerchantEdit != null) {
                        // read vm.merchantEdit.managerTypeObs
                        vmMerchantEditManagerTypeObs = vmMerchantEdit.getManagerTypeObs();
                    }
                    updateRegistration(5, vmMerchantEditManagerTypeObs);

                    // The safeUnbox step below turns a null type into 0, so a missing value never
                    // equals 1. For example, type 1 gives true, while type 2 or null gives false.
                    if (vmMerchantEditManagerTypeObs != null) {
                        // read vm.merchantEdit.managerTypeObs.get()
                        vmMerchantEditManagerTypeObsGet = vmMerchantEditManagerTypeObs.get();
                    }

                    // read vm.merchantEdit.managerTypeObs.get() == 1
                    vmMerchantEditManagerTypeObsGet1 = ViewDataBinding.safeUnbox(vmMerchantEditManagerTypeObsGet) == 1;
            }
        }
        // Runs only when bit 0x80 is set, that is, after invalidateAll. Field changes alone never
        // re-apply the fixed AutoLayout sizes, the four text watchers or the three debounced click
        // listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.certNoLayout, 0, 104, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.certNoEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // The inverse listener is passed as the text-attribute listener and the other three
            // hooks are null, so every edit in certNoEdit flows back to certNoObs.
            TextViewBindingAdapter.setTextWatcher(this.certNoEdit, null, null, null, certNoEditAnswerandroidTextAttrChanged);
            AutoLayout.applyToView(this.certNoDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.certNoLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.certNameEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.certNameEdit, null, null, null, certNameEditAnswerandroidTextAttrChanged);
            AutoLayout.applyToView(this.certNameDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.certNameLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.managerNameEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.managerNameEdit, null, null, null, managerNameEditAnswerandroidTextAttrChanged);
            AutoLayout.applyToView(this.managerNameDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerNameLabel, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.managerTypeLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerTypeLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.managerPhoneEdit, null, null, null, managerPhoneEditAnswerandroidTextAttrChanged);
            AutoLayout.applyToView(this.managerPhoneDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.managerPhoneLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            // mCallback2 makes a tap on the shown cert image reach onItemClick as sourceId 2.
            ViewClickBinder.setDebouncedClickListener(this.certImageView, this.mCallback2);
            AutoLayout.applyToView(this.certImageView, 160, 160, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // mCallback3 makes a tap on submitButton reach onItemClick as sourceId 3.
            ViewClickBinder.setDebouncedClickListener(this.submitButton, this.mCallback3);
            AutoLayout.applyToView(this.submitButton, 160, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.certImageTipLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.labelText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // mCallback1 makes a tap on chooseImageView reach onItemClick as sourceId 1.
            ViewClickBinder.setDebouncedClickListener(this.chooseImageView, this.mCallback1);
            AutoLayout.applyToView(this.chooseImageView, 160, 160, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.certNameLayout, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        // The single manager-type result drives three views together: managerLayout,
        // certNameDivider and managerTypeLayout all get the same flag.
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindings.setVisible(this.managerLayout, vmMerchantEditManagerTypeObsGet1);
            ViewBindings.setVisible(this.certNameDivider, vmMerchantEditManagerTypeObsGet1);
            ViewBindings.setVisible(this.managerTypeLayout, vmMerchantEditManagerTypeObsGet1);
        }
        // Each text setter runs only when its own field's bit, 0x40 or 0x80 is set, so typing in
        // one field never rewrites the others.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.certNoEdit, vmMerchantEditCertNoObsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.certNameEdit, vmMerchantEditCertNameObsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.managerNameEdit, vmMerchantEditManagerNameObsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.managerPhoneEdit, vmMerchantEditManagerPhoneObsGet);
        }
        // The same show flag goes to the image view and submitButton. The url goes to
        // ImageBindings.loadImage even when it is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.setVisible(this.certImageView, vmMerchantEditShowCertImageUrlVmMerchantEditCertImageUrlObsGet);
            ImageBindings.loadImage(this.certImageView, vmMerchantEditCertImageUrlObsGet);
            ViewBindings.setVisible(this.submitButton, vmMerchantEditShowCertImageUrlVmMerchantEditCertImageUrlObsGet);
            this.chooseImageView.setVisibility(vmMerchantEditShowCertImageUrlViewINVISIBLEViewVISIBLE);
        }
    }
    // Callback Impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        OpenAccountOneVM vm = OpenAccountBindingImpl.this.vm;
        // vm.merchantEdit.certImageUrlObs != null
        boolean VmMerchantEditCertImageUrlObsJavaLangObjectNull = false;
        // vm.merchantEdit
        MerchantEditBean vmMerchantEdit = null;
        // vm != null
        boolean VmChooseImageCallbackArg_0JavaLangObjectNull = false;
        // vm != null
        boolean VmClearImageByTypeCallbackArg_0JavaLangObjectNull = false;
        // vm.merchantEdit.certImageUrlObs
        ObservableField<java.lang.String> vmMerchantEditCertImageUrlObs = null;

        // sourceId 1 asks the vm to choose an image of type 1, 2 previews the current url, and 3
        // clears the image of type 1. Each case needs a non-null vm, and case 2 also needs
        // merchantEdit and its url field; otherwise the click does nothing. Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                VmChooseImageCallbackArg_0JavaLangObjectNull = (vm) != (null);
                if (VmChooseImageCallbackArg_0JavaLangObjectNull) {

                    vm.chooseImage(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                VmMerchantEditCertImageUrlObsJavaLangObjectNull = (vm) != (null);
                if (VmMerchantEditCertImageUrlObsJavaLangObjectNull) {

                    vmMerchantEdit = vm.getMerchantEdit();
                    VmMerchantEditCertImageUrlObsJavaLangObjectNull = (vmMerchantEdit) != (null);
                    if (VmMerchantEditCertImageUrlObsJavaLangObjectNull) {

                        vmMerchantEditCertImageUrlObs = vmMerchantEdit.getCertImageUrlObs();
                        VmMerchantEditCertImageUrlObsJavaLangObjectNull = (vmMerchantEditCertImageUrlObs) != (null);
                        if (VmMerchantEditCertImageUrlObsJavaLangObjectNull) {

                            // The url is read at click time, not taken from the last binding pass,
                            // so it reflects the field's value even before a pending rebind runs.
                            vm.previewImage(callbackArg_0, vmMerchantEditCertImageUrlObs.get());
                        }
                    }
                }
                break;
            }
            case 3: {
                VmClearImageByTypeCallbackArg_0JavaLangObjectNull = (vm) != (null);
                if (VmClearImageByTypeCallbackArg_0JavaLangObjectNull) {

                    vm.clearImageByType(callbackArg_0, 1);
                }
                break;
            }
        }
    }
}
