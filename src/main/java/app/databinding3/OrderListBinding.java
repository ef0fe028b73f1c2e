/*
 * Holds the refresh layout and the recycler view of an order list layout, both fixed at
 * construction. The view model slot stays null until something assigns it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.ui.income.order.OrderListViewModel;

public abstract class OrderListBinding extends ViewDataBinding {
    public final com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public OrderListViewModel viewModel;

    /**
     * Pass the refresh layout first and the recycler view second.
     */
    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
