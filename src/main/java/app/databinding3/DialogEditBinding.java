/*
 * Holds the views of an edit dialog layout for a subclass that does the binding. The title,
 * subtitle, hint and cancel texts and the icon are fixed at construction, and the view model slot
 * stays null until something assigns it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditJSVM;

public abstract class DialogEditBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView hintView;

    public final android.widget.TextView cancelView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    public DialogEditJSVM viewModel;

    /**
     * The title comes first and the icon third, not in field order, so a subclass must pass its
     * views in this parameter order.
     */
    public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView,
        android.widget.TextView cancelView, android.widget.ImageView iconView,
        android.widget.TextView subtitleView, android.widget.TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.hintView = hintView;
        this.cancelView = cancelView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
