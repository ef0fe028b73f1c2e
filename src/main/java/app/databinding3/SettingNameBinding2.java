/*
 * Binds a nickname setting screen to SettingNameVM, with an included action bar layout held in
 * counterView. The view model's nickname field is shown in nameEdit, and edits flow back into it
 * through editTextCallback. A debounced click on subtitleView calls onSaveClick. Pending state,
 * invalidation, the lifecycle owner and each rebind pass are all forwarded to the included
 * binding, so it updates together with this one. Changes only set bits in dirtyFlags;
 * executeBindings clears them and applies the parts they select.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;








import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.hs.niujuke.android.mine.ui.setting.settingname.SettingNameVM;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.BR;

public class SettingNameBinding2 extends SettingNameBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    static {
        // Five views in all. The root at index 0 includes layout_action_bar, whose binding lands
        // at index 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"layout_action_bar"}
                , new int[]{4}, new int[]{R.layout.layout_action_bar});
        viewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;

    /**
     * Reads the edit text and writes it into the view model's nickname field. Nothing happens when
     * the view model or the field is null.
     */
    public InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String a = TextViewBindingAdapter.getTextString(SettingNameBinding2.this.nameEdit);

            SettingNameVM viewModel1 = settingNameViewModel;
            if ((viewModel1 != null)) {
                ObservableField<String> nickName = viewModel1.getNickName();
                if ((nickName != null)) {

                    nickName.set(a);
                }
            }
        }
    };
    /**
     * Created with id 1. onItemClick does not check the id because this is the only click source.
     */
    public final View.OnClickListener clickListener;

    public final TextView titleView;
    public final TextView subtitleView;

    // bit 0: nick name, bit 1: action bar, bit 2: view model, bit 3: invalidate all
    public long dirtyFlags = -1L;

    public SettingNameBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public SettingNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 for the nickname field and slot 1 for the included action bar
        // binding.
        super(bindingComponent, root, 2
                , (AppCompatEditText) bindings[1], (ActionBarBinding) bindings[4]);
        this.nameEdit.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.counterView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or the included action bar still has work
        // left.
        if (counterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the included binding too keeps its full first pass in step with this one.
        counterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onNameChanged((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return onActionBarChanged((ActionBarBinding) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so observable data in the included layout follows the same
        // lifecycle.
        counterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingNameVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the view model when the click happens. A click with no view model set is ignored.
        boolean variableId1 = false;
        SettingNameVM viewModel1 = settingNameViewModel;


        variableId1 = (viewModel1 != null);
        if (variableId1) {


            viewModel1.onSaveClick(view);
        }
    }

    @SuppressWarnings("unused")
    public final boolean onActionBarChanged(ActionBarBinding ActionBar0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets bit 1 for changes reported with BR._all from the included action bar.
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    public final boolean onNameChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable SettingNameVM viewModel) {
        // Bit 2 is in mask 0xd, so a new or null view model re-registers the nickname field and
        // rewrites the edit text.
        this.settingNameViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so later changes set fresh bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String blkFrom1 = null;
        SettingNameVM viewModel1 = settingNameViewModel;
        int colorRes1 = 0;
        int colorRes0 = 0;
        if ((dirtyFlags & 0x8L) != 0) {
            colorRes1 = getColorFromResource(rootLayout, R.color.mine_primary);
            colorRes0 = getColorFromResource(rootLayout, R.color.mine_primary_end);
        }

        // 0xd is nickname, view model or full setup. Example: a nickname change sets 0x1, so only
        // this block and setText run, and the layout and watcher stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> getNickName = null;
            if ((viewModel1) != null) {
                getNickName = viewModel1.getNickName();
            }
            // Slot 0 now observes the current nickname field. With null the previous observer is
            // dropped and the edit text is set to null.
            updateRegistration(0, getNickName);


            if ((getNickName) != null) {
                blkFrom1 = getNickName.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs before the watcher is attached below, so on the first pass the initial text is
            // applied without calling editTextCallback.
            TextViewBindingAdapter.setText(this.nameEdit, blkFrom1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.nameEdit, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null
                    , this.editTextCallback);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.subtitleView, this.clickListener);
            AutoLayout.applyToView(this.subtitleView, 400, 88, 0, 0, 0, 0, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            // Uses the two colors read at the top of this same full pass.
            ViewStyleAdapter.setShapeBackground(
                    this.subtitleView, 8, 0, 0, 0
                    , 0, 0
                    , colorRes1, 0, colorRes0, 0, 0, 0
                    , true, 0, 0f
            );
        }
        // Runs the included action bar binding on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(counterView);
    }
}
