/*
 * Binds a sign-out screen's views to a SignOutViewModel. Setters and observable-field callbacks
 * set bits in dirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits to decide which views to update. The bits are 1 for the included action bar, 2 for the
 * sign-out info field, 4 for the view model and 8 for a full invalidation, which also runs the
 * one-time layout and click-listener setup. Two ClickHandler listeners route taps on
 * confirmButton2 and withdrawButton to onItemClick, which forwards them to the view model. The
 * included action bar binding is kept in step through setContainedBinding, invalidateAll,
 * setLifecycleOwner and executeBindingsOn.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.bean.SignOutInfo;
import com.hs.niujuke.android.mine.ui.setting.SignOutViewModel;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class ActivitySignOutBinding extends ActivitySignOutBase implements ClickHandler.ClickCallback {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // Registers the action bar layout as an include under the root (index 0). Its binding
        // lands in slot 10 of the 11-slot bindings array, which the second constructor casts to
        // ActionBarBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{10}, new int[]{R.layout.layout_action_bar});
        SPARSE_VIEWS = null;
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView amountView;
    public final ShapeTextView withdrawButton;
    public final ShapeTextView confirmButton2;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener withdrawClickListener;

    public ActivitySignOutBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array by view tag, resolving
        // the included action bar through INCLUDES.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, INCLUDES, SPARSE_VIEWS));
    }

    public ActivitySignOutBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The third argument 2 reserves two local observable slots: 0 for the action bar and 1 for
        // the SignOutInfo field, matching the cases in onFieldChange.
        super(component, root, 2, (ActionBarBinding) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        {
            // Makes the action bar a child binding so it is notified and rebinds along with this
            // one.
            setContainedBinding(actionBar);
        }

        this.container.setTag(null);
        this.signOutButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.confirmButton2 = (ShapeTextView) bindings[7];
        this.confirmButton2.setTag(null);
        this.amountView = (TextView) bindings[8];
        this.amountView.setTag(null);
        this.withdrawButton = (ShapeTextView) bindings[9];
        this.withdrawButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);

        {
            setRootTag(root);
        }
        // The ids 1 and 2 given here are the callbackId values that onItemClick switches on.
        this.confirmClickListener = new ClickHandler(this, 1);
        this.withdrawClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with bit 8, so the first executeBindings runs both the setup
        // block and the text update.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending for this binding too.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // handle fieldId of observableField
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeInfo((ObservableField<SignOutInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean updated = true;

        if (BR.viewModel == variableId) {
            setViewModel((SignOutViewModel) object);
        } else {
            updated = false;
        }
        return updated;
    }

    /* Draw view, then run the bindings of the included action bar */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SignOutViewModel viewModel = this.viewModel;

        String amountText = null;
        Spanned messageHtml = null;

        // SignOutInfo
        ObservableField<SignOutInfo> viewModelSignOutInfo = null;
        // Mask 14 is bits 2, 4 and 8, so the info is reread when the field changes, the view model
        // is replaced or everything is invalidated. A change to the action bar alone (bit 1) skips
        // this block.
        if ((flags & 14) != 0) {
            if (viewModel != null) {
                viewModelSignOutInfo = viewModel.getSignOutInfo();
            }
            // Registering on slot 1 makes later changes to this field call onChangeInfo. With a
            // null view model the value is null, and both texts below end up cleared.
            updateRegistration(1, viewModelSignOutInfo);

            SignOutInfo signOutInfo = null;
            if (viewModelSignOutInfo != null) {
                signOutInfo = viewModelSignOutInfo.get();
            }

            String content = null;
            if (signOutInfo != null) {
                amountText = signOutInfo.returnWithdrawalAmount();
                content = signOutInfo.getContent();
            }
            // Content is parsed as HTML, so markup in it becomes styled spans in messageText; a
            // null content leaves the spanned value null.
            messageHtml = content != null ? Html.fromHtml(content) : null;
        }

        /* initialization */
        if ((flags & 8) != 0) {
            // Bit 8 is set only by invalidateAll, so these fixed layout values and debounced click
            // listeners are applied once per full invalidation rather than on every data change.
            AutoLayout.applyToView(container, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(signOutButton, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(confirmButton2, confirmClickListener);
            AutoLayout.applyToView(confirmButton2, 128, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(amountView, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(withdrawButton, withdrawClickListener);
            AutoLayout.applyToView(withdrawButton, 0, 88, 0, 0, 0, 0, 0, 40, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(cancelButton, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(confirmButton, 0, 0, 0, 0, 0, 0, 0, 40, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(messageText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if ((flags & 14) != 0) {
            // The withdrawal amount string is written to titleView; amountView only receives
            // layout values in this class.
            TextViewBindingAdapter.setText(titleView, amountText);
            TextViewBindingAdapter.setText(messageText, messageHtml);
        }
        // Runs the included action bar's own pending bindings at the end of every pass, whatever
        // bits were set.
        ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        SignOutViewModel viewModel;

        // Callback 1 comes from confirmButton2 and opens the withdraw list. Callback 2 comes from
        // withdrawButton and passes the clicked view to showCancelDialog. Both do nothing while no
        // view model is set.
        switch (callbackId) {
            case 1:
                // confirmButton2
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toWithdrawList();
                }
                break;
            case 2:
                // withdrawButton
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showCancelDialog(view);
                }
                break;
        }
    }

    /* Marks the included action bar as changed */
    public final boolean onChangeActionBar(@NonNull ActionBarBinding actionBar, int fieldId) {
        // Only a change reported as BR._all marks bit 1; any other field id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /* Marks the sign-out info as changed */
    public final boolean onChangeInfo(@NonNull ObservableField<SignOutInfo> info, int fieldId) {
        // As with the action bar, only BR._all counts; bit 2 then leads executeBindings to reread
        // the info through mask 14.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SignOutViewModel viewModel) {
        // The field is written before the dirty bit and the rebind request, so the pending pass
        // reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
