/*
 * Binds a dialog layout to a BusinessDialogVM whose copyEnabled flag switches the dialog between
 * two states. mapBindings collects twelve views, the constructor clears their tags and wires three
 * ClickHandler listeners whose source ids route back into onItemClick. Setting the view model, or
 * a change of the observed flag, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views that the bits cover. One lock on the
 * binding guards mDirtyFlags across setters, observers and the binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.velvoria.android.common.dialog.BusinessDialogVM;
import com.velvoria.android.common.view.CircleImageView;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * The unchecked casts in onFieldChange rely on slots 0 and 1 only ever being registered with the
 * ObservableField<Boolean> returned by getCopyEnabled in executeBindings.
 */
@SuppressWarnings("unchecked")
public class BusinessDialogBinding extends BusinessDialogBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so mapBindings finds views by their binding tags only, with no included
     * layouts and no id-based lookup.
     */
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final View closeView;
    public final View cancelView;
    public final View confirmView;
    /**
     * Each listener is a ClickHandler carrying a source id (cancel 2, confirm 3, close 1) that
     * onItemClick switches on; which view gets which listener is decided in executeBindings.
     */
    public final android.view.View.OnClickListener cancelListener;
    public final android.view.View.OnClickListener confirmListener;
    public final android.view.View.OnClickListener closeListener;

    /**
     * Bits 0x1 and 0x2 mean the field observed in slot 0 or slot 1 changed, 0x4 means the view
     * model was replaced, and 0x8 means a full refresh. It starts at -1 so every bit is pending
     * until the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public BusinessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11, which the three-argument constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    public BusinessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching ids 0 and 1 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
                , (View) bindings[6]
                , (CircleImageView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.overlayView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.closeView = (View) bindings[2];
        this.closeView.setTag(null);
        this.cancelView = (View) bindings[4];
        this.cancelView.setTag(null);
        this.confirmView = (View) bindings[5];
        this.confirmView.setTag(null);
        this.messageView = (TextView) bindings[8];
        this.messageView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        this.cancelListener = new ClickHandler(this, 2);
        this.confirmListener = new ClickHandler(this, 3);
        this.closeListener = new ClickHandler(this, 1);
        // Runs last, once every field is assigned, so the first binding pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because setters and field observers write mDirtyFlags from whichever thread
        // calls them.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x8 alone makes executeBindings run every block, since
            // 0x8 falls inside 0xd, 0xe and 0xf.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls in executeBindings; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0: {
                return onChangeCancelable((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeConfirmable((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; returning false tells the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setVm((BusinessDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // The view model is read at click time, so a click uses whatever setVm stored last; with
        // none set a click does nothing.
        BusinessDialogVM vm = this.viewModel;
        boolean vmNotNull;

        // Id 2 (cancelListener) turns copying off, id 1 (closeListener) turns it on, and id 3
        // (confirmListener) calls copyInviterPhone.
        switch (sourceId) {

            case 2: {
                vmNotNull = (vm != null);
                if (vmNotNull) {
                    vm.setCopyEnabled(false);
                }
                break;
            }

            case 3: {
                vmNotNull = (vm != null);
                if (vmNotNull) {
                    vm.copyInviterPhone();
                }
                break;
            }

            case 1: {
                vmNotNull = (vm != null);
                if (vmNotNull) {
                    vm.setCopyEnabled(true);
                }
                break;
            }
        }
    }

    public final boolean onChangeCancelable(ObservableField<Boolean> Cancelable, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set notifies with; bit 0x1 is part
        // of 0xd, so the clickable and color block reruns.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConfirmable(ObservableField<Boolean> Confirmable, int fieldId) {
        // Bit 0x2 is part of 0xe only, so this reruns the visibility, avatar and text block.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores first, then marks 0x4, which lies inside both 0xd and 0xe, so the next pass rereads
     * every value taken from the view model.
     */
    public void setVm(BusinessDialogVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear under the lock; a change arriving during the pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BusinessDialogVM vm = this.viewModel;
        int closeViewVisibility = 0;
        int titleBackground;
        int dialogBackground;
        // The color resource ids are only needed by the one-time styling block, which runs under
        // the same 0x8 test.
        if ((dirtyFlags & 0x8L) != 0) {
            titleBackground = R.color.titleBackground;
            dialogBackground = R.color.dialogBackground;
        } else {
            titleBackground = 0;
            dialogBackground = 0;
        }

        java.lang.String vmInviterPhoneCopyEnabled = null;
        int confirmTextColor;
        int confirmTextClickable;
        int cancelViewVisibility;
        java.lang.String vmInviterNameCopyEnabled;
        java.lang.String vmInviterAvatarCopyEnabled;
        int cancelTextClickable;
        int cancelTextColor;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: a slot 0 change, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Boolean> vmCopyEnabled = null;
                if (vm != null) {
                    vmCopyEnabled = vm.getCopyEnabled();
                }
                // Puts the flag in slot 0 in place of any earlier field there, so its changes
                // arrive as onFieldChange with localFieldId 0.
                updateRegistration(0, vmCopyEnabled);
                // A null view model, null field or null value all unbox to false, giving 0.
                cancelTextClickable = safeUnbox(vmCopyEnabled != null ? vmCopyEnabled.get() : null) ? 1 : 0;

                // Bits above 0x8 only record which branch was taken.
                if (cancelTextClickable != 0) {
                    dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x4000L;
                }

                // Example: flag true gives cancelText the enabled color, confirmText the disabled
                // color and confirmTextClickable 1 ^ 1 = 0; flag false gives the reverse, with
                // cancelTextClickable 0 and confirmTextClickable 1.
                cancelTextColor = getColorFromResource(cancelText,
                        cancelTextClickable != 0 ? R.color.enabledTextColor : R.color.disabledTextColor);
                confirmTextColor = getColorFromResource(confirmText,
                        cancelTextClickable != 0 ? R.color.disabledTextColor : R.color.enabledTextColor);
                confirmTextClickable = cancelTextClickable ^ 1;
            } else {
                cancelTextClickable = 0;
                cancelTextColor = 0;
                confirmTextColor = 0;
                confirmTextClickable = 0;
            }

            // 0xe is 0x2 | 0x4 | 0x8; slot 1 is given the same field from getCopyEnabled as slot
            // 0.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Boolean> vmCopyEnabled = null;
                if (vm != null) {
                    vmCopyEnabled = vm.getCopyEnabled();
                }
                updateRegistration(1, vmCopyEnabled);
                boolean copyEnabled = safeUnbox(vmCopyEnabled != null ? vmCopyEnabled.get() : null);

                if (copyEnabled) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }

                // 8 is View.GONE and 0 View.VISIBLE: flag true hides cancelView and leaves
                // closeView visible, flag false shows cancelView and hides closeView.
                if (copyEnabled) {
                    cancelViewVisibility = 8;
                } else {
                    cancelViewVisibility = 0;
                }
                if (!copyEnabled) {
                    closeViewVisibility = 8;
                }

                if (vm != null) {
                    // Each getter takes the flag as its argument, so the avatar, name and phone
                    // shown follow its current value.
                    vmInviterAvatarCopyEnabled = vm.getInviterAvatar(copyEnabled);
                    vmInviterNameCopyEnabled = vm.getInviterName(copyEnabled);
                    vmInviterPhoneCopyEnabled = vm.getInviterPhone(copyEnabled);
                } else {
                    // Without a view model all three values stay null and are applied as null.
                    vmInviterNameCopyEnabled = null;
                    vmInviterAvatarCopyEnabled = null;
                }
            } else {
                cancelViewVisibility = 0;
                vmInviterNameCopyEnabled = null;
                vmInviterAvatarCopyEnabled = null;
            }
        } else {
            vmInviterNameCopyEnabled = null;
            vmInviterAvatarCopyEnabled = null;
            cancelViewVisibility = 0;
            confirmTextColor = 0;
            confirmTextClickable = 0;
            cancelTextClickable = 0;
            cancelTextColor = 0;
        }

        // One-time wiring and fixed sizes: titleView gets confirmListener (id 3), confirmText gets
        // closeListener (id 1) and cancelText gets cancelListener (id 2).
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.overlayView, 0, 152, 0, 0, 0, 0, 0, 128, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.avatarImage, 88, 88, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.rootLayout, 0, 16, 16, 0, 0, 0, 0, 0, 0, 0, dialogBackground, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.rootLayout, 0, 432, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.titleView, this.confirmListener);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.closeView, 96, 4, 0, 0, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.cancelView, 96, 4, 0, 0, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.confirmView, 0, 1, 0, 0, 0, 0, 0, 102, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.messageView, 0, 0, 0, 0, 0, 0, 0, 32, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 88, 0, 0, 0, 0, 0, 40, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.titleText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, titleBackground, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.contentText, 0, 0, 0, 0, 0, 0, 0, 80, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.confirmText, this.closeListener);
            AutoLayout.applyToView(this.confirmText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 136, 0, 0, 0, 0, 0, 15, 15, 0, 0, 0, 32, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.cancelText, this.cancelListener);
            AutoLayout.applyToView(this.cancelText, 0, 0, 0, 0, 0, 0, 0, 15, 0, 136, 0, 0, 0, 0, 0, 0, 15, 15, 0, 0, 0, 32, 0, 0, false);
        }
        // Runs on a full refresh, a new view model or a change seen in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindings.loadImage(this.avatarImage, vmInviterAvatarCopyEnabled);
            this.closeView.setVisibility(closeViewVisibility);
            this.cancelView.setVisibility(cancelViewVisibility);
            TextViewBindingAdapter.setText(this.messageView, vmInviterNameCopyEnabled);
            TextViewBindingAdapter.setText(this.contentText, vmInviterPhoneCopyEnabled);
        }
        // Runs on a full refresh, a new view model or a change seen in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
            this.confirmText.setTextColor(confirmTextColor);
            ViewClickBinder.setClickable(this.confirmText, confirmTextClickable);
            this.cancelText.setTextColor(cancelTextColor);
            ViewClickBinder.setClickable(this.cancelText, cancelTextClickable);
        }
    }
}
