/*
 * Abstract parent holding an icon ImageView, a label TextView and a nullable
 * DialogSelectStoreTypeVm for a store-type dialog layout, with the binding work left to
 * subclasses.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectStoreTypeVm;

public abstract class DialogSelectStoreTypeBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    // variables
    @Nullable
    public DialogSelectStoreTypeVm vm;

    public DialogSelectStoreTypeBindingBase(Object bindingComponent, View root, int numberOfLocalizedV, @NonNull ImageView iconView, @NonNull TextView labelView) {
        // The count goes to ViewDataBinding unchanged as the number of observable slots a subclass
        // may register.
        super(bindingComponent, root, numberOfLocalizedV);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
