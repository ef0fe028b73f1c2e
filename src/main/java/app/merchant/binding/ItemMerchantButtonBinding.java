/*
 * Binds one action button inside a merchant list row. setVariable stores a Button item and a
 * MerchantListVM and schedules a rebind. executeBindings then copies the item's title and colours
 * onto the TextView and routes clicks to vm.onButtonClick with that item. No observable is
 * registered, so later changes inside the Button appear only after a new setVariable or
 * invalidateAll.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.merchant.bean.Button;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;

/**
 * 商家列表条目里的操作按钮（item_item_merchan_button）：标题与颜色取自 Button，点击交给 vm.onButtonClick
 */
public class ItemMerchantButtonBinding extends ViewDataBinding {
    public final TextView buttonView;
    public Button item;
    public MerchantListVM vm;
    /**
     * Dirty bits are 0x1 for item, 0x2 for vm and 0x4 for full invalidation; starting at -1 keeps
     * every bit pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemMerchantButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ItemMerchantButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonView = (TextView) bindings[0];
        this.buttonView.setTag(null);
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
        if (BR.item == variableId) {
            this.item = (Button) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (BR.vm == variableId) {
            this.vm = (MerchantListVM) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // An unknown id returns false and schedules nothing.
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
            // Flags are cleared before the variables are read, so a setVariable that lands during
            // this pass sets them again and gets its own pass.
            mDirtyFlags = 0;
        }
        final Button item = this.item;
        final MerchantListVM vm = this.vm;
        // A null item leaves the previous text, colours and listener in place.
        if (item == null) {
            return;
        }
        TextViewBindingAdapter.setText(buttonView, item.getTitle());
        buttonView.setTextColor(item.returnTextColor());
        buttonView.setBackgroundColor(item.returnBackColor());
        // The click uses the vm captured in this pass; with no vm, the click does nothing.
        buttonView.setOnClickListener(v -> {
            if (vm != null) {
                vm.onButtonClick(v, item);
            }
        });
    }
}
