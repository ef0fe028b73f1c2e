/*
 * Abstract parent holding the nullable PlatformBean and DialogSelectStoreTypeVm that a store-type
 * row binding reads, and passing construction straight on to ViewDataBinding.
 */
package app.merchant.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectStoreTypeVm;

public abstract class StoreTypeBindingBase extends ViewDataBinding {
    @Nullable
    public PlatformBean platform;
    @Nullable
    public DialogSelectStoreTypeVm vm;

    public StoreTypeBindingBase(Object bindingComponent, View root, int numberOfLocalizedV) {
        super(bindingComponent, root, numberOfLocalizedV);
    }
}
