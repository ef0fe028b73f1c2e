/*
 * Binds one selectable service option: the name text, its selected state and a colour picked from
 * two resources by item.isSelectObs(). A click passes the item to
 * DialogSelectOperateServiceVm.toggleSelect. The item and vm fields come from the
 * ServiceListItemBinding base; setVariable fills them and executeBindings reads them.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.merchant.bean.ServiceListItemBase;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectOperateServiceVm;

/**
 * 增值服务选项对话框的条目（item_merchant_detail_select_operate_service）：名称随选中变色，点击切换选中
 */
public class MerchantDetailSelectOperateServiceBinding extends ServiceListItemBinding {
    public final TextView nameView;
    /**
     * Dirty bits are 0x1 when the selection observable changes, 0x2 for item, 0x4 for vm and 0x8
     * for full invalidation.
     */
    public long mDirtyFlags = -1L;

    public MerchantDetailSelectOperateServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public MerchantDetailSelectOperateServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.nameView = (TextView) bindings[0];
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
        if (BR.item == variableId) {
            this.item = (ServiceListItemBase) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (BR.vm == variableId) {
            this.vm = (DialogSelectOperateServiceVm) value;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the selection observable is registered, so every callback marks bit 0x1 and asks
        // for a rebind that repaints the name colour and selected state.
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
        final ServiceListItemBase item = this.item;
        final DialogSelectOperateServiceVm vm = this.vm;
        // A null item skips binding, leaving the previous name, colour and click listener in
        // place.
        if (item == null) {
            return;
        }
        // Registering in slot 0 ties later selection changes to this item; binding the view to
        // another item moves the registration.
        updateRegistration(0, item.isSelectObs());
        // safeUnbox turns a null Boolean into false, so an unset selection shows the normal
        // colour.
        boolean selected = safeUnbox(item.isSelectObs().get());
        TextViewBindingAdapter.setText(nameView, item.getName());
        nameView.setSelected(selected);
        nameView.setTextColor(getColorFromResource(nameView, selected ? R.color.selectedText : R.color.normalText));
        // The lambda captures vm as it was at bind time, so a null vm makes the click do nothing
        // until a later bind supplies one.
        nameView.setOnClickListener(v -> {
            if (vm != null) {
                vm.toggleSelect(item);
            }
        });
    }
}
