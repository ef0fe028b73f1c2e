/*
 * Abstract binding for the merchant detail screen. It holds the title view and the included action
 * bar binding, both fixed at construction, plus a vm that stays null until assigned.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

/**
 * 商家登记页（activity_merchant_detail）的绑定基类
 */
public abstract class MerchantDetailBindingBase extends ViewDataBinding {
    public final View titleView;
    public final ActionBarBinding actionBar;
    public MerchantDetailVM vm;

    public MerchantDetailBindingBase(Object bindingComponent, View root, int localFieldCount, View titleView, ActionBarBinding actionBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionBar = actionBar;
    }
}
