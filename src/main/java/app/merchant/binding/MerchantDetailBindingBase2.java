/*
 * Abstract parent storing a title and a subtitle TextView plus a nullable MerchantDetailVM.
 * Subclasses supply setVm, which decides how a new view model marks the binding for rebinding.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public abstract class MerchantDetailBindingBase2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView subtitleView;
    // variables
    @Nullable
    public MerchantDetailVM vm;
    @NonNull
    public final TextView titleView;

    /**
     * titleView comes before subtitleView in the arguments, so subclasses have to pass the
     * matching views in that order.
     */
    public MerchantDetailBindingBase2(Object bindingComponent, View root, int numberOfLocalizedV, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        super(bindingComponent, root, numberOfLocalizedV);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setVm(@Nullable MerchantDetailVM vm);
}
