/*
 * Binds a sound-settings screen, including an included action-bar layout, to a SoundSetVM. A bit
 * mask records what changed. Field callbacks, setSoundSetVm and invalidateAll set bits, and
 * executeBindings consumes them to refresh only the affected views. The included action bar gets
 * the same pending check, invalidation, lifecycle owner and binding pass. The observed device
 * status decides visibility: status 1 shows one block and hides the other, and any other value,
 * null included, does the reverse. Two debounced click listeners reach onItemClick with ids 1 and
 * 2, which call onScanClick and onUnbindClick on the view model.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.mine.bean.DeviceInfo;
import com.hs.niujuke.android.mine.ui.voice.soundSet.SoundSetVM;
import com.velvoria.android.ibase.view.ProgressFrameLayout;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class SoundSetBinding2 extends SoundSetBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout fullScreen;
    /**
     * Field names do not follow array indexes. This field holds index 10, while fullScreen holds
     * index 1.
     */
    public final ImageView mboundView1;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final LinearLayout mboundView5;
    public final ImageView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final LinearLayout mboundView9;
    public final ProgressFrameLayout mboundView0;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;
    /**
     * Bits 1, 2, 4 and 8 mark the action bar and the device info, loading state and device status
     * fields, which are local ids 0 to 3. Bit 16 marks a new view model and bit 32 a full refresh.
     */
    public long mDirtyFlags;

    static {
        // Declares one included layout, layout_action_bar. It is placed at binding index 13 inside
        // the view at index 1, out of 14 bound entries in total.
        String[] includeNames = new String[]{"layout_action_bar"};
        int[] includeIndexes = new int[]{13};
        int[] includeLayouts = new int[]{R.layout.layout_action_bar};
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = null;
    }

    public SoundSetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public SoundSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids. bindings[13] is the included action bar's
        // binding. setContainedBinding links it so its rebind requests go through this binding.
        super(bindingComponent, root, 4, (ActionBarBinding) bindings[13]);
        // Starts with every bit set, then invalidateAll below replaces that with 32.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.actionBar);
        this.mboundView0 = (ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fullScreen = (ConstraintLayout) bindings[1];
        this.fullScreen.setTag(null);
        this.mboundView1 = (ImageView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // mCallback11 carries id 2 and is put on mboundView12, so it unbinds. mCallback12 carries
        // id 1 and is put on mboundView7, so it scans.
        this.mCallback11 = new ClickHandler(this, 2);
        this.mCallback12 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits set. Otherwise the answer comes from the included
            // action bar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the action bar.
        this.actionBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local id to the handler that sets its bit. An unknown id returns
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarState((ActionBarBinding) object, fieldId);
            case 1:
                return this.onChangeDeviceInfo((ObservableField<DeviceInfo>) object, fieldId);
            case 2:
                return this.onChangeProgress((ObservableInt) object, fieldId);
            case 3:
                return this.onChangeSelectedIndex((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included action bar uses the same lifecycle as this binding.
        this.actionBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only BR.viewModel is accepted. The value is cast to SoundSetVM, so any other type throws
        // ClassCastException.
        if (BR.viewModel != variableId) {
            handled = false;
        } else {
            SoundSetVM viewModel = (SoundSetVM) variable;
            this.setSoundSetVm(viewModel);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both cases drop the click when no view model is set.
        switch (sourceId) {
            case 1:
                SoundSetVM scanViewModel = this.soundSetViewModel;
                if (scanViewModel != null) {
                    scanViewModel.onScanClick(view);
                }
                break;
            case 2:
                SoundSetVM unbindViewModel = this.soundSetViewModel;
                if (unbindViewModel != null) {
                    unbindViewModel.onUnbindClick(view);
                }
        }

    }

    /**
     * Like the three handlers below, this reacts only to BR._all and then sets its own bit: 1
     * here, 2 for device info, 8 for status and 4 for progress.
     */
    public final boolean onChangeToolbarState(ActionBarBinding actionBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onChangeDeviceInfo(ObservableField<DeviceInfo> deviceInfo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    public final boolean onChangeSelectedIndex(ObservableField<Integer> selectedIndex, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    public final boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Stores the view model and sets bit 16, which masks 50, 52 and 56 all contain. It then
     * notifies BR.viewModel observers and schedules a rebind.
     */
    public void setSoundSetVm(SoundSetVM viewModel) {
        this.soundSetViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock, so changes during the pass set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SoundSetVM viewModel = this.soundSetViewModel;
        int primaryColor;
        int secondaryColor;
        int mutedColor;
        // Flag 32 is only set by invalidateAll: the static sizes and shapes are applied then
        if ((32L & dirtyFlags) != 0L) {
            primaryColor = getColorFromResource(getRoot(), R.color.mine_primary_color);
            secondaryColor = getColorFromResource(getRoot(), R.color.mine_secondary_color);
            mutedColor = getColorFromResource(getRoot(), R.color.mine_muted_color);
        } else {
            primaryColor = 0;
            secondaryColor = 0;
            mutedColor = 0;
        }

        String deviceIdText;
        int scanVisibility;
        int progress;
        View.OnClickListener progressListener;
        String statusText;
        String scanTip;
        int deviceVisibility;
        int statusImage;
        // 62 = 2 + 4 + 8 + 16 + 32. Bit 1 is left out, so an action-bar change alone reads no
        // fields here.
        if ((62L & dirtyFlags) != 0L) {
            boolean isStatusOne = true;
            if ((50L & dirtyFlags) != 0L) {
                ObservableField<DeviceInfo> deviceInfoField;
                if (viewModel != null) {
                    deviceInfoField = viewModel.getDeviceInfo();
                } else {
                    deviceInfoField = null;
                }

                this.updateRegistration(1, deviceInfoField);
                DeviceInfo deviceInfo;
                if (deviceInfoField != null) {
                    deviceInfo = deviceInfoField.get();
                } else {
                    deviceInfo = null;
                }

                // When the device info or its id is null, string concatenation appends the text
                // "null" to the prefix.
                deviceIdText = "设备号：" + (deviceInfo != null ? deviceInfo.getDeviceId() : null);
            } else {
                deviceIdText = null;
            }

            if ((52L & dirtyFlags) != 0L) {
                ObservableInt loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                    // The click listener is read alongside the loading state but is not observed.
                    // It is refreshed only under mask 52.
                    progressListener = viewModel.getClickListener();
                } else {
                    loadingState = null;
                    progressListener = null;
                }

                this.updateRegistration(2, loadingState);
                if (loadingState != null) {
                    progress = loadingState.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
                progressListener = null;
            }

            long statusFlags = dirtyFlags & 56L;
            if (statusFlags != 0L) {
                ObservableField<Integer> deviceStatus;
                if (viewModel != null) {
                    deviceStatus = viewModel.getDeviceStatus();
                } else {
                    deviceStatus = null;
                }

                this.updateRegistration(3, deviceStatus);
                // A null status unboxes to 0 and so counts as not 1. For example, status 1 gives
                // scanVisibility 0 (VISIBLE) and deviceVisibility 8 (GONE), and status 0 gives the
                // reverse.
                int status = ViewDataBinding.safeUnbox(deviceStatus != null ? deviceStatus.get() : null);
                if (status != 1) {
                    isStatusOne = false;
                }

                if (statusFlags != 0L) {
                    long visibilityFlags;
                    long goneFlags;
                    if (isStatusOne) {
                        visibilityFlags = dirtyFlags | 128L;
                        goneFlags = 512L;
                    } else {
                        visibilityFlags = dirtyFlags | 64L;
                        goneFlags = 256L;
                    }
                    dirtyFlags = visibilityFlags | goneFlags;
                }

                // Text, image and tip are all derived from the same status value. Without a view
                // model they fall back to null and 0.
                if (viewModel != null) {
                    statusText = viewModel.getStatusText(status);
                    statusImage = viewModel.getStatusColor(status);
                    scanTip = viewModel.getScanTip(status);
                } else {
                    scanTip = null;
                    statusImage = 0;
                    statusText = null;
                }

                scanVisibility = isStatusOne ? 0 : 8;
                deviceVisibility = isStatusOne ? 8 : 0;
            } else {
                deviceVisibility = 0;
                scanTip = null;
                scanVisibility = 0;
                statusImage = 0;
                statusText = null;
            }
        } else {
            deviceVisibility = 0;
            scanTip = null;
            deviceIdText = null;
            scanVisibility = 0;
            statusImage = 0;
            statusText = null;
            progress = 0;
            progressListener = null;
        }

        if ((dirtyFlags & 52L) != 0L) {
            // Applies the loading state and the click listener to the root progress layout when
            // the loading field or the view model changed.
            ProgressFrameLayout.configure(this.mboundView0, progress, 0, 0, null, false, progressListener, null, null, null, 0, 0, 0, 0, null, false);
        }

        // Status-driven views update together, so the scan block (mboundView5) and the device
        // block (mboundView9) are always shown as opposites.
        if ((dirtyFlags & 56L) != 0L) {
            ViewBindings.setImageOrHide(this.mboundView1, statusImage);
            TextViewBindingAdapter.setText(this.mboundView3, statusText);
            TextViewBindingAdapter.setText(this.mboundView4, scanTip);
            this.mboundView5.setVisibility(scanVisibility);
            this.mboundView9.setVisibility(deviceVisibility);
        }

        // Static part, run only for bit 32: sizes, shape backgrounds with the resource colours,
        // and the two debounced click listeners.
        if ((32L & dirtyFlags) != 0L) {
            AutoLayout.applyToView(this.mboundView1, 158, 176, 0, 0, 0, 0, 0, 64, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.mboundView11, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.mboundView12, this.mCallback11);
            AutoLayout.applyToView(this.mboundView12, 400, 88, 0, 0, 0, 0, 0, 92, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.mboundView12, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, secondaryColor, 0, false, 0, 0.0F);
            ViewStyleAdapter.setShapeBackground(this.mboundView2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, mutedColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.mboundView2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.mboundView3, 0, 0, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, false);
            AutoLayout.applyToView(this.mboundView4, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.mboundView5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 88, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.mboundView6, 262, 262, 0, 0, 0, 0, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.mboundView7, this.mCallback12);
            AutoLayout.applyToView(this.mboundView7, 400, 88, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.mboundView7, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, primaryColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.mboundView8, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.mboundView9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 72, 0, 0, 0, 0, 0, 0, false);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, deviceIdText);
        }

        // Runs the included action bar's pending bindings in the same pass, after this binding's
        // own views.
        executeBindingsOn(this.actionBar);
    }
}
