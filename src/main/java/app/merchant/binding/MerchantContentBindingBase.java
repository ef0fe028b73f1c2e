/*
 * Abstract base for a merchant content item binding: the subclass passes in an icon view and a
 * title view, and three public variables (content, position, vm) are only stored here, with no
 * change tracking.
 */
package app.merchant.binding;

import android.view.View;

public abstract class MerchantContentBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView categoryIcon;
    public final android.widget.TextView titleText;
    // variables
    public com.hs.niujuke.android.merchant.bean.MerchantContent content;
    public Integer position;
    public com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM vm;

    public MerchantContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = icon;
        this.titleText = text;
    }
}
