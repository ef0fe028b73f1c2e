/*
 * Declares the views of a sign-out screen: an included action bar binding, a container and four
 * text views. It also holds the bindable SignOutViewModel that a concrete binding reads when it
 * updates those views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.mine.ui.setting.SignOutViewModel;

public abstract class ActivitySignOutBase extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView signOutButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView messageText;
    @Bindable
    public SignOutViewModel viewModel;

    public ActivitySignOutBase(Object component, View view, int version, ActionBarBinding actionBar, ConstraintLayout container, TextView signOutButton, TextView cancelButton, TextView confirmButton, TextView messageText) {
        // The version argument is passed to ViewDataBinding as the number of observable fields;
        // ActivitySignOutBinding passes 2, one each for the action bar and the sign-out info.
        super(component, view, version);
        this.actionBar = actionBar;
        this.container = container;
        this.signOutButton = signOutButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
