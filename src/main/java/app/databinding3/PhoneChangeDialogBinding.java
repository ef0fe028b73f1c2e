/*
 * Declares the abstract binding for a phone-change dialog, with cancel, close, title and three
 * label views plus a nullable DialogChangePhoneVM. The constructor stores each view and forwards
 * the component, root view and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhoneChangeDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView newPhoneLabel;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView codeLabel;
    @Nullable
    public com.hs.niujuke.android.mine.ui.personnelmanagement.DialogChangePhoneVM changePhoneViewModel;
    /**
     * Parameters arrive in a fixed order and each one is assigned to the field of the same name;
     * changing that order changes which view each field refers to.
     */
    public PhoneChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView newPhoneLabel
        , android.widget.ImageView closeImage
        , android.widget.TextView phoneLabel
        , android.widget.TextView titleText
        , android.widget.TextView codeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.newPhoneLabel = newPhoneLabel;
        this.closeImage = closeImage;
        this.phoneLabel = phoneLabel;
        this.titleText = titleText;
        this.codeLabel = codeLabel;
    }


}
