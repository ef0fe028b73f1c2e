package app.merchant.binding;

import android.view.View;

public abstract class OpenAccountBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    public com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM mVm;

    public OpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout middleLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , android.widget.TextView subtitle
        , android.widget.TextView title
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.contentLayout = contentLayout;
    }

    public abstract void setVm(com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm);
}
