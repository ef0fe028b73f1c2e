/*
 * Abstract binding base that holds the included action bar binding passed by its subclass and a
 * public view-model field; it does no binding work itself.
 */
package app.merchant.binding;

import android.view.View;

public abstract class MerchantPayBinding extends androidx.databinding.ViewDataBinding {
    public final app.common.ActionBarBinding actionBar;
    // variables
    public com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayVM mVm;

    public MerchantPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.common.ActionBarBinding actionBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }
}
