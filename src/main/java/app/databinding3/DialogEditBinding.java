package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditJSVM;

public abstract class DialogEditBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView cancelButton;

    public final android.widget.TextView nameText;
    public final android.widget.TextView saveButton;
    public final android.widget.TextView titleText;

    public DialogEditJSVM viewModel;

    public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText,
        android.widget.TextView nameText, android.widget.ImageView avatarImage,
        android.widget.TextView saveButton, android.widget.TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.cancelButton = cancelButton;
        this.nameText = nameText;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }
}
