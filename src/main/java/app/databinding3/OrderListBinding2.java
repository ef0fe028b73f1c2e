/*
 * Binds an order-list view model to a layout that holds a refresh layout and a RecyclerView. The
 * constructors find the views, clear their binding tags and mark every binding dirty. After that,
 * setters and observable callbacks set bits in mDirtyFlags, and executeBindings reads those bits
 * to decide which view updates to redo. The view model's display list, item binding and focus tip
 * holder are handed to the RecyclerView adapter. The background colour, spacing and disabled item
 * animator are applied only on a full invalidation, and the display list is observed through slot
 * 0, so a whole-list change schedules another pass.
 */
package app.databinding3;

import ui.view.ViewStyleAdapter;




import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;



import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class OrderListBinding2 extends OrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the refresh layout's id to slot 2 of the bindings array, so mapBindings can place
        // that view even though it has no binding expression of its own.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OrderListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the refresh layout
        // found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings fills it with updateRegistration(0, …)
        // for the display list.
        super(bindingComponent, root, 1
                // views
                , (MySmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings pass runs every block.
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
            // 0x4 falls inside both the 0x4 and 0x7 masks in executeBindings, so a full
            // invalidation re-applies styling and also rebuilds the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the list registered in executeBindings; a true result from the handler
                // tells the base class to schedule a rebind.
                return onChangeOrderListObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public final boolean onChangeOrderListObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> observable, int fieldId) {
        // Only whole-object notifications mark the list dirty; a notification carrying a specific
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderListViewModel variable) {
        // Example: replacing the view model sets 0x2, so the next pass re-reads the three values
        // and resets the adapter but skips the colour and layout work, which needs 0x4.
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a flag set while
            // this pass runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.orderList
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelOrderList = null;
        OrderListViewModel viewModel = this.viewModel;
        OrderListViewModel.FocusTipHolder viewModelGetFocusTipHolder = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        int colorRes = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // The colour is resolved only on a full invalidation; otherwise colorRes stays 0, but
            // the block that uses it is skipped as well.
            colorRes = getColorFromResource(getRoot(), R.color.mine_background_color);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model all three values stay null and the adapter is given a
                // null list.
                if (viewModel != null) {
                    viewModelGetFocusTipHolder = viewModel.getFocusTipHolder();
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelOrderList = viewModel.getDisplayItems();
                }
                // Re-registering slot 0 moves observation to the current list, or drops it when
                // the list is null.
                updateRegistration(0, viewModelOrderList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, Boolean.FALSE);
            AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.recyclerView, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorRes, 0, false, 0, 0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ItemBinding.of wraps the view model's item binding; the focus tip holder is passed
            // along with the list on every pass that touches 0x1, 0x2 or 0x4.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(viewModelItemBinding), viewModelOrderList, viewModelGetFocusTipHolder, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.orderList
        0x2L: viewModel
        0x4L: null
    */
}
