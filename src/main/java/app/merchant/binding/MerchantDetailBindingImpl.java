/*
 * Binds a section header and a service list to MerchantDetailVM. executeBindings copies the
 * observable service title into titleView and hands vm.getServiceItems() with
 * vm.getServiceBinding() to the RecyclerView adapter. The title is registered as observed local
 * field 0, so its changes come back through onFieldChange and trigger a new pass without calling
 * setVm again.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 商家登记页的增值服务段（merchant_detail_zen_zhi_service）：标题 vm.serviceTitleObs 与服务列表 vm.serviceItems
 */
public class MerchantDetailBindingImpl extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView serviceRecycler;
    public MerchantDetailVM vm;
    /**
     * Dirty bits are 0x1 when the title observable changes, 0x2 when vm is replaced and 0x4 for
     * full invalidation; -1 keeps everything pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MerchantDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public MerchantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed service title.
        super(bindingComponent, root, 1);
        this.titleView = (TextView) bindings[1];
        this.serviceRecycler = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.serviceRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one field is registered, so any callback marks bit 0x1 and returns true, which
        // tells the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MerchantDetailVM vm = this.vm;
        // With no vm, the views keep what they showed before; nothing is cleared.
        if (vm == null) {
            return;
        }
        // Registering before reading keeps the current vm's title observed, and a new vm's
        // observable replaces the old one in slot 0.
        updateRegistration(0, vm.getServiceTitleObs());
        TextViewBindingAdapter.setText(titleView, vm.getServiceTitleObs().get());
        BindingRecyclerViewAdapters.setAdapter(serviceRecycler, ItemBinding.of(vm.getServiceBinding()), vm.getServiceItems(), null, null, null, null);
    }
}
