/*
 * Binds a brand-picker dialog layout: the view model's item list and item binding feed a
 * RecyclerView adapter, and fixed AutoLayout sizes are applied to the icon, root, list and label
 * views. Setters and list-change callbacks set bits in dirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock and redoes only the work they select.
 * Bit 0x1 marks a list change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectBrandVm;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;

public class DialogSelectBrandBinding2 extends DialogSelectBrandBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ShapeConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public DialogSelectBrandBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the layout, and the other constructor reads them by
        // index: 0 is the root layout, 1 the label, 2 the icon and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogSelectBrandBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings registers the view model's item list in
        // slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.labelView.setTag(null);
        // The dirtyFlags field initializer has already run, so invalidateAll replaces its all-ones
        // value with 0x4; the first bind pass then matches every branch, because 0x4 falls inside
        // both the 0x7 and 0x4 tests.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier partial bits are folded into the
                // full-refresh bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings, so a change to that list
                // arrives here.
                return onChangeBrandList((ObservableList<PlatformBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBrandList(ObservableList<PlatformBean> BrandList, int fieldId) {
        // Only a whole-object change marks the list dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; other ids return false so the caller knows this
        // binding did not take them.
        if (BR.vm == variableId) {
            setVm((DialogSelectBrandVm) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    public void setVm(DialogSelectBrandVm Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving while binding runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogSelectBrandVm Vm = this.viewModel;
        ObservableList<PlatformBean> BrandListGetItems = null;
        OnItemBind<PlatformBean> BrandListItemBinding = null;
        ObservableList<PlatformBean> BrandList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both the list and its item binding stay null, and slot 0
                // is registered with null, so no list is observed.
                if (Vm != null) {
                    BrandList = Vm.getItems();
                    BrandListItemBinding = Vm.getItemBinding();
                }
                updateRegistration(0, BrandList);


                if((dirtyFlags & 0x7L) != 0) {
                        BrandListGetItems = BrandList;
                }
        }
        // Only a full invalidation re-applies the layout sizes; these values are constant, so a
        // new view model (0x2) or a list change (0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.applyToView(this.iconView, 48, 48, 0, 0, 0
                    , 0, 0, 0, 0, 0, 32, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    , 0, 0, 24, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.recyclerView, 0, 0, 0, 0, 0
                    , 800, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.labelView, 0, 112, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, setVm sets 0x2, so this call reattaches the adapter with the new list
            // while the sizing block is skipped; a null item binding passes null instead of
            // wrapping it with ItemBinding.of.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BrandListItemBinding != null ? ItemBinding.of(BrandListItemBinding) : null, BrandListGetItems, null, null, null, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
