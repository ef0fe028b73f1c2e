/*
 * Binds a merchant info screen made of a root container, a RecyclerView and an included action bar
 * binding. mapBindings fills three slots and the constructor stores them and marks everything
 * dirty. setVm or a change in a watched object then sets bits in mDirtyFlags under a lock on this.
 * executeBindings takes and clears those bits, re-reads the view-model's item list and bind class
 * when bit 0x2, 0x4 or 0x8 is set, installs a new adapter, and then runs the included binding.
 */
package app.merchant.binding;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import com.hs.niujuke.android.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoVM;

import com.hs.niujuke.android.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MerchantInfoBinding extends app.merchant.binding.AbstractMerchantInfoBinding  {

    /**
     * Index 0, the root, includes one layout_action_bar layout, and its binding lands in slot 2 of
     * the three-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            3);
            sIncludes.setIncludes(0, new String[] {"layout_action_bar"}, new int[] {2}, new int[] {R.layout.layout_action_bar});
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MerchantInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the container, slot 1 the RecyclerView and slot 2 the included action bar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MerchantInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches the action bar binding and 1 watches the item list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.common.ActionBarBinding) bindings[2]
            );
        // Links the included binding to this one, so a rebind it requests goes through this
        // parent.
        setContainedBinding(this.infoBinding);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (this.infoBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 alone already enters the only view block in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        this.infoBinding.invalidateAll();
            requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeInfoBinding((app.common.ActionBarBinding) object, (int) fieldId);
            }
            case 1 :
            {
                return onChangeItemsObservable((MergeObservableList<java.lang.Object>) object, (int) fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeInfoBinding(app.common.ActionBarBinding InfoBinding, int fieldId) {
        // Only whole-object notices (BR._all) mark bit 0x1. That bit lies outside the 0xe mask, so
        // on its own it leaves the adapter untouched, while the included binding still runs at the
        // end of each pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemsObservable(MergeObservableList<java.lang.Object> ItemsObservable, int fieldId) {
        // Bit 0x2 falls inside the 0xe mask, so the next pass re-reads the list and resets the
        // adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MerchantInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(MerchantInfoVM Vm) {
        this.vm = Vm;
        // For example, setVm alone leaves flags at 0x4; because 0x4 & 0xe is non-zero, the next
        // pass reads the new vm's list and bind class.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views update
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.itemBinding
        MergeObservableList vmItemBinding = null;
        // vm.itemBindClass
        OnItemBindClass vmItemBindClass = null;
        // vm
        CommonMerchantVM vm = this.vm;

        // A null vm leaves both the list and the bind class null, and those nulls still reach
        // setAdapter.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.itemBindClass
                    vmItemBindClass = vm.getItemBindClass();
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                }
            // Moves slot 1 onto the list just read, so only this list reports changes; passing
            // null drops the watch.
            updateRegistration(1, vmItemBinding);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no bind class, the item binding passed is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBindClass != null ? ItemBinding.of(vmItemBindClass) : null, vmItemBinding, null, null, null, null);
        }
        executeBindingsOn(this.infoBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBinding
        flag 1 (0x2L): vm.itemBinding
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
