/*
 * Abstract base for a merchant item binding that keeps a container layout and a title view from
 * its subclass constructor, plus a public item variable, with no binding logic of its own.
 */
package app.merchant.binding;

import android.view.View;

public abstract class MerchantItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    // variables
    public com.hs.niujuke.android.merchant.bean.MerchantItem item;

    public MerchantItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = text;
    }
}
