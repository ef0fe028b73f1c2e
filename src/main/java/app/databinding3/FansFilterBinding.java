/*
 * Binds the filter dialog layout: mapBindings locates four views, and a view model supplies an
 * observable list of filter items plus a per-item binding that feed the RecyclerView adapter.
 * Setting the view model, or a change in the watched list, sets a dirty bit and requests a rebind.
 * executeBindings later consumes the bits, re-registers the list as observable slot 0 and
 * refreshes the adapter. The fixed sizing and background styling run only on a full rebind.
 */
package app.databinding3;

import ui.view.ViewStyleAdapter;






import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.FilterItem;
import com.hs.niujuke.android.mine.ui.fensi.FansFilterDialogVM;

public class FansFilterBinding extends FansFilterDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // Dirty bits: 1 filter list, 4 view model, 8 full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public FansFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the four views by layout index (container 0, title 1, close button
        // 2, list 3), which the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public FansFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the filter list that executeBindings registers as
        // slot 0; index 2 goes to the close button held by the superclass.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        closeButton.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings applies
        // the static styling and sets the adapter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is left from a change that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 alone selects every branch in
            // executeBindings: both the 8 and 13 masks include it.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the filter list registered in executeBindings; every other slot is
                // reported as unhandled.
                return this.onChangeFilterList((ObservableList<FilterItem>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was not applied.
        if (BR.item == variableId) {
            this.setFilterItem((FilterItem) value);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((FansFilterDialogVM) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onChangeFilterList(ObservableList<FilterItem> filterList, int localFieldId) {
        // Only a whole-object notification (BR._all) marks the list dirty; any other field id is
        // reported unhandled and triggers no rebind.
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setFilterItem(FilterItem filterItem) {}

    public void setViewModel(FansFilterDialogVM viewModel) {
        // Stores the model, then sets bit 4 so the list and adapter are re-read, notifies property
        // observers and schedules executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // are kept for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FansFilterDialogVM vm = viewModel;
        long l1 = flags & 8L;
        // The background color is read only on a full rebind; otherwise 0 is left and the styling
        // block that uses it is skipped.
        int dialogBackground = l1 != 0L ? getColorFromResource(getRoot(), R.color.mine_filter_dialog_background) : 0;

        ObservableList<FilterItem> filterList = null;
        OnItemBind<FilterItem> filterItemBinding = null;
        // 13 is bits 1, 4 and 8: a list change, a new view model or a full rebind. Example: after
        // setViewModel alone flags is 4, so l1 is 0 and only the adapter block runs.
        long l2 = flags & 13L;
        if (l2 != 0L) {
            if (vm != null) {
                filterList = vm.getItems();
                filterItemBinding = vm.getItemBinding();
            } else {
                filterItemBinding = null;
            }
            // Re-registers slot 0 on the current list, or on null when there is no view model, so
            // onFieldChange hears only the list now in use.
            updateRegistration(0, filterList);
        } else {
            filterList = null;
        }

        // The sizing and background calls use no data, so they run only on a full rebind.
        if (l1 != 0L) {
            AutoLayout.applyToView(closeButton, 48, 48, 0, 0, 0, 0, 0, 32, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(container, 0, 16, 16, 0, 0, 0, 0, 0, 0, 0, dialogBackground, 0, false, 0, 0.0F);
            AutoLayout.applyToView(container, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(titleView, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(recyclerView, 0, 0, 0, 0, 0, 0, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }

        if (l2 != 0L) {
            // With no view model both the list and the item binding are null here.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(filterItemBinding), filterList, null, null, null, null);
        }
    }

}
