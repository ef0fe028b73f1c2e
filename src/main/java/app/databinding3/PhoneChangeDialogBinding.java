package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhoneChangeDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.TextView messageView;
    @Nullable
    public com.hs.niujuke.android.mine.ui.personnelmanagement.DialogChangePhoneVM changePhoneViewModel;
    public PhoneChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView nameView
        , android.widget.ImageView avatarView
        , android.widget.TextView phoneView
        , android.widget.TextView confirmView
        , android.widget.TextView messageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.phoneView = phoneView;
        this.confirmView = confirmView;
        this.messageView = messageView;
    }


}
