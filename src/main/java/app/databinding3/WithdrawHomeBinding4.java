/*
 * Binds the withdraw home screen: an included action bar, a tip text, a refresh layout and a
 * RecyclerView fed by the view model's display items and item binding. Three observables are
 * tracked by slot (action bar 0, withdraw info field 1, item list 2); each change, like setting
 * the view model, ORs a dirty bit and requests a rebind. executeBindings re-reads and re-registers
 * only the sources whose bits are set, updates tip text, visibility and the adapter, applies fixed
 * styling and the click listener on a full rebind, then runs the action bar's own bindings.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;










import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionBarBinding;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.hs.niujuke.android.mine.bean.WithdrawInfoBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public class WithdrawHomeBinding4 extends WithdrawHomeBinding3 implements ClickHandler.ClickCallback {
    /**
     * Six slots: five views of this layout plus the included action bar, whose layout is
     * registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    public final View.OnClickListener clickListener;
    // Dirty bits: 1 action bar, 2 withdraw info, 4 items, 8 view model, 16 full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final ImageView backIcon;
    public final RecyclerView recyclerView;

    public WithdrawHomeBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills indices 0 to 4 with this layout's views and index 5 with the included
        // action bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public WithdrawHomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, for the action bar, the withdraw info field and the item list;
        // the action bar, tip text and refresh layout (indices 5, 2, 3) are handed to the
        // superclass.
        super(bindingComponent, root, 3, (ActionBarBinding) bindings[5], (TextView) bindings[2], (MySmartRefreshLayout) bindings[3]);
        // Makes the included action bar a contained child of this binding, so its rebind requests
        // are handled through this one.
        setContainedBinding(actionBar);
        emptyText.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        backIcon = (ImageView) bindings[1];
        backIcon.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        refreshLayout.setTag(null);

        setRootTag(root);
        // ClickHandler gets this binding as its ClickCallback and id 1; the listener is attached
        // to the tip view on the first full rebind.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included action bar also counts, because executeBindings runs it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 alone selects every branch, since the 30, 28 and 26 masks all include it; the
            // action bar is invalidated separately.
            dirtyFlags = 16L;
        }

        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return this.onChangeWithdrawInfo((ObservableField<WithdrawInfoBean>) object, fieldId);
            case 2:
                return this.onChangeTabs((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar receives the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((WithdrawHomeVM) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        WithdrawHomeVM vm = this.viewModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.onDetailClick(view);
        }

    }

    public final boolean onChangeActionBar(ActionBarBinding actionBar, int localFieldId) {
        // As in the other two change handlers, only BR._all sets the bit; any other field id is
        // reported unhandled.
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeWithdrawInfo(ObservableField<WithdrawInfoBean> withdrawInfo, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTabs(ObservableList<Object> tabs, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(WithdrawHomeVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 falls in both the 28 and 26 masks, so a new view model re-reads both the items
            // and the withdraw info.
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass wait for
            // the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        WithdrawHomeVM vm = viewModel;
        boolean showTopTips = false;
        long l1 = flags & 16L;
        int tipsBackground = l1 != 0L ? getColorFromResource(getRoot(), R.color.mine_withdraw_tips_background) : 0;

        String tips = null;
        OnItemBind<Object> itemBinding;
        ObservableList items;
        // 30 is every bit except the action bar's 1. Example: an action-bar-only change (flags 1)
        // skips all data reads and only runs executeBindingsOn at the end.
        if ((flags & 30L) != 0L) {
            // 28 means an item list change, a new view model or a full rebind.
            if ((flags & 28L) != 0L) {
                if (vm != null) {
                    itemBinding = vm.getItemBinding();
                    items = vm.getDisplayItems();
                } else {
                    itemBinding = null;
                    items = null;
                }
                // Slot 2 follows the current list, or null without a view model, so only the list
                // in use reports changes.
                updateRegistration(2, items);
            } else {
                itemBinding = null;
                items = null;
            }

            // 26 means a withdraw info change, a new view model or a full rebind. Example: a
            // withdraw info change gives flags 2, so this block and the tip update run while the
            // items branch and the adapter call are skipped.
            if ((flags & 26L) != 0L) {
                ObservableField<WithdrawInfoBean> withdrawInfo;
                if (vm != null) {
                    withdrawInfo = vm.getWithdrawInfo();
                } else {
                    withdrawInfo = null;
                }
                // The field itself is registered rather than its value, so setting a new bean into
                // the field reaches onChangeWithdrawInfo and sets bit 2.
                updateRegistration(1, withdrawInfo);
                WithdrawInfoBean info;
                if (withdrawInfo != null) {
                    info = withdrawInfo.get();
                } else {
                    info = null;
                }
                // A missing field or bean leaves tips null and showTopTips false, so the tip view
                // is cleared and hidden.
                if (info != null) {
                    tips = info.getTips();
                    showTopTips = info.isShowTopTips();
                }
            }
        } else {
            tips = null;
            itemBinding = null;
            items = null;
        }

        if (l1 != 0L) {
            // Fixed styling and the debounced click listener use no data, so they are applied only
            // on a full rebind.
            ViewBindings.applyStatusBarMargin(actionBar.getRoot(), true);
            ViewClickBinder.setDebouncedClickListener(emptyText, clickListener);
            AutoLayout.applyToView(emptyText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 12, 0, 28, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(emptyText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, tipsBackground, 0, false, 0, 0.0F);
            AutoLayout.applyToView(backIcon, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewBindings.setItemAnimatorEnabled(recyclerView, Boolean.FALSE);
            AutoLayout.applyToView(recyclerView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(refreshLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }

        if ((flags & 26L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, tips);
            ViewBindings.setVisible(emptyText, showTopTips);
        }

        if ((flags & 28L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(itemBinding), items, null, null, null, null);
        }

        // Runs the included action bar's pending bindings on every pass, after this layout's own.
        executeBindingsOn(actionBar);
    }

    static {
        // The action bar layout is included inside root view 0, and its binding is placed at index
        // 5 of the mapped array.
        includes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{5}, new int[]{R.layout.layout_action_bar});
        // Null means no extra views are located by id alone.
        viewsWithIds = null;
    }
}
