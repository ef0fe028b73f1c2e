/*
 * Abstract binding base that stores one TextView from its subclass and exposes a public viewModel
 * field of the list view model type.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel;

public abstract class OrderListBaseBinding extends ViewDataBinding {

    public OrderListViewModel viewModel;
    public final TextView emptyText;

    public OrderListBaseBinding(Object bindingComponent, View rootView, int localFieldCount, TextView emptyText) {
        super(bindingComponent, rootView, localFieldCount);
        this.emptyText = emptyText;
    }
}
