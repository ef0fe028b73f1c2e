/*
 * Binds a settings screen's views to a BroadcastSoundVM: three switches follow observable Boolean
 * fields of the vm, three text views show names from CancelPayReport fields, and two rows are
 * shown or hidden by vm state. setVm, invalidateAll and onFieldChange from a registered
 * ObservableField each only OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads just the vm values whose bits are set, re-registers
 * their observables and writes the affected views. An included action-bar binding is invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package app.databinding3;

import ui.view.ViewStyleAdapter;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.bean.CancelPayReport;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.sound.BroadcastSoundVM;

public class BroadcastSoundBinding2 extends BroadcastSoundBinding {

    /**
     * Fifteen binding slots; the view at index 1 contains the layout_action_bar include, whose
     * binding is placed in slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Null, so mapBindings finds every mapped view by its binding tag rather than by an id lookup.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{14}, new int[]{R.layout.layout_action_bar});
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    public final View dividerOne;
    public final View dividerTwo;
    public final LinearLayoutCompat containerOne;
    public final LinearLayoutCompat containerTwo;
    public final LinearLayoutCompat containerThree;
    public final LinearLayoutCompat containerFour;
    public final LinearLayoutCompat containerFive;
    public final TextView titleOne;
    public final TextView titleThree;
    public final TextView titleTwo;
    /**
     * Dirty bits: 0x1 to 0x80 are local fields 0 to 7 (bit = 1 << id), 0x100 is the vm variable
     * and 0x200 is a full invalidation. The field starts with all bits set, and the constructor's
     * invalidateAll replaces that with 0x200; every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public BroadcastSoundBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array that the next
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public BroadcastSoundBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A local field count of 8 sizes the observer table for ids 0 to 7, which
        // updateRegistration and onFieldChange use; slots 14, 9, 5 and 13 go to the base class as
        // the action-bar binding and the three switches.
        super(bindingComponent, root, 8
                , (ActionBarBinding) bindings[14]
                , (Switch) bindings[9]
                , (Switch) bindings[5]
                , (Switch) bindings[13]
        );
        // Registers the included action-bar binding as a child, so its rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.actionBar);
        // Each setTag(null) clears the binding tag that the layout put on the view for
        // mapBindings, which leaves the view's tag free for other use.
        this.reportSwitch.setTag(null);
        this.voiceSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerOne = (LinearLayoutCompat) bindings[1];
        this.containerOne.setTag(null);
        this.dividerOne = (View) bindings[10];
        this.dividerOne.setTag(null);
        this.containerTwo = (LinearLayoutCompat) bindings[11];
        this.containerTwo.setTag(null);
        this.titleOne = (TextView) bindings[12];
        this.titleOne.setTag(null);
        this.containerThree = (LinearLayoutCompat) bindings[2];
        this.containerThree.setTag(null);
        this.containerFour = (LinearLayoutCompat) bindings[3];
        this.containerFour.setTag(null);
        this.titleTwo = (TextView) bindings[4];
        this.titleTwo.setTag(null);
        this.dividerTwo = (View) bindings[6];
        this.dividerTwo.setTag(null);
        this.containerFive = (LinearLayoutCompat) bindings[7];
        this.containerFive.setTag(null);
        this.titleThree = (TextView) bindings[8];
        this.titleThree.setTag(null);
        this.broadcastSwitch.setTag(null);
        // Tags the root view so this binding can be looked up from it.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are dropped; nothing is lost, because
            // every mask tested in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        // The action bar keeps its own dirty flags, separate from this binding's bit 0x1, so it is
        // invalidated as well.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included action bar, which holds its own owner.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutActionBar((ActionBarBinding) object, fieldId);
            }
            case 1: {
                return onChangeBankReport((ObservableField<CancelPayReport>) object, fieldId);
            }
            case 2: {
                return onChangeSwitchOne((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeSwitchThree((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeAutoPayReport((ObservableField<CancelPayReport>) object, fieldId);
            }
            case 5: {
                return onChangeSwitchTwo((ObservableField<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeFlagVisible((ObservableField<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeCancelReport((ObservableField<CancelPayReport>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each onChange handler marks its bit only for BR._all, the id ObservableField reports when
     * its value is set, and returning true lets ViewDataBinding schedule a rebind; other field ids
     * are ignored.
     */
    public final boolean onChangeLayoutActionBar(ActionBarBinding bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCancelReport(ObservableField<CancelPayReport> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAutoPayReport(ObservableField<CancelPayReport> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBankReport(ObservableField<CancelPayReport> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlagVisible(ObservableField<Boolean> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwitchOne(ObservableField<Boolean> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwitchTwo(ObservableField<Boolean> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwitchThree(ObservableField<Boolean> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((BroadcastSoundVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the vm first and then sets 0x100. Every vm-derived mask in executeBindings (0x302,
     * 0x304 through 0x380) includes that bit, so all vm reads and registrations are redone, while
     * the 0x200-only layout block does not run again.
     */
    public void setVm(BroadcastSoundVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the vm or a field is null: names stay null and checks stay false.
        // Inside a block that runs, safeUnbox(null) gives false, so the matching visibility
        // becomes GONE.
        String vmName = null;
        String zhiYinName = null;
        boolean vmSwitchOneChecked = false;
        boolean vmSwitchThreeChecked = false;
        boolean vmSwitchThreeValue = false;
        int vmVoiceScreenVisible = 0;
        ObservableField<CancelPayReport> vmCancelReport = null;
        int javaLangStringStarApiTarget0 = 0;
        ObservableField<CancelPayReport> vmBankReport = null;
        ObservableField<Boolean> vmFlagVisible = null;
        ObservableField<CancelPayReport> vmAutoPayReport = null;
        String vmNameStarApiTarget0 = null;
        int javaLangStringStarApiTarget1 = 0;
        ObservableField<Boolean> vmSwitchTwo = null;
        ObservableField<Boolean> vmSwitchThree = null;
        String vmNameStar = null;
        ObservableField<Boolean> vmSwitchOne = null;

        BroadcastSoundVM vm = this.vm;
        // The card color is resolved only on full invalidation (0x200); the containerThree
        // background in the matching 0x200 block below uses it.
        if ((dirtyFlags & 0x200L) != 0) {


            javaLangStringStarApiTarget0 = getColorFromResource(getRoot(), R.color.mine_card_background);
        }
        // 0x3fe covers every bit except the action-bar bit 0x1, whose changes are applied by
        // executing the included binding at the end.
        if ((dirtyFlags & 0x3feL) != 0) {

            // Runs when the vm, a full invalidation or field 1 (0x2) is dirty. The report comes
            // from vm.getZhiYinReport(); it supplies titleOne's name and, through isShow(), the
            // visibility of dividerOne and containerTwo.
            if ((dirtyFlags & 0x302L) != 0) {


                // read vm.getCancelReport()
                vmCancelReport = vm != null ? vm.getZhiYinReport() : null;

                // Registering under id 1 routes the next set() on this observable through
                // onFieldChange to bit 0x2; after setVm, the current vm's observable is the one
                // registered.
                updateRegistration(1, vmCancelReport);


                // read vm.getCancelReport().get()
                CancelPayReport vmCancelReportQ = vmCancelReport != null ? vmCancelReport.get() : null;
                // Example: if the report holds a CancelPayReport whose isShow() returns null,
                // safeUnbox gives false, so dividerOne and containerTwo become GONE while titleOne
                // still receives the name.
                zhiYinName = vmCancelReportQ != null ? vmCancelReportQ.getName() : null;

                // read vm.getCancelReport().get().isShow()
                Boolean vmCancelReportIsShow = vmCancelReportQ != null ? vmCancelReportQ.isShow() : null;

                // read ViewDataBinding.safeUnbox(vm.getCancelReport().get().isShow())
                boolean vmVoiceScreenVisibleJavaLangBooleanUnbox = ViewDataBinding.safeUnbox(vmCancelReportIsShow);
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= vmVoiceScreenVisibleJavaLangBooleanUnbox ? 0x800L : 0x400L;
                }

                // read ViewDataBinding.safeUnbox(vm.getCancelReport().get().isShow()) ? VISIBLE : GONE
                vmVoiceScreenVisible = vmVoiceScreenVisibleJavaLangBooleanUnbox ? View.VISIBLE : View.GONE;
            }
            // Field 2 holds vm.getCancelChecked(); its unboxed value (null becomes false) sets
            // voiceSwitch's checked state.
            if ((dirtyFlags & 0x304L) != 0) {


                // read vm.getCancelChecked()
                vmFlagVisible = vm != null ? vm.getCancelChecked() : null;

                updateRegistration(2, vmFlagVisible);


                // read vm.getCancelChecked().get()
                Boolean vmFlagVisibleQ = vmFlagVisible != null ? vmFlagVisible.get() : null;

                // read ViewDataBinding.safeUnbox(vm.getCancelChecked().get())
                vmSwitchThreeValue = ViewDataBinding.safeUnbox(vmFlagVisibleQ);
            }
            // Field 3 holds vm.getZhiYinChecked(), which sets broadcastSwitch's checked state.
            if ((dirtyFlags & 0x308L) != 0) {


                // read vm.getZhiYinChecked()
                vmSwitchThree = vm != null ? vm.getZhiYinChecked() : null;

                updateRegistration(3, vmSwitchThree);


                // read vm.getZhiYinChecked().get()
                Boolean vmSwitchThreeQ = vmSwitchThree != null ? vmSwitchThree.get() : null;

                // read ViewDataBinding.safeUnbox(vm.getZhiYinChecked().get())
                vmSwitchThreeChecked = ViewDataBinding.safeUnbox(vmSwitchThreeQ);
            }
            // Field 5 registers the result of vm.getCancelChecked() a second time, so changes to
            // it also mark 0x20. containerFive is visible only when vm.checkEnabled(that value,
            // vm.getSkuId()) returns true; a null vm gives false and therefore GONE.
            if ((dirtyFlags & 0x320L) != 0) {


                // read vm.getSkuId()
                vmNameStar = vm != null ? vm.getSkuId() : null;


                // read vm.getCancelChecked()
                vmSwitchTwo = vm != null ? vm.getCancelChecked() : null;

                updateRegistration(5, vmSwitchTwo);


                // read vm.getCancelChecked().get()
                Boolean vmSwitchTwoQ = vmSwitchTwo != null ? vmSwitchTwo.get() : null;

                // read ViewDataBinding.safeUnbox(vm.getCancelChecked().get())
                boolean vmSwitchTwoJavaLangBooleanUnboxVmName = ViewDataBinding.safeUnbox(vmSwitchTwoQ);

                // read vm != null ? vm.checkEnabled(ViewDataBinding.safeUnbox(vm.getCancelChecked().get()), vm.getSkuId()) : false
                boolean vmNameStarVmSwitchTwoJavaLangBooleanUnbox = vm != null ? vm.checkEnabled(vmSwitchTwoJavaLangBooleanUnboxVmName, vmNameStar) : false;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= vmNameStarVmSwitchTwoJavaLangBooleanUnbox ? 0x2000L : 0x1000L;
                }

                // visible only when vm.checkEnabled(...) returns true
                javaLangStringStarApiTarget1 = vmNameStarVmSwitchTwoJavaLangBooleanUnbox ? View.VISIBLE : View.GONE;
            }
            // Field 4 holds vm.getCancelAmountReport(); only its name is read, for titleThree.
            if ((dirtyFlags & 0x310L) != 0) {


                // read vm.getCancelAmountReport()
                vmBankReport = vm != null ? vm.getCancelAmountReport() : null;

                updateRegistration(4, vmBankReport);


                // read vm.getCancelAmountReport().get()
                CancelPayReport vmBankReportQ = vmBankReport != null ? vmBankReport.get() : null;

                // read vm.getCancelAmountReport().get().getName()
                vmNameStarApiTarget0 = vmBankReportQ != null ? vmBankReportQ.getName() : null;
            }
            // Field 6 holds vm.getCancelAmountChecked(), which sets reportSwitch's checked state.
            if ((dirtyFlags & 0x340L) != 0) {


                // read vm.getCancelAmountChecked()
                vmSwitchOne = vm != null ? vm.getCancelAmountChecked() : null;

                updateRegistration(6, vmSwitchOne);


                // read vm.getCancelAmountChecked().get()
                Boolean vmSwitchOneQ = vmSwitchOne != null ? vmSwitchOne.get() : null;

                // read ViewDataBinding.safeUnbox(vm.getCancelAmountChecked().get())
                vmSwitchOneChecked = ViewDataBinding.safeUnbox(vmSwitchOneQ);
            }
            // Field 7 holds vm.getCancelReport(); its name goes to titleTwo.
            if ((dirtyFlags & 0x380L) != 0) {


                // read vm.getCancelReport()
                vmAutoPayReport = vm != null ? vm.getCancelReport() : null;

                updateRegistration(7, vmAutoPayReport);


                // read vm.getCancelReport().get()
                CancelPayReport vmAutoPayReportQ = vmAutoPayReport != null ? vmAutoPayReport.get() : null;

                // read vm.getCancelReport().get().getName()
                vmName = vmAutoPayReportQ != null ? vmAutoPayReportQ.getName() : null;
            }
        }
        // Write phase: each view is touched only when one of its own bits is set, so a change to
        // one field does not reset the other switches or texts.
        if ((dirtyFlags & 0x340L) != 0) {

            this.reportSwitch.setChecked(vmSwitchOneChecked);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.voiceSwitch.setChecked(vmSwitchThreeValue);
        }
        // dividerOne and containerTwo share one visibility value, so they appear and hide
        // together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.dividerOne.setVisibility(vmVoiceScreenVisible);
            this.containerTwo.setVisibility(vmVoiceScreenVisible);
            TextViewBindingAdapter.setText(this.titleOne, zhiYinName);
        }
        // These sizing and styling calls use only constants and the resource color, so they run on
        // full invalidation and never on vm or field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            AutoLayout.applyToView(this.dividerOne,
                    0,
                    1,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.containerTwo,
                    0,
                    112,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.titleOne,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    30, 0, 0, false);
            // The color argument is the card color resolved above under the same 0x200 condition,
            // so it is always set before this call.
            ViewStyleAdapter.setShapeBackground(this.containerThree,
                    4,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    javaLangStringStarApiTarget0, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.containerThree,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    20,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.containerFour,
                    0,
                    112,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.titleTwo,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    30, 0, 0, false);
            AutoLayout.applyToView(this.dividerTwo,
                    0,
                    1,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.containerFive,
                    0,
                    112,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.titleThree,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    30, 0, 0, false);
        }
        // titleTwo follows field 7 or the vm; with a null report the text is set to null.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.titleTwo, vmName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.titleThree, vmNameStarApiTarget0);
        }
        // Applies the checkEnabled result computed in the 0x320 block.
        if ((dirtyFlags & 0x320L) != 0) {

            this.containerFive.setVisibility(javaLangStringStarApiTarget1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.broadcastSwitch.setChecked(vmSwitchThreeChecked);
        }
        // Runs the included action-bar binding's pending work on every pass; this covers its
        // changes, since bit 0x1 is not read above.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

}
