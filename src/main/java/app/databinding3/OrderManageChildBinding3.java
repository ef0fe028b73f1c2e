/*
 * Binds an order management list page to OrderManageChildViewModl. The view model's merged header
 * item list and its item binding feed a RecyclerView adapter. The list is observed, so a change
 * reported for it re-applies the adapter. Setting the view model or a list change sets a bit in
 * dirtyFlags and requests a rebind. executeBindings clears the bits, re-registers the list and
 * re-applies the adapter, and on the full pass it also turns off item animation and applies the
 * layout sizes.
 */
package app.databinding3;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hs.niujuke.android.mine.ui.income.order.OrderManageChildViewModl;

import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class OrderManageChildBinding3 extends OrderManageChildBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The view pager has only an id, so it is mapped by id into index 2 and handed to the
     * superclass with no bound expression.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPager, 2);
    }

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    // bit 0: header items, bit 1: view model, bit 2: invalidate all
    public long dirtyFlags = -1L;

    public OrderManageChildBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public OrderManageChildBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed field slots; slot 0 holds the header item list.
        super(bindingComponent, root, 1
                , (ViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the full-setup bit 2, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the header item list that executeBindings registers.
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderManageChildViewModl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("unused")
    public final boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> observable, int fieldId) {
        // Sets bit 0 for changes reported with BR._all, so the next pass re-applies the adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable OrderManageChildViewModl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is inside mask 0x7, so a new view model re-reads both the list and the item
            // adapter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> headerItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemAdapter = null;
        OrderManageChildViewModl viewModel1 = viewModel;
        // 0x7 covers every bit, so any change re-reads both values. With a null view model both
        // stay null, the old list observer is dropped and the adapter is set with null items.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((viewModel1) != null) {
                headerItems = viewModel1.getHeaderItems();
                // Only headerItems is observed. A new item adapter is picked up only when some bit
                // triggers a pass, such as a new view model.
                itemAdapter = viewModel1.getItemAdapter();
            }
            updateRegistration(0, headerItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, Boolean.FALSE);

            AutoLayout.applyToView(this.recyclerView, 0, 72, 0, 0, 0, 0, 0, 0, 0, 24, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after the full-setup block above, so on the first pass the animator is already
            // off when the adapter is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(itemAdapter), headerItems
                    , null, null, null, null);
        }
    }
}
