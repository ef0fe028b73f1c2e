/*
 * Abstract data-binding base for a service list row. It holds the row item, its position and the
 * detail view model as public fields, and keeps the title text view and its container that a
 * subclass passes in. ServiceItemBinding assigns the three variables through its setters, and
 * reads them while binding and on click.
 */
package app.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.ServiceListItem;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

public abstract class MerchantServiceItemBase extends ViewDataBinding {

    public ServiceListItem item;
    public Integer position;
    public MerchantDetailVM vm;
    public final TextView titleView;
    public final ConstraintLayout titleContainer;

    public MerchantServiceItemBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , ConstraintLayout titleContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.titleContainer = titleContainer;
    }

}
