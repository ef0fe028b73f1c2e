/*
 * Abstract binding base for a dialog layout that fixes five views at construction: title, cancel,
 * icon, subtitle and hint. It also holds a mutable view model reference. Subclasses resolve the
 * views and pass them in with their observable slot count, and the constructor only stores them
 * after ViewDataBinding's own setup.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditJSVM;

public abstract class PersonnelDialogBaseBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it is null until a subclass or caller assigns it.
     */
    public DialogEditJSVM viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;

    public PersonnelDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView cancelView, ImageView iconView, TextView subtitleView, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }
}
