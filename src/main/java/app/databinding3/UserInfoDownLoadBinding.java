/*
 * Binds a screen that shows the nickname and phone text from a UserInfoDownLoadVM under fixed
 * captions, with a download button and an included action bar. Setters and observable callbacks
 * set bits in mDirtyFlags (1 action bar, 2 title, 4 subtitle, 8 view model, 16 full invalidate)
 * and request a rebind. executeBindings takes and clears the bits, fetches and registers only the
 * observables whose bits are set, and writes their text. A tap on the download button reaches
 * onItemClick through the ClickCallback, which forwards the tapped view to the view model.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;







import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.ui.downloaduserinfo.UserInfoDownLoadVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class UserInfoDownLoadBinding extends UserInfoDownLoadBaseBinding implements ClickHandler.ClickCallback {
    /**
     * Built in the static block: the action bar layout is included inside the view at binding
     * index 0 and its binding is stored at index 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps two view ids straight to binding slots 7 and 8, so mapBindings finds those views by id
     * instead of by tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass runs.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final TextView titleValue;

    public final TextView subtitleValue;

    public final ShapeTextView downloadButton;

    /**
     * Built with this binding as the ClickCallback and id 1, and attached to downloadButton on a
     * full invalidate.
     */
    public final View.OnClickListener downloadClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{6},
                new int[]{R.layout.layout_action_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.contentLayout, 7);
        VIEWS_WITH_IDS.put(R.id.lineView, 8);
    }


    public UserInfoDownLoadBinding(DataBindingComponent bindingComponent, View root_) {
        // Nine slots, indices 0 to 8, covering the tagged views, the included binding and the two
        // views found by id.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 9,
                INCLUDES, VIEWS_WITH_IDS));
    }

    public UserInfoDownLoadBinding(DataBindingComponent bindingComponent, View root_,
                                Object[] bindings) {
        // Three local field ids (0 to 2) for the action bar, the title and the subtitle.
        super(bindingComponent, root_, 3
                , (TextView) bindings[1]
                , (View) bindings[8]
                , (TextView) bindings[3]
                , (ActionBarBinding) bindings[6]
                , (ConstraintLayout) bindings[7]
        );

        // Clears the tags mapBindings used to find each view. The views at slots 7 and 8 were
        // found by id and get no such call.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.actionBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleValue = (TextView) bindings[2];
        this.titleValue.setTag(null);
        this.subtitleValue = (TextView) bindings[4];
        this.subtitleValue.setTag(null);
        this.downloadButton = (ShapeTextView) bindings[5];
        this.downloadButton.setTag(null);
        setRootTag(root_);
        // Created before invalidateAll, so the first pass can attach it to the button.
        this.downloadClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 16, which every mask in executeBindings (30, 26, 28, 16) contains, and also
            // invalidates the included action bar.
            this.mDirtyFlags = 16;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the nickname field and id 2 is the phone field, matching the updateRegistration
        // calls in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included action bar binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoDownLoadVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time. Without one the tap does nothing.
        UserInfoDownLoadVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDownloadClick(callbackArg_0);
        }
    }

    public final boolean onChangeActionBar(ActionBarBinding ActionBar_, int fieldId) {
        // Each onChange method marks its bit only for a whole-object notification (BR._all). Any
        // other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(UserInfoDownLoadVM ViewModel) {
        // Sets bit 8. Masks 26 and 28 both contain it, so both text fields are fetched and
        // registered again from the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. Changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoDownLoadVM viewModel = this.viewModel;
        String titleValueText = null;
        // Both texts stay null when there is no view model or no field value, and setText then
        // clears the view.
        String subtitleValueText = null;

        // 30 is 2|4|8|16. A change to the action bar alone (bit 1) skips every view model getter.
        if ((dirtyFlags & 30) != 0) {
            // 26 is 2|8|16: the title field changed, the view model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.getNickNameText();
                } else {
                    title = null;
                }
                // Registers the field under id 1. A null field drops the old registration, so an
                // old view model's field stops triggering rebinds.
                updateRegistration(1, title);
                if (title != null) {
                    titleValueText = title.get();
                }
            }
            // 28 is 4|8|16, for the subtitle field.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getPhoneText();
                } else {
                    subtitle = null;
                }
                updateRegistration(2, subtitle);
                if (subtitle != null) {
                    subtitleValueText = subtitle.get();
                }
            }
        }

        // Sizes and the debounced download listener are static, so they are applied only on a full
        // invalidate.
        if ((dirtyFlags & 16) != 0) {
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.subtitleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.titleValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.subtitleValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.downloadButton, this.downloadClickListener);
            AutoLayout.applyToView(this.downloadButton, 0, 96, 0, 0, 0, 0, 0, 48, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        // Uses the same mask as the fetch above, so the text is written only when it was just
        // read. Example: a change to the phone field sets bit 4, so only subtitleValue is updated.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleValue, titleValueText);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.subtitleValue, subtitleValueText);
        }
        // The included action bar runs its own pending bindings after this layout's views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }
}
