/*
 * Declares the abstract binding for one personnel-management list row, with an action button, a
 * divider and name and phone text views. The constructor stores the four views and passes the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PersonnelManagementItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.velvoria.android.common.view.shape.ShapeTextView actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    /**
     * Both the row's view model and its item bean are nullable and unset after construction; bound
     * values depend on them being assigned.
     */
    @Nullable
    public com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM personnelViewModel;
    @Nullable
    public com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean personnelItem;
    public PersonnelManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvoria.android.common.view.shape.ShapeTextView actionButton
        , View divider
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }


}
