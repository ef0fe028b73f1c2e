/*
 * Binds one service group of the merchant info list. executeBindings shows the ServiceList title
 * and feeds its list into the nested RecyclerView, using MerchantInfoVM.getServiceItemBinding() to
 * choose item layouts. Both item and vm come in through setVariable, and a pass binds only once
 * both are set.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.merchant.bean.ServiceList;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 店铺资料的增值服务块（item_merchant_info_service）：标题与服务列表（vm.serviceItemBinding）
 */
public class MerchantInfoBindingImpl extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView serviceRecycler;
    public ServiceList item;
    public MerchantInfoVM vm;
    /**
     * Dirty bits are 0x1 for item, 0x2 for vm and 0x4 for full invalidation; -1 keeps all bits
     * pending before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public MerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable slots, so title and list changes are picked up only when
        // setVariable or invalidateAll requests a rebind.
        super(bindingComponent, root, 0);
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
        // Unknown variable ids return false without scheduling a rebind; known ones set their bit
        // and then call requestRebind.
        if (BR.item == variableId) {
            this.item = (ServiceList) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (BR.vm == variableId) {
            this.vm = (MerchantInfoVM) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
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
        ServiceList item = this.item;
        MerchantInfoVM vm = this.vm;
        // If either variable is missing, the pass returns early and leaves the views as they were,
        // so a row given item before vm binds on the pass after vm arrives.
        if (item == null || vm == null) {
            return;
        }
        TextViewBindingAdapter.setText(titleView, item.getTitle());
        BindingRecyclerViewAdapters.setAdapter(serviceRecycler, ItemBinding.of(vm.getServiceItemBinding()), item.getList(), null, null, null, null);
    }
}
