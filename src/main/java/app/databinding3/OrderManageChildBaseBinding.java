/*
 * Abstract binding base whose sortOrder, keyword and viewModel fields hold the layout variables.
 * The subclass setters write these fields and then schedule a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.income.order.OrderManageChildViewModl;

public abstract class OrderManageChildBaseBinding extends ViewDataBinding {

    public Integer sortOrder;

    public String keyword;

    public OrderManageChildViewModl viewModel;


    public OrderManageChildBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
