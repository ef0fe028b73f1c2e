/*
 * Abstract base for an account-opening form binding: a subclass passes seven views, which are
 * stored in public fields, and must implement setVm; the vm field here is plain storage.
 */
package app.merchant.binding;

import android.view.View;

public abstract class OpenAccountBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView chooseImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout managerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout certNoLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView labelText;
    public final androidx.constraintlayout.widget.ConstraintLayout certNameLayout;
    // variables
    public com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm;

    /**
     * Arguments map to fields by position, not by matching names: bottomLayout to rootLayout,
     * middleLayout to managerLayout, topLayout to certNoLayout, subtitle to titleText, title to
     * labelText, icon to chooseImageView and contentLayout to certNameLayout.
     */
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
        this.rootLayout = bottomLayout;
        this.managerLayout = middleLayout;
        this.certNoLayout = topLayout;
        this.labelText = title;
        this.titleText = subtitle;
        this.chooseImageView = icon;
        this.certNameLayout = contentLayout;
    }

    public abstract void setVm(com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM vm);
}
