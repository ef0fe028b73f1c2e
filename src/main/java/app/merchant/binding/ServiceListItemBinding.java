/*
 * Abstract base for a list item binding that holds the row's item and the operate-service dialog
 * view model, passing the local field count straight to ViewDataBinding.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.ServiceListItemBase;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectOperateServiceVm;

public abstract class ServiceListItemBinding extends ViewDataBinding {

    public ServiceListItemBase item;
    public DialogSelectOperateServiceVm vm;

    public ServiceListItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
