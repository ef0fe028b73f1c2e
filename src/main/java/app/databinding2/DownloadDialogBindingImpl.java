/*
 * Binds a download dialog layout to a DownloadDialogVM; the layout has a container, name, size and
 * status texts and a progress bar. It observes three of the view model's ObservableFields as local
 * fields 0, 1 and 2: progress percent, cancel text and progress text. Their change callbacks and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings reads only the fields
 * whose bits are set and pushes them to the progress bar, the status text and the size text.
 * Tapping the status text calls the view model's onCancel.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.DownloadDialogVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import ui.view.ViewClickBinder;

public class DownloadDialogBindingImpl extends DownloadDialogBinding implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout container;
    public final TextView nameText;
    public final TextView sizeText;
    public final ProgressBar progressBar;
    public final TextView statusText;

    /**
     * Attached to statusText in the full-rebind pass, and it routes taps to onItemClick.
     */
    public final View.OnClickListener clickCallback;

    // one bit per observable and variable that still has to be bound
    public long mDirtyFlags = -1;

    public DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, from 0 (container) to 4 (statusText), matching the casts in the second
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields for the three observables registered in executeBindings; no views are
        // passed up to the base class.
        super(bindingComponent, root, 3
        );

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);

        setRootTag(root);

        // click callbacks
        this.clickCallback = new ClickHandler(this, 1);

        invalidateAll();
    }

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
            // 0x10 is the full-rebind bit, and every mask that executeBindings tests contains it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds getProgressPercent(), slot 1 getCancelText() and slot 2 getProgressText(),
        // as registered in executeBindings. So onChangeName reacts to the cancel text and
        // onChangeDetail to the progress text.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDetail((ObservableField<SpannableString>) object, fieldId);
        }

        return false;
    }

    public final boolean onChangeName(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetail(ObservableField<SpannableString> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableField<Integer> observable, int fieldId) {
        // Bit 0x1 reaches only the progress bar, through mask 0x19.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velvoria.android.common.dialog.DownloadDialogVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.velvoria.android.common.dialog.DownloadDialogVM ViewModel) {
        // Bit 0x8 is in all three field masks, so a new model re-reads and re-registers every
        // observable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // local copy of mDirtyFlags, which may be changed from elsewhere
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.velvoria.android.common.dialog.DownloadDialogVM ViewModel = mViewModel;
        java.lang.String viewModelCancelTextGet = null;
        SpannableString viewModelProgressTextGet = null;
        ObservableField<Integer> viewModelProgressPercent = null;
        ObservableField<String> viewModelCancelText = null;
        // Starts at 0, and if the field holds null, safeUnbox below still yields 0.
        java.lang.Integer viewModelProgressPercentGet = 0;
        ObservableField<SpannableString> viewModelProgressText = null;

        // 0x1f covers every bit, and the inner tests narrow it per field. Example: a progress
        // change (0x1) re-reads only the percent, since 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
        // 0x1 & 0x1c are 0.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if(ViewModel != null) {
                    viewModelProgressPercent = ViewModel.getProgressPercent();
                }
                // Passing null when the model is missing releases any listener left on a previous
                // model's field.
                updateRegistration(0, viewModelProgressPercent);

                if (viewModelProgressPercent != null) {
                    viewModelProgressPercentGet = viewModelProgressPercent.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if(ViewModel != null) {
                    viewModelCancelText = ViewModel.getCancelText();
                }
                updateRegistration(1, viewModelCancelText);

                if (viewModelCancelText != null) {
                    viewModelCancelTextGet = viewModelCancelText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if(ViewModel != null) {
                    viewModelProgressText = ViewModel.getProgressText();
                }
                updateRegistration(2, viewModelProgressText);

                if (viewModelProgressText != null) {
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
            }
        }
        // The layout and the status click listener are set only during a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.applyToView(this.container, 620, 376, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.nameText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.sizeText, 0, 0, 0, 0, 0, 0, 0, 124, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.progressBar, 524, 20, 0, 0, 0, 0, 0, 204, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.statusText, clickCallback);
            AutoLayout.applyToView(this.statusText, 0, 56, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The size text shows the progress text, which is a SpannableString, so its spans
            // reach the view.
            TextViewBindingAdapter.setText(this.sizeText, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null Integer into 0 before setProgress.
            this.progressBar.setProgress(ViewDataBinding.safeUnbox(viewModelProgressPercentGet));
        }
    }

    // callback impl
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velvoria.android.common.dialog.DownloadDialogVM ViewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // Without a view model the tap does nothing.
        if (viewModelJavaLangObjectNull) {
            ViewModel.onCancel();
        }
    }
}
