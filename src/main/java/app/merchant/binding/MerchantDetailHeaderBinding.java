/*
 * Abstract base for the merchant detail header binding, keeping three section layouts and a title
 * view. setVm is left to a subclass, which decides how vm reaches the views.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public abstract class MerchantDetailHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;

    public MerchantDetailVM vm;
    public final TextView titleView;

    /**
     * Only stores the views; vm stays null until setVm runs.
     */
    public MerchantDetailHeaderBinding(Object component, View root, int localFieldCount, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, TextView title) {
        super(component, root, localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.titleView = title;
    }

    public abstract void setVm(MerchantDetailVM vm);
}
