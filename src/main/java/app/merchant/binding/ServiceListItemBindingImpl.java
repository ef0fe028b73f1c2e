/*
 * Binds one service row in the merchant info list. setVariable stores the item, view model or
 * position, sets a dirty bit and asks for a rebind. executeBindings then writes the service name
 * and installs a click listener that passes the clicked view and item to the view model.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.merchant.bean.ServiceListItem;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoVM;

/**
 * 店铺资料里的一项增值服务（item_item_merchant_info_service）：名称，点击查看其子服务
 */
public class ServiceListItemBindingImpl extends MerchantInfoServiceItemBinding {
    public final TextView nameView;
    /**
     * Bits: 0x1 item, 0x2 vm, 0x4 position, 0x8 full invalidate. It starts at -1 (all bits set),
     * so a new binding reports pending work before its first pass.
     */
    public long mDirtyFlags = -1L;

    public ServiceListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: index 0 is the ConstraintLayout root and index 1 is the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ServiceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.nameView = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        long flag;
        // Each cast follows the id, so a value of the wrong type throws ClassCastException. An
        // unknown id returns false and leaves the flags as they were.
        if (BR.item == variableId) {
            this.serviceItem = (ServiceListItem) value;
            flag = 0x1L;
        } else if (BR.vm == variableId) {
            this.merchantInfoVm = (MerchantInfoVM) value;
            flag = 0x2L;
        } else if (BR.position == variableId) {
            this.itemType = (Integer) value;
            flag = 0x4L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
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
            // All flags are cleared, and the text and listener are rebound whichever bits were
            // set.
            mDirtyFlags = 0;
        }
        final ServiceListItem item = this.serviceItem;
        final MerchantInfoVM vm = this.merchantInfoVm;
        // With no item, the row keeps the text and listener from an earlier pass.
        if (item == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameView, item.getName());
        // The lambda captures vm as it was on this pass. Setting vm later schedules a pass that
        // replaces the listener.
        rootLayout.setOnClickListener(v -> {
            if (vm != null) {
                vm.onServiceItemClick(v, item);
            }
        });
    }
}
