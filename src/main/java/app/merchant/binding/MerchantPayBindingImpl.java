/*
 * Binds a screen made of an included action bar and a RecyclerView to a MerchantPayVM, so the
 * list's adapter follows the view model's list and item-class mapping. Changes arrive as bits in
 * mDirtyFlags: 0x1 from the action bar, 0x2 from the observed list, 0x4 from setVm and 0x8 from
 * invalidateAll. executeBindings takes and clears those bits, reads the view model, registers the
 * list for change callbacks and hands the list and its item binding to the adapter helper. It then
 * lets the action bar bind itself. The constructor must call invalidateAll so the first pass sees
 * 0x8.
 */
package app.merchant.binding;

import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayVM;

import app.common.ActionBarBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.hs.niujuke.android.BR;

public class MerchantPayBindingImpl extends MerchantPayBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes the action bar layout, and its binding object lands in
        // bindings[2].
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"}, new int[] {2}, new int[] {R.layout.layout_action_bar});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final RecyclerView serviceList;

    public MerchantPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: 0 is the root layout, 1 is the list and 2 is the
        // action bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MerchantPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for the action bar and id 1 for
        // vm.listData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ActionBarBinding) bindings[2]
            );
        // Ties the included binding to this one, so its rebinds follow the parent.
        setContainedBinding(actionBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceList = (RecyclerView) bindings[1];
        this.serviceList.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, even when this binding's own flags
        // are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object _oldVal, int _fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarBinding) _oldVal, _fieldId);
            case 1 :
                return onChangeVmListData((MergeObservableList<java.lang.Object>) _oldVal, _fieldId);
        }
        return false;
    }
    public final boolean onChangeActionBar(ActionBarBinding actionBarBinding, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; any other field id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmListData(MergeObservableList<java.lang.Object> VmListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.vm == variableId) {
            setVm((MerchantPayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included action bar so both bindings observe with it.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    public void setVm(MerchantPayVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonMerchantVM vm = mVm;
        // vm.listData
        MergeObservableList listData = null;
        // vm.itemData
        OnItemBindClass itemData = null;

        // 0xe covers a list change (0x2), a new vm (0x4) and invalidateAll (0x8), so an
        // action-bar-only change (0x1) skips the adapter work. With a null vm both values stay
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    itemData = vm.getItemBindClass();
                    listData = vm.getItemBinding();
                }
                // Registers the current list under local id 1, so its later changes come back
                // through onFieldChange and set 0x2.
                updateRegistration(1, listData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item-class mapping is wrapped in an ItemBinding only when present; otherwise
            // null is passed along with the list.
            BindingRecyclerViewAdapters.setAdapter(this.serviceList, itemData != null ? ItemBinding.of(itemData) : null, listData, null, null, null, null);
        }
        // Runs after this binding's own work so the included action bar binds in the same pass.
        executeBindingsOn(actionBar);
    }
}
