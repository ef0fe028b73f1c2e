/*
 * Declares the views of an edit dialog and the bindable DialogEditPMVM for a concrete binding to
 * fill and update. The views are confirm and cancel text buttons, a close icon and three more text
 * views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM;

public abstract class DialogEditPMBase extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView actionView;
    /**
     * This is a plain field, so assigning it directly neither marks the binding dirty nor requests
     * a rebind.
     */
    @Bindable
    public DialogEditPMVM mPmvm;

    public DialogEditPMBase(Object context, View decorView, int solts, TextView confirmButton, TextView cancelButton, ImageView closeIcon, TextView hintView, TextView contentView, TextView actionView) {
        super(context, decorView, solts);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.hintView = hintView;
        this.contentView = contentView;
        this.actionView = actionView;
    }
}
