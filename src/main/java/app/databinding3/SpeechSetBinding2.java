/*
 * Binds the speech settings screen to a SpeechSetVM, together with a nested action bar binding
 * that is kept in step with this one. Four observable fields of the view model are watched. The
 * loading state drives the ProgressFrameLayout, device-id readiness and connection status drive
 * the subtitle, and the push switch chooses which of two options is visible. Each observable
 * callback, setViewModel and invalidateAll raise their own dirty bits. executeBindings takes and
 * clears those bits, re-reads and re-registers only the observables whose bits are set, writes the
 * affected views, and finally runs the action bar's pending bindings.
 */
package app.databinding3;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.ui.voice.SpeechSetVM;
import com.velvoria.android.ibase.view.ProgressFrameLayout;
import app.common.ActionBarBinding;

public class SpeechSetBinding2 extends SpeechSetBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots: slot 1, the root ConstraintLayout, contains the included action
        // bar layout, whose binding is stored in slot 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{12}, new int[]{R.layout.layout_action_bar});
        sViewsWithIds = null;
    }

    // One bit per binding that still has to be applied
    public long mDirtyFlags = -1L;
    public final ProgressFrameLayout progressLayout;
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvOptionOne;
    public final android.widget.TextView tvOptionTwo;
    public final android.widget.TextView tvOptionThree;
    public final android.widget.TextView tvOptionFour;
    public final android.widget.TextView tvOptionFive;
    public final android.view.View.OnClickListener primaryClickListener;
    public final android.view.View.OnClickListener secondaryClickListener;

    public SpeechSetBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve views of this layout plus the included action bar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }

    public SpeechSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 5 tells the base binding how many local observable ids to track, matching ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5, (ActionBarBinding) bindings[12], (android.view.View) bindings[3]
                , (android.view.View) bindings[8], (TextView) bindings[2]
        );
        // Makes the action bar binding a child of this one, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(actionBar);
        this.primaryButton.setTag(null);
        this.progressLayout = (ProgressFrameLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[11];
        this.tvSubtitle.setTag(null);
        this.tvOptionOne = (TextView) bindings[4];
        this.tvOptionOne.setTag(null);
        this.tvOptionTwo = (TextView) bindings[5];
        this.tvOptionTwo.setTag(null);
        this.tvOptionThree = (TextView) bindings[6];
        this.tvOptionThree.setTag(null);
        this.tvOptionFour = (TextView) bindings[7];
        this.tvOptionFour.setTag(null);
        this.tvOptionFive = (TextView) bindings[9];
        this.tvOptionFive.setTag(null);
        this.secondaryButton.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included action bar counts as pending too, so anything that waits for pending
        // bindings here also waits for it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so one
            // pass redoes everything.
            mDirtyFlags = 0x20L;
        }
        // The action bar is invalidated at the same time, so executeBindingsOn refreshes its views
        // in the same pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 1 is the loading state,
        // 2 device-id readiness, 3 the push switch and 4 the connection status, while 0 is the
        // action bar. Ids 2 and 4 share bit 0x4 because both feed the subtitle.
        switch (localFieldId) {
            case 0:
                return onActionBarChanged((ActionBarBinding) object, fieldId);
            case 1:
                return onIndexChanged((ObservableInt) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableField) object, fieldId);
            case 3:
                return onSwitchChanged((ObservableField) object, fieldId);
            case 4:
                return onLoadingChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onActionBarChanged(ActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning false for any other field
        // id tells the base binding that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIndexChanged(ObservableInt viewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shared by local ids 2 and 4: a change to device-id readiness or to connection status sets
     * the same bit, and the 0x34 block then re-reads both.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> subtitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSwitchChanged(ObservableField<java.lang.Boolean> optionFourVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SpeechSetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SpeechSetVM ViewModel) {
        // Bit 0x10 is part of every observable mask, so a new view model re-reads and re-registers
        // all four observables, moving the subscriptions off the old model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeechSetVM viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // visibility 0 equals View.VISIBLE, and the text and retry listener are null.
        int subtitleVisibility = 0;
        String statusText = null;
        int actionColor = 0;
        int optionColor = 0;
        int viewStatusValue = 0;
        View.OnClickListener retryClickListener = null;
        int optionThreeVisibility = 0;
        int optionFourVisibility = 0;
        // The two colors are resolved only on a full rebind, because only the full-rebind block
        // below uses them.
        if ((dirtyFlags & 0x20L) != 0) {
            optionColor = getColorFromResource(getRoot(), R.color.mine_option_color);
            actionColor = getColorFromResource(getRoot(), R.color.mine_action_color);
        }
        // 0x3e is the union of the full-rebind, view model and three observable bits; when none of
        // them is set, every observable read is skipped.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 is full rebind 0x20 plus view model 0x10 plus loading state 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt viewStatus = null;
                if (viewModel != null) {
                    viewStatus = viewModel.getLoadingState();
                    retryClickListener = viewModel.getClickListener();
                }
                // Points local id 1 at the current observable, dropping any subscription to a
                // previous one; with null it only unsubscribes.
                updateRegistration(1, viewStatus);
                if (viewStatus != null) {
                    viewStatusValue = viewStatus.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> subtitleVisible = null;
                if (viewModel != null) {
                    subtitleVisible = viewModel.getDeviceIdReady();
                }
                updateRegistration(2, subtitleVisible);
                // safeUnbox maps null to false. Example: with no view model, subtitleVisible is
                // null, showSubtitle is false and the subtitle becomes GONE.
                boolean showSubtitle = ViewDataBinding.safeUnbox(subtitleVisible != null ? subtitleVisible.get() : null);
                if (showSubtitle) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                subtitleVisibility = showSubtitle ? android.view.View.VISIBLE : android.view.View.GONE;
                // The connection status is registered under id 4, whose callback sets bit 0x4, so
                // a new status text brings the code back into this block.
                ObservableField<String> status = viewModel != null ? viewModel.getConnectionStatus() : null;
                updateRegistration(4, status);
                statusText = status != null ? status.get() : null;
            }
            // 0x38 is 0x20 plus 0x10 plus the push switch bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Boolean> optionFourVisible = null;
                if (viewModel != null) {
                    optionFourVisible = viewModel.getPushSwitch();
                }
                updateRegistration(3, optionFourVisible);
                // Example: a push switch holding true makes option four VISIBLE and option three
                // GONE; false or null gives the opposite.
                boolean showOptionFour = ViewDataBinding.safeUnbox(optionFourVisible != null ? optionFourVisible.get() : null);
                if (showOptionFour) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                // Option four and option three are shown alternately
                optionFourVisibility = showOptionFour ? android.view.View.VISIBLE : android.view.View.GONE;
                optionThreeVisibility = showOptionFour ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Sizes, shape backgrounds and button listeners depend on nothing observable, so they are
        // written only on a full rebind, using the colors resolved above.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.primaryButton, this.primaryClickListener);
            AutoLayout.applyToView(this.primaryButton, 0, 160, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.primaryButton, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, actionColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.tvTitle, 0, 0, 0, 0, 0, 0, 0, 0, 32, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.tvSubtitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.tvOptionOne, 0, 0, 0, 0, 0, 0, 0, 32, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.tvOptionTwo, 0, 0, 0, 0, 0, 0, 0, 0, 32, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.tvOptionThree, 160, 56, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.tvOptionThree, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, optionColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.tvOptionFour, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.tvOptionFive, 0, 0, 0, 0, 0, 0, 0, 32, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.secondaryButton, this.secondaryClickListener);
            AutoLayout.applyToView(this.secondaryButton, 0, 160, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.secondaryButton, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, actionColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.tvHeader, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The state value and the retry listener come from the same view model read above, so
            // they always match.
            ProgressFrameLayout.setViewState(this.progressLayout, viewStatusValue, 0, 0, null, false, retryClickListener, null, null, null, 0, 0, 0, 0, null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility and text are written from one block, so both reflect the same read of the
            // view model.
            this.tvSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, statusText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvOptionThree.setVisibility(optionThreeVisibility);
            this.tvOptionFour.setVisibility(optionFourVisibility);
        }
        // Runs after this binding's own views, so the action bar's pending bindings, including
        // those raised by invalidateAll, are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from primaryButton's listener and opens voice settings; id 2 comes from
        // secondaryButton's listener and opens the device mall. Taps made before a view model is
        // set do nothing.
        switch (sourceId) {
            case 1: {
                SpeechSetVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVoiceSettings();
                }
                break;
            }
            case 2: {
                SpeechSetVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openDeviceMall();
                }
                break;
            }
            default: {
            }
        }
    }
}
