/*
 * Declares the view fields and the bindable view model for a screen built from three text inputs,
 * an included action bar, text views and divider views. A concrete subclass fills these fields
 * from the inflated layout and supplies the binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.mine.ui.bindzfb.BindZFBViewModel;

public abstract class ActivityBindZfbBase extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatEditText accountInput;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText codeInput;
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final View startLine;
    @NonNull
    public final View endLine;
    /**
     * This is a plain field, so assigning it directly neither marks the binding dirty nor requests
     * a rebind.
     */
    @Bindable
    public BindZFBViewModel viewModel;

    public ActivityBindZfbBase(Object parentContext, View inflatedView, int sequence, TextView title, AppCompatEditText accountInput, AppCompatEditText nameInput, AppCompatEditText codeInput, ActionBarBinding actionBar, View topDivider, View bottomDivider, TextView linkText, TextView helpText, View startLine, View endLine) {
        // The sequence value goes straight to ViewDataBinding, which uses it as the count of
        // observable fields the subclass can register.
        super(parentContext, inflatedView, sequence);
        this.title = title;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.actionBar = actionBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.linkText = linkText;
        this.helpText = helpText;
        this.startLine = startLine;
        this.endLine = endLine;
    }
}
