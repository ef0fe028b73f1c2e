/*
 * Holds the state for an order tab header: a title field placed in a merged header list, an item
 * binding for String entries, and the selected order type. switchOrderType stores the new type,
 * hands it to the event handler if one exists, and posts "order_type_switch" so the view can
 * react.
 */
package com.hs.niujuke.android.mine.ui.income.order;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velvoria.android.common.mvvm.CommonViewModel;

import income.IncomeModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import order.OrderEventHandler;


public final class OrderManageChildViewModl extends CommonViewModel<OrderEventHandler, IncomeModel> {

    /**
     * Merged list whose first entry is the title field itself, so a layout bound to it shows the
     * title as a header item.
     */
    public MergeObservableList<Object> headerItems = new MergeObservableList<>();

    public ObservableField<String> title = new ObservableField<>();

    public OnItemBindClass<Object> itemAdapter = new OnItemBindClass<>();

    public ObservableInt selectedIndex = new ObservableInt(0);

    /**
     * The constructor registers the title and the String binding, so both are ready before any
     * view binds to this model.
     */
    public OrderManageChildViewModl() {
        this.headerItems.insertItem(this.title);
        // Only String entries are mapped, each to the child tab layout.
        this.itemAdapter.map(String.class, (itemBinding, position, item) -> bindItem(OrderManageChildViewModl.this, itemBinding, position, item));
    }


    public static final void bindItem(OrderManageChildViewModl this$0, ItemBinding itemBinding, int position, String item) {
        // clearExtras runs first so that extras from an earlier binding do not carry over. Each
        // item then receives its position as sortOrder and this view model as viewModel.
        itemBinding.clearExtras().set(BR.keyword, R.layout.item_order_child_tab).bindExtra(BR.sortOrder, position).bindExtra(BR.viewModel, this$0);
    }

    @Override
    public IncomeModel createModel() {
        return new IncomeModel();
    }

    @Override
    public OrderEventHandler createEvent() {
        return new OrderEventHandler();
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableInt getSelectedIndex() {
        return this.selectedIndex;
    }

    public final OnItemBindClass<Object> getItemAdapter() {
        return this.itemAdapter;
    }

    public final MergeObservableList<Object> getHeaderItems() {
        return this.headerItems;
    }

    /**
     * The index is written before the event is posted, so observers that read selectedIndex see
     * the new type.
     */
    public final void switchOrderType(int orderType) {
        this.selectedIndex.set(orderType);
        OrderEventHandler e = getEvent();

        if (e != null) {
            // The handler gets the value read back from selectedIndex. The post below still
            // happens when there is no handler.
            e.setOrderType(selectedIndex.get());
        }
        postViewModelEvent("order_type_switch");
    }
}
