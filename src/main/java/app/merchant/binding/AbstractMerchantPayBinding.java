/*
 * Base type for a pay item binding that exposes title, amount and divider views and a view model
 * slot. The concrete subclass takes these views from its mapped bindings array by position and
 * fills the slot through setVm.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayVM;

public abstract class AbstractMerchantPayBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView amountView;
    public final View divider;

    // variables
    public MerchantPayVM vm;

    public AbstractMerchantPayBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView amountView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
        this.divider = divider;
    }

}
