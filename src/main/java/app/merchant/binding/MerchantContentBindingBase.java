package app.merchant.binding;

import android.view.View;

public abstract class MerchantContentBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView text;
    // variables
    public com.hs.niujuke.android.merchant.bean.MerchantContent mContent;
    public Integer mPosition;
    public com.hs.niujuke.android.merchant.ui.merchantinfo.CommonMerchantVM mVm;

    public MerchantContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
