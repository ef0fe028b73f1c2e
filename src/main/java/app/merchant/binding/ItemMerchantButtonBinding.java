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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.item == variableId) {
            this.item = (Button) value;
        } else if (BR.vm == variableId) {
            this.vm = (MerchantListVM) value;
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
        final Button item = this.item;
        final MerchantListVM vm = this.vm;
        if (item == null) {
            return;
        }
        TextViewBindingAdapter.setText(buttonView, item.getTitle());
        buttonView.setTextColor(item.returnTextColor());
        buttonView.setBackgroundColor(item.returnBackColor());
        buttonView.setOnClickListener(v -> {
            if (vm != null) {
                vm.onButtonClick(v, item);
            }
        });
    }
}
