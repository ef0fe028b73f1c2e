/*
 * Binds a dialog's list of platforms to a RecyclerView, taking both the items and the per-item
 * binding from a DialogSelectStoreTypeVm. Setting vm or a change to the observed list ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * re-reads the items and item binding from vm, re-registers the list as local field 0 and resets
 * the adapter. The fixed view sizing runs only on a pass that follows invalidateAll.
 */
package app.merchant.binding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectStoreTypeVm;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;

public class DialogSelectStoreTypeBinding extends DialogSelectStoreTypeBindingBase {

    /**
     * Null because this layout declares no included layouts and no views mapped only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ShapeConstraintLayout layoutRoot;

    public final RecyclerView recyclerView;

    /**
     * Bit 0x1 is the observed platform list, 0x2 is vm and 0x4 means everything was invalidated;
     * starting at -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogSelectStoreTypeBinding(DataBindingComponent component, View root) {
        // Four views are mapped, and the other constructor reads exactly those four slots: 0 root
        // layout, 1 label, 2 icon, 3 RecyclerView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogSelectStoreTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used for the platform list.
        super(component, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        this.iconView.setTag(null);
        this.layoutRoot = (ShapeConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the sizing as well as the list.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 alone is enough, because executeBindings tests 0x7
            // for the list and 0x4 alone for sizing.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the platform list registered in executeBindings; any other id
                // is ignored.
                return onChangePlatforms((ObservableArrayList<PlatformBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BR.vm == variableId) {
            setVm((DialogSelectStoreTypeVm) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangePlatforms(ObservableArrayList<PlatformBean> platforms, int fieldId) {
        // Only a whole-object change marks the list dirty; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    public void setVm(DialogSelectStoreTypeVm vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x02;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<PlatformBean> bindingCollectionAdapter = null;
        ObservableArrayList<PlatformBean> platformBeans = null;
        DialogSelectStoreTypeVm vm = this.vm;

        if ((dirtyFlags & 0x7L) != 0) {
            // With vm null both stay null, and updateRegistration with null drops the observer on
            // the previous list.
            if (vm != null) {
                platformBeans = vm.getItems();
                bindingCollectionAdapter = vm.getItemBinding();
            }
            updateRegistration(0, platformBeans);
        }
        // Fixed view sizes, applied only when all bindings were invalidated
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyToView(iconView, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0x20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(layoutRoot, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x18, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(labelView, 0, 0x70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x20, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ItemBinding.of wraps the vm's per-item callback; this runs on any of the three bits,
            // so a new vm, a whole-list change or a full invalidate all reset the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(bindingCollectionAdapter), platformBeans, null, null, null, null);
        }
    }

}
