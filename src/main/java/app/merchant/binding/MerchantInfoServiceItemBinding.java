/*
 * Abstract base binding for a merchant info service row. It keeps the root ConstraintLayout, fixed
 * at construction, and three variables (the service item, the MerchantInfoVM and an item type)
 * that stay null until assigned.
 */
package app.merchant.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.ServiceListItem;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoVM;

public abstract class MerchantInfoServiceItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ServiceListItem serviceItem;

    public MerchantInfoVM merchantInfoVm;

    public Integer itemType;

    public MerchantInfoServiceItemBinding(Object bindingComponent, View root, int localFieldCount,
                               ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
