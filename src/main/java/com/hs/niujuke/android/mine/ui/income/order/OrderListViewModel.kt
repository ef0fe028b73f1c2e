/*
 * Backs an order list screen whose filters (platform status, role, belong, keyword) are observable
 * fields sent with a page key to the model's order-list request. Refresh and retry restart from
 * the first page, and load-more continues from nextPageKey. executeList receives orderList as the
 * target list, and the success callback copies the response's tip and url into this view model.
 * Item bindings map OrderBean rows and Header rows to their layouts through the companion
 * functions. FocusTipHolder keeps the header's text view once it is bound, so prepareFocus can
 * focus it whether it runs before or after that bind.
 */
package com.hs.niujuke.android.mine.ui.income.order

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.databinding3.OrderListBaseBinding
import app.util.ActivityUtils
import app.util.Router
import callback.ResultCallback
import com.hs.niujuke.android.mine.bean.OrderListResultBean
import com.velvoria.android.common.bean.OrderBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import com.velvoria.android.common.bean.Header
import income.IncomeEvent
import income.IncomeModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

class OrderListViewModel : CommonListViewModel<IncomeEvent, IncomeModel>() {

    private val _platformStatus = ObservableInt()
    val platformStatus get() = _platformStatus
    private val _orderRole = ObservableInt()
    val orderRole get() = _orderRole
    private val _belong = ObservableInt()
    val belong get() = _belong
    private val _keyWord = ObservableField("")
    val keyWord get() = _keyWord
    private val _tip = ObservableField("")
    val tip get() = _tip
    private val _orderList = ObservableArrayList<OrderBean>()
    val orderList get() = _orderList
    var url = ""
    var needFocus = false
    private val _loading = ObservableField(false)
    val loading get() = _loading

    // Keeps the header's text view once it is bound, so it can be focused on request
    inner class FocusTipHolder : BindingRecyclerViewAdapter<Any>() {
        private var tipView: TextView? = null

        override fun onBindBinding(binding: ViewDataBinding, field: Int, bindId: Int, dataId: Int, value: Any?) {
            super.onBindBinding(binding, field, bindId, dataId, value)
            // Reacts only to the header-tip layout at data index 0; the cast requires that
            // layout's generated binding to be an OrderListBaseBinding.
            if (dataId == 0 && bindId == R.layout.item_order_head_tip) {
                tipView = (binding as OrderListBaseBinding).emptyText
                // A focus request made before the header existed is kept in needFocus and served
                // here once, then cleared.
                if (needFocus) {
                    needFocus = false
                    focusTip()
                }
            }
        }

        /**
         * Does nothing until onBindBinding has captured the header view.
         */
        fun focusTip() {
            tipView?.requestFocus()
        }
    }

    val focusTipHolder = FocusTipHolder()

    init {
        // Registers orderList with the display items and routes each row by class: OrderBean to
        // bindOrderItem, Header to bindHeaderItem.
        getDisplayItems().insertList(orderList)
        getItemBinding()
            .map(OrderBean::class.java) { itemBinding, position, item ->
                bindOrderItem(this, itemBinding, position, item)
            }
            .map(Header::class.java) { itemBinding, position, item ->
                bindHeaderItem(this, itemBinding, position, item)
            }
    }

    fun getHeaderLayoutId(): Int = R.layout.item_order_head_tip

    override fun initModel() {
        super.initModel()
        showLoading()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Load-more keeps the current page key; retry and refresh below pass true, so wp is sent
        // empty and the list restarts.
        loadOrderList(false)
    }

    override fun onRetry() {
        super.onRetry()
        loadOrderList(true)
    }

    override fun onRefresh() {
        super.onRefresh()
        loadOrderList(true)
    }

    override fun createModel(): IncomeModel = IncomeModel()

    override fun createEvent(): IncomeEvent = IncomeEvent()

    /**
     * Takes the outer instance explicitly; a null bean sets tip to null and url to "", and errors
     * leave both unchanged.
     */
    private inner class OrderListCallback(private val model: OrderListViewModel) :
        ResultCallback<OrderListResultBean> {
        override fun onSuccess(bean: OrderListResultBean?) {
            model.tip.set(bean?.tip)
            model.url = bean?.url?:""
        }

        override fun onError(msg: String?, code: Int) {
        }
    }

    fun loadOrderList(isRefresh: Boolean) = viewModelScope.launch {
        executeList(
            (model.getOrderList(HashMap<String, Any>().apply {
                put("platformStatus", platformStatus.get())
                put("orderRole", orderRole.get())
                put("belong", belong.get())
                // Skipped only when keyWord is null; its initial "" is still sent.
                keyWord.get()?.let { put("keyWord", it) }
                // For example, a refresh always sends wp="", while load-more sends nextPageKey, or
                // "" when it is null.
                put("wp", if (isRefresh) "" else nextPageKey ?: "")
            })), null, OrderListCallback(this@OrderListViewModel),
            null, isRefresh, _orderList
        )
    }

    /**
     * If the header is already bound it is focused now, but needFocus stays true, so the next
     * header bind focuses it again and clears the flag.
     */
    fun prepareFocus() {
        needFocus = true
        focusTipHolder.focusTip()
    }

    fun onShareClick(view: View) {
        // Uses the url from the last successful response, which is "" before any load.
        Router.openUrl(ActivityUtils.getActivity(view), url)
    }

    companion object {
        @JvmStatic
        fun bindOrderItem(
            model: OrderListViewModel, itemBinding: ItemBinding<*>,
            position: Int, item: OrderBean
        ) {
            // Clears extras first so none left from an earlier binding carry over; the row gets
            // the view model and its position as index.
            itemBinding.clearExtras()
                .set(BR.bean, R.layout.order_item_layout)
                .bindExtra(BR.viewModel, model)
                .bindExtra(BR.index, position)
        }

        @JvmStatic
        fun bindHeaderItem(model: OrderListViewModel, itemBinding: ItemBinding<*>, position: Int, item: Header) {
            // Uses the same layout id that FocusTipHolder checks to find the header view.
            itemBinding.clearExtras()
                .set(BR.item, model.getHeaderLayoutId())
                .bindExtra(BR.viewModel, model)
        }
    }
}
