/*
 * Binds a home tab's list: the recycler view gets an adapter built from the tab view model's item
 * binding, display items and span helper. The display list is observed so that whole-list changes
 * schedule another bind. dirtyFlags records what changed (0x1 for the list, 0x2 for the view
 * model, 0x4 for a full invalidate), and executeBindings consumes those bits. Any of the three
 * rebuilds the adapter, while only 0x4 applies the recycler's fixed setup.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpanHelper;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.hs.niujuke.android.home.ui.home.home.tab.HomeTabVM;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class HomeTabListBinding extends BaseHomeTabBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1;

    public HomeTabListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the refresh layout and index 1 is the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HomeTabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing the display item list.
        super(bindingComponent, root, 1
                , (MySmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomeTabVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Slot 0 is the list registered in executeBindings, so this cast relies on
            // getDisplayItems returning a MergeObservableList.
            return onItemsChanged((MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    public final boolean onItemsChanged(MergeObservableList<Object> itemList, int fieldId) {
        // Only BR._all notifications mark the list dirty. Returning true lets the base class
        // schedule a rebind, while any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setVm(@Nullable HomeTabVM vm) {
        this.homeTabVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read as CommonListViewModel, which this assignment requires HomeTabVM to be. The three
        // getters below come from that type.
        CommonListViewModel homeTabVm = this.homeTabVm;
        MergeObservableList homeTabVmItemList = null;
        OnItemBindClass homeTabVmOnItemBindClass = null;
        // 0x7 covers every bit, so any pending change re-reads all three values from the view
        // model.
        long vmDirtyFlags = dirtyFlags & 0x7L;
        GridSpanHelper homeTabVmSpanHelper;

        if (vmDirtyFlags != 0) {
            if (homeTabVm != null) {
                homeTabVmSpanHelper = homeTabVm.getItemTypeList();
                homeTabVmOnItemBindClass = homeTabVm.getItemBinding();
                homeTabVmItemList = homeTabVm.getDisplayItems();
            } else {
                homeTabVmSpanHelper = null;
                homeTabVmOnItemBindClass = null;
            }
            // Replaces whatever list slot 0 observed before, so changes to a previous view model's
            // list stop marking this binding dirty.
            updateRegistration(0, homeTabVmItemList);
        } else {
            // With nothing pending, every value stays null and the adapter step below is skipped.
            homeTabVmItemList = null;
            homeTabVmSpanHelper = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Item animations are turned off together with the fixed layout values, once per full
            // invalidate.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, Boolean.FALSE);
            AutoLayout.applyToView(this.recyclerView,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 17, 0, 0, 0, 0, 0,
                    false
            );
        }
        if (vmDirtyFlags != 0) {
            // The span helper is passed as the fourth argument and the last three are null. A
            // missing view model passes a null item binding and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(homeTabVmOnItemBindClass)
                    , homeTabVmItemList, homeTabVmSpanHelper, null, null, null);
        }
    }

}
