/*
 * Binds a screen with a load state, an enable switch and a worker list to a BroadcastSourceVM, and
 * includes an action bar layout inside the content layout. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then refreshes only the view groups whose bits are set. The bits are 1 action
 * bar, 2 loading state, 4 switch state, 8 worker list, 16 view model and 32 full invalidate. Each
 * observable read from the view model is registered under a local field id, so its later changes
 * come back through onFieldChange.
 */
package app.databinding3;

import ui.view.ViewStyleAdapter;







import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.mine.bean.Worker;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceVM;
import com.velvoria.android.ibase.view.ProgressFrameLayout;

public class BroadcastSourceBinding2 extends BroadcastSourceBinding {
    /**
     * Built once in the static block: it places the included action bar layout inside the view at
     * binding index 1 and stores its binding at index 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final ProgressFrameLayout progressLayout;
    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final RecyclerView recyclerView;

    static {
        // Eight slots, indices 0 to 7, matching the count passed to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{7},
                new int[]{R.layout.layout_action_bar});
        VIEWS_WITH_IDS = null;
    }


    public BroadcastSourceBinding2(DataBindingComponent bindingComponent, View root_) {
        // mapBindings walks the view tree once and fills an array of eight views or included
        // bindings, which the other constructor then takes apart by index.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 8,
                INCLUDES, VIEWS_WITH_IDS));
    }

    public BroadcastSourceBinding2(DataBindingComponent bindingComponent, View root_,
                                Object[] bindings) {
        // Four local field ids (0 to 3) for the action bar, the loading state, the switch state
        // and the worker list. The array indices here must match the layout's binding order.
        super(bindingComponent, root_, 4
                , (ActionBarBinding) bindings[7]
                , (View) bindings[2]
                , (TextView) bindings[5]
                , (Switch) bindings[4]
        );

        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.layoutActionBar);
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the tag does
        // not stay on the live view.
        this.divider.setTag(null);
        this.progressLayout = (ProgressFrameLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.enableSwitch.setTag(null);
        // Must come after all fields are assigned. invalidateAll then schedules the first full
        // bind.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, because callbacks can set bits while executeBindings is
        // reading them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending for this binding.
        if (this.layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidate bit alone. Every mask tested in
            // executeBindings contains 32, so every view group is refreshed.
            this.mDirtyFlags = 32;
        }
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 1 loading state, 2 switch
        // state, 3 worker list. Id 0 stands for the included action bar. Unknown ids return false,
        // which triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeSwitchState((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeWorkerList((ObservableList<Worker>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BroadcastSourceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeActionBar(ActionBarBinding ActionBar_, int fieldId) {
        // Only a whole-object notification (BR._all) marks the action bar bit. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwitchState(ObservableField<Boolean> SwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedIndex(ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWorkerList(ObservableList<Worker> WorkerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 16. Every data mask (56, 50, 52) contains 16, so all
     * three observables are fetched and registered again from the new model.
     */
    public void setViewModel(BroadcastSourceVM ViewModel) {
        this.vm = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them in one locked step. Changes that arrive
        // while the views are being updated set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BroadcastSourceVM viewModel = this.vm;
        int listVisibility = 0;
        // The divider colour is read from resources only on a full invalidate (bit 32), which is
        // also the only case in which it is applied below.
        int dividerColor = (dirtyFlags & 32) != 0 ? getColorFromResource(getRoot(), R.color.mine_bg_normal) : 0;
        Boolean noValue = null;
        OnItemBind<Worker> itemBinder;
        ObservableList<Worker> workerList;
        boolean sourceEnabled;
        int loadState;
        View.OnClickListener retryListener;

        // 62 is 2|4|8|16|32, so the view model getters run only when a data bit or a full
        // invalidate is set. A change to the action bar alone (bit 1) skips all of them.
        if ((dirtyFlags & 62) != 0) {
            // 56 is 8|16|32. It covers a worker list change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    itemBinder = viewModel.getItemBinding();
                    workerList = viewModel.getWorkers();
                } else {
                    itemBinder = null;
                    workerList = null;
                }
                // Registers the list under field id 3. When it is null, the previous registration
                // is dropped, so a list from an old view model no longer triggers rebinds.
                updateRegistration(3, workerList);
            } else {
                itemBinder = null;
                workerList = null;
            }
            // 50 is 2|16|32. The loading state and the retry listener are fetched together,
            // because both feed bindLoadState below.
            if ((dirtyFlags & 50) != 0) {
                ObservableInt selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.getLoadingState();
                    retryListener = viewModel.getClickListener();
                } else {
                    selectedIndex = null;
                    retryListener = null;
                }
                updateRegistration(1, selectedIndex);
                // With no view model or no observable, the state falls back to 0 and the listener
                // to null.
                if (selectedIndex != null) {
                    loadState = selectedIndex.get();
                } else {
                    loadState = 0;
                }
            } else {
                retryListener = null;
                loadState = 0;
            }
            // 52 is 4|16|32, for the switch state.
            long switchFlags = dirtyFlags & 52;
            if (switchFlags != 0) {
                ObservableField<Boolean> switchState;
                if (viewModel != null) {
                    switchState = viewModel.getReportAllState();
                } else {
                    switchState = null;
                }
                updateRegistration(2, switchState);
                // safeUnbox turns a null Boolean, which covers both a missing view model and an
                // unset field, into false.
                sourceEnabled = ViewDataBinding.safeUnbox(switchState != null ? switchState.get() : noValue);
                if (switchFlags != 0) {
                    dirtyFlags |= sourceEnabled ? 128 : 64;
                }
                // When the switch state is true, the list and the title are hidden. When it is
                // false or null, listVisibility stays 0 and both stay visible.
                if (sourceEnabled) {
                    // View.GONE
                    listVisibility = 8;
                }
            } else {
                sourceEnabled = false;
            }
        } else {
            itemBinder = null;
            workerList = null;
            retryListener = null;
            sourceEnabled = false;
            loadState = 0;
        }

        // Sizing, the divider background and the disabled item animator are static. They are
        // applied only on a full invalidate and not on each data change.
        if ((dirtyFlags & 32) != 0) {
            AutoLayout.applyToView(this.divider, 0, 120, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.divider, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, dividerColor, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.labelText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, Boolean.FALSE);
            AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 16, 30, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.enableSwitch, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        // Runs when the loading state, the view model or everything is invalidated, and passes the
        // state and the retry click listener fetched above.
        if ((dirtyFlags & 50) != 0) {
            ProgressFrameLayout.bindLoadState(this.progressLayout, loadState, 0, 0, null, false, retryListener, null, null, null, 0, 0, 0, 0, null, false);
        }
        // Example: the switch state becomes true, so bit 4 is set; the recycler view and the title
        // become GONE and the switch is checked.
        if ((dirtyFlags & 52) != 0) {
            this.recyclerView.setVisibility(listVisibility);
            this.titleText.setVisibility(listVisibility);
            this.enableSwitch.setChecked(sourceEnabled);
        }
        // Rebuilds the adapter with the view model's item binding and the current worker list.
        // Both are null when there is no view model.
        if ((dirtyFlags & 56) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(itemBinder), workerList, null, null, null, null);
        }
        // The included action bar runs its own pending bindings last, after this layout's views
        // are updated.
        ViewDataBinding.executeBindingsOn(this.layoutActionBar);
    }
}
