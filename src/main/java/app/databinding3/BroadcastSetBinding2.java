/*
 * Binds a broadcast-settings screen, with an included action bar, to a BroadcastSetVM. The two
 * constructors map 27 view slots from the root, keep each view in a final field and create four
 * row click handlers. Pending work is kept as a bitmask: onFieldChange, setVm and invalidateAll
 * set bits. executeBindings takes a snapshot of the mask under the lock, clears it, and reapplies
 * only the view groups whose bits are set. Row clicks come back through onItemClick, which
 * forwards each one to the view model if a view model has been set.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.bean.DeviceBroadcastSetBean;
import com.hs.niujuke.android.mine.bean.Setting;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.BroadcastSetVM;
import com.velvoria.android.ibase.view.ProgressFrameLayout;
import app.common.ActionBarBinding;

public class BroadcastSetBinding2 extends BroadcastSetBinding implements ClickHandler.ClickCallback {

    /**
     * Declares one include inside the view at slot 1 (contentLayout): the action bar layout, whose
     * binding lands in slot 26 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts RXIncludes;
    /**
     * Null, so every view is found through its binding tag and none by id alone.
     */
    public static final SparseIntArray RXViewsWithIds;
    /**
     * Dirty bitmask, guarded by synchronized(this): 1 means the action bar changed, 2 the
     * loading-state observable, 4 the settings-bean observable, 8 the view model was replaced, and
     * 16 a full invalidation.
     */
    public long prvProgressTemp;

    public final ProgressFrameLayout progressLayout;
    public final LinearLayoutCompat contentLayout;
    public final ImageView reportSourceArrow;
    public final View reportSourceDivider;
    public final LinearLayoutCompat speedRow;
    public final TextView speedTitle;
    public final TextView speedValue;
    public final ImageView speedArrow;
    public final View speedDivider;
    public final LinearLayoutCompat cancelPayRow;
    public final TextView cancelPayTitle;
    public final TextView cancelPayValue;
    public final LinearLayoutCompat cardLayout;
    public final ImageView cancelPayArrow;
    public final View iccDivider;
    public final LinearLayoutCompat iccRow;
    public final TextView iccTitle;
    public final TextView iccValue;
    public final ImageView iccArrow;
    public final LinearLayoutCompat statusRow;
    public final TextView statusTitle;
    public final TextView statusValue;
    public final View statusDivider;
    public final LinearLayoutCompat reportSourceRow;
    public final TextView reportSourceTitle;
    public final TextView reportSourceValue;
    public final android.view.View.OnClickListener reportSourceClickListener;
    public final android.view.View.OnClickListener speedClickListener;
    public final android.view.View.OnClickListener cancelPayClickListener;
    public final android.view.View.OnClickListener iccClickListener;

    static {
        RXIncludes = new ViewDataBinding.IncludedLayouts(27);
        RXIncludes.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{26}, new int[]{R.layout.layout_action_bar});
        RXViewsWithIds = null;
    }

    public BroadcastSetBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree into the 27-slot array that the other constructor reads by fixed
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, RXIncludes, RXViewsWithIds));
    }

    public BroadcastSetBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot 26 holds the included action bar binding. The three local observable slots match
        // the ids 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root0, 3, (ActionBarBinding) bindings[26]);
        prvProgressTemp = -1L;
        // Registers the action bar as a child binding, so that hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings can delegate to it.
        setContainedBinding(actionBar);
        this.progressLayout = ((ProgressFrameLayout) bindings[0]);
        // Clears the binding tag that mapBindings used to find this view; the same pattern follows
        // for every mapped view below.
        this.progressLayout.setTag(null);
        this.contentLayout = ((LinearLayoutCompat) bindings[1]);
        this.contentLayout.setTag(null);
        this.reportSourceArrow = ((ImageView) bindings[10]);
        this.reportSourceArrow.setTag(null);
        this.reportSourceDivider = ((View) bindings[11]);
        this.reportSourceDivider.setTag(null);
        this.speedRow = ((LinearLayoutCompat) bindings[12]);
        this.speedRow.setTag(null);
        this.speedTitle = ((TextView) bindings[13]);
        this.speedTitle.setTag(null);
        this.speedValue = ((TextView) bindings[14]);
        this.speedValue.setTag(null);
        this.speedArrow = ((ImageView) bindings[15]);
        this.speedArrow.setTag(null);
        this.speedDivider = ((View) bindings[16]);
        this.speedDivider.setTag(null);
        this.cancelPayRow = ((LinearLayoutCompat) bindings[17]);
        this.cancelPayRow.setTag(null);
        this.cancelPayTitle = ((TextView) bindings[18]);
        this.cancelPayTitle.setTag(null);
        this.cancelPayValue = ((TextView) bindings[19]);
        this.cancelPayValue.setTag(null);
        this.cardLayout = ((LinearLayoutCompat) bindings[2]);
        this.cardLayout.setTag(null);
        this.cancelPayArrow = ((ImageView) bindings[20]);
        this.cancelPayArrow.setTag(null);
        this.iccDivider = ((View) bindings[21]);
        this.iccDivider.setTag(null);
        this.iccRow = ((LinearLayoutCompat) bindings[22]);
        this.iccRow.setTag(null);
        this.iccTitle = ((TextView) bindings[23]);
        this.iccTitle.setTag(null);
        this.iccValue = ((TextView) bindings[24]);
        this.iccValue.setTag(null);
        this.iccArrow = ((ImageView) bindings[25]);
        this.iccArrow.setTag(null);
        this.statusRow = ((LinearLayoutCompat) bindings[3]);
        this.statusRow.setTag(null);
        this.statusTitle = ((TextView) bindings[4]);
        this.statusTitle.setTag(null);
        this.statusValue = ((TextView) bindings[5]);
        this.statusValue.setTag(null);
        this.statusDivider = ((View) bindings[6]);
        this.statusDivider.setTag(null);
        this.reportSourceRow = ((LinearLayoutCompat) bindings[7]);
        this.reportSourceRow.setTag(null);
        this.reportSourceTitle = ((TextView) bindings[8]);
        this.reportSourceTitle.setTag(null);
        this.reportSourceValue = ((TextView) bindings[9]);
        this.reportSourceValue.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root0);
        // The second argument is the source id that onItemClick switches on: 1 report source, 2
        // speed, 3 cancel-pay, 4 icc.
        this.reportSourceClickListener = new ClickHandler(this, 1);
        this.speedClickListener = new ClickHandler(this, 2);
        this.cancelPayClickListener = new ClickHandler(this, 3);
        this.iccClickListener = new ClickHandler(this, 4);
        // Replaces the -1 set above with the full-invalidation bit, so the first executeBindings
        // applies every group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means this binding has work to do; only when the mask is clear is the
            // action bar's state consulted.
            if (prvProgressTemp != 0)
                return true;
        }
        return actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 passes all three group masks (16&26, 16&28 and 16&30
            // are all non-zero), so every group rebinds on the next pass.
            prvProgressTemp = 16L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot passed to updateRegistration. An unknown id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeLocal((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeProgressObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeBeanObservable((ObservableField<DeviceBroadcastSetBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // BR.vm is the only variable this binding accepts; any other id returns false.
        if (BR.vm == variableId) {
            setVm((BroadcastSetVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read once per click. If it is null, the click is dropped without
        // error.
        BroadcastSetVM vm = this.broadcastSetViewModel;
        boolean vmNonNull = false;
        switch (sourceId) {
            case 1:
                vmNonNull = (vm != null);
                if (vmNonNull) {
                    vm.openBroadcastSource(callbackArg_0);
                }
                break;
            case 2:
                vmNonNull = (vm != null);
                if (vmNonNull) {
                    vm.showSpeedDialog(callbackArg_0);
                }
                break;
            case 3:
                vmNonNull = (vm != null);
                if (vmNonNull) {
                    vm.openBroadcastSound(callbackArg_0);
                }
                break;
            case 4:
                vmNonNull = (vm != null);
                if (vmNonNull) {
                    vm.openSoundDesc(callbackArg_0);
                }
                break;
        }
    }

    public final boolean onChangeLocal(ActionBarBinding localFieldObj, int fieldId) {
        boolean changed = true;
        // Only a whole-object change (BR._all) marks bit 1. A change to a single property returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                prvProgressTemp |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public final boolean onChangeBeanObservable(ObservableField<DeviceBroadcastSetBean> observable, int fieldId) {
        boolean changed = true;
        // Bit 4 makes executeBindings re-read the bean and reset all five text values and the icc
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                prvProgressTemp |= 4;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public final boolean onChangeProgressObservable(ObservableInt observable, int fieldId) {
        boolean changed = true;
        // Bit 2 reruns only the loading-state group: mask 26 matches, while masks 16 and 28 do
        // not.
        if (fieldId == BR._all) {
            synchronized (this) {
                prvProgressTemp |= 2;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    public void setVm(BroadcastSetVM m) {
        // The field is written before bit 8 is set. Bit 8 is included in both masks 26 and 28, so
        // a new view model refreshes the loading state, the back click and every bean text.
        this.broadcastSetViewModel = m;
        synchronized (this) {
            prvProgressTemp |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Clearing the mask inside the lock means a change that arrives during binding sets a
            // new bit for the next pass instead of being lost.
            dirty = prvProgressTemp;
            prvProgressTemp = 0;
        }
        BroadcastSetVM vm = this.broadcastSetViewModel;
        // Zero equals View.VISIBLE, so the icc row shows unless the icc text below turns out
        // empty.
        int iccVisibility = 0;
        // The color resource is only resolved on a full invalidation, the only pass in which
        // cardLayout's background is drawn.
        int applyColorRes = (dirty & 16) != 0 ? getColorFromResource(getRoot(), R.color.mine_text_color) : 0;
        String broadcastSetViewModelBeanDeviceBroadcastSetBeanCurrentSpeed = null;
        String broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0CancelPayReportSettingName = null;
        String broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0Icc = null;
        String broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0ReportSource = null;
        String broadcastSetViewModelBeanDeviceBroadcastSetBeanStatusName = null;
        View.OnClickListener broadcastSetViewModelOnBackClick = null;
        int progressState = 0;

        if ((dirty & 30) != 0) {
            // Example: dirty = 8 (new view model) gives 8 & 26 = 8, so the loading state and back
            // listener are re-read from the view model.
            if ((dirty & 26) != 0) {
                ObservableInt progress = null;
                if (vm != null) {
                    progress = vm.getLoadingState();
                    broadcastSetViewModelOnBackClick = vm.getClickListener();
                }

                // Subscribes slot 1 to the loading-state observable so its changes reach
                // onChangeProgressObservable. With no view model it passes null and the state
                // falls back to 0.
                updateRegistration(1, progress);
                progressState = progress != null ? progress.get() : 0;
            }

            long beanDirtyFlags = dirty & 28;
            if (beanDirtyFlags != 0) {
                // With no view model, the bean, its setting and all five strings stay null, which
                // blanks the rows.
                ObservableField<DeviceBroadcastSetBean> beanField = vm != null
                        ? vm.getDeviceBroadcastSet()
                        : null;

                // Subscribes slot 2 so that replacing the bean inside the field triggers
                // onChangeBeanObservable.
                updateRegistration(2, beanField);

                DeviceBroadcastSetBean vmBean = beanField != null ? beanField.get()
                        : null;

                Setting vmBeanSetting = null;
                if (vmBean != null) {
                    broadcastSetViewModelBeanDeviceBroadcastSetBeanStatusName = vmBean.getStatusName();
                    vmBeanSetting = vmBean.getSetting();
                    broadcastSetViewModelBeanDeviceBroadcastSetBeanCurrentSpeed = vmBean.getCurrentSpeed();
                }

                // Report source, cancel-pay name and icc come from the nested setting, so they
                // stay null when the bean has no setting, even if the status and speed are
                // present.
                if (vmBeanSetting != null) {
                    broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0CancelPayReportSettingName = vmBeanSetting.getCancelPayReportSettingName();
                    broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0ReportSource = vmBeanSetting.getReportSource();
                    broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0Icc = vmBeanSetting.getIcc();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing icc hides the icc
                // row and its divider.
                boolean iccEmpty = TextUtils.isEmpty(broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0Icc);

                if (beanDirtyFlags != 0) {
                    dirty |= iccEmpty ? 64 : 32;
                }
                if (iccEmpty) {
                    iccVisibility = View.GONE;
                }
            }
        }

        if ((dirty & 26) != 0) {
            // Pushes the loading state and the view model's click listener into the progress
            // layout; with no view model these are 0 and null.
            ProgressFrameLayout.bindState(this.progressLayout, progressState, 0, 0, null, false, broadcastSetViewModelOnBackClick, null, null, null, 0, 0, 0, 0, null, false);
        }

        // Sizing, the card background and the debounced row listeners are applied only on full
        // invalidation. The status row is sized here but gets no click listener.
        if ((dirty & 16) != 0) {
            AutoLayout.applyToView(this.reportSourceArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.reportSourceDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.speedRow, this.speedClickListener);
            AutoLayout.applyToView(this.speedRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.speedTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.speedValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.speedArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.speedDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.cancelPayRow, this.cancelPayClickListener);
            AutoLayout.applyToView(this.cancelPayRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.cancelPayTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.cancelPayValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.cardLayout, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, applyColorRes, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.cardLayout, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.cancelPayArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.iccDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.iccRow, this.iccClickListener);
            AutoLayout.applyToView(this.iccRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.iccTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.iccValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.iccArrow, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.statusRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.statusTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.statusValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.statusDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.reportSourceRow, this.reportSourceClickListener);
            AutoLayout.applyToView(this.reportSourceRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.reportSourceTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.reportSourceValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }

        // Runs for bit 4, 8 or 16. A null string is passed through to the text adapter rather than
        // skipped.
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.speedValue, broadcastSetViewModelBeanDeviceBroadcastSetBeanCurrentSpeed);
            TextViewBindingAdapter.setText(this.cancelPayValue, broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0CancelPayReportSettingName);
            // The divider and the row share one visibility, so they always show or hide together.
            this.iccDivider.setVisibility(iccVisibility);
            this.iccRow.setVisibility(iccVisibility);
            TextViewBindingAdapter.setText(this.iccValue, broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0Icc);
            TextViewBindingAdapter.setText(this.statusValue, broadcastSetViewModelBeanDeviceBroadcastSetBeanStatusName);
            TextViewBindingAdapter.setText(this.reportSourceValue, broadcastSetViewModelBeanDeviceBroadcastSetBeanSetting0ReportSource);
        }

        // The included action bar is given its turn on every pass, whatever bits this binding had
        // set.
        executeBindingsOn(this.actionBar);
    }

}
