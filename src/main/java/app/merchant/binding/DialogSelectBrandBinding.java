package app.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.DialogSelectBrandVm;

/**
 * Base data binding for a brand selection item bound to DialogSelectBrandVm.
 */
public abstract class DialogSelectBrandBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    public DialogSelectBrandVm viewModel;

    /**
     * Constructor that stores the bound views.
     */
    public DialogSelectBrandBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView) {
        // Only stores the two views. viewModel starts null, and nothing in this class binds it to
        // iconView or labelView.
        super(obj, view, localFieldCount);
        this.iconView = imageView;
        this.labelView = textView;
    }
}
