/*
 * Binds the store section of the merchant detail screen. executeBindings puts
 * vm.getEditBean().getStoreList() into the store RecyclerView, with vm.getStoreBinding() as the
 * item layout mapping, and wires the add-store text to vm.addStore(). No observable is registered,
 * so the view rebinds only when setVm or invalidateAll schedules a pass.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 商家登记页的店铺信息段（merchant_detail_sjdpinfo）：店铺列表 vm.editBean.storeList 与“添加店铺”
 */
public class MerchantDetailSjdpinfoBinding extends ViewDataBinding {
    public final RecyclerView storeRecycler;
    public final TextView addStoreView;
    public MerchantDetailVM vm;
    /**
     * Dirty bits are 0x1 when vm is replaced and 0x2 for full invalidation; -1 keeps all bits
     * pending until invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MerchantDetailSjdpinfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public MerchantDetailSjdpinfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local field slots, no registration here ever feeds onFieldChange.
        super(bindingComponent, root, 0);
        this.storeRecycler = (RecyclerView) bindings[1];
        this.addStoreView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.storeRecycler.setTag(null);
        this.addStoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.vm == variableId) {
            setVm((MerchantDetailVM) value);
            return true;
        }
        return false;
    }

    public void setVm(MerchantDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final MerchantDetailVM vm = this.vm;
        // Without a vm, the list and the click listener keep their previous state.
        if (vm == null) {
            return;
        }
        // The store list is read through getEditBean() on each pass, so replacing the edit bean
        // shows up only after the next rebind.
        BindingRecyclerViewAdapters.setAdapter(storeRecycler, ItemBinding.of(vm.getStoreBinding()), vm.getEditBean().getStoreList(), null, null, null, null);
        // The click captures the non-null vm of this pass.
        addStoreView.setOnClickListener(v -> vm.addStore());
    }
}
