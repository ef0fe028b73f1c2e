/*
 * Drives the withdraw home list: one header row backed by WithdrawInfoBean, followed by paged
 * withdraw records held in items. A refresh runs two coroutines, one for the header info and one
 * for the first page, and load-more fetches the page after nextPageKey. Each fetched page goes
 * through WithdrawListMapper into assignPositions, which groups records by bigTitle against what
 * is already in items before executeList receives it. The item binding picks a layout and binding
 * extras per bean class.
 */
package com.hs.niujuke.android.mine.ui.withdraw

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.WithdrawApi
import callback.ResultCallback
import com.hs.niujuke.android.mine.bean.WithdrawInfoBean
import com.hs.niujuke.android.mine.bean.WithdrawItemBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import com.velvoria.android.ibase.bean.ResultBean
import dialog.CommonDialogFragment
import ui.base.ListEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import app.util.ActivityUtils
import app.util.DateUtils
import app.util.Router

class WithdrawHomeVM : CommonListViewModel<ListEventHandler, WithdrawApi>() {
    private val items = ObservableArrayList<WithdrawItemBean>()

    init {
        ObservableArrayList<WithdrawItemBean>().apply {
            add(WithdrawItemBean(1))
        }
    }

    val withdrawInfo = ObservableField<WithdrawInfoBean>()
    private var yearMonth = ""

    init {
        // The header is inserted before items, so it stays above every record; items is the same
        // instance that getListData hands to executeList.
        getDisplayItems().insertItem(WithdrawInfoBean())
        getDisplayItems().insertList(items)
        // Records take their layout from returnItemLayout() and get this view model as vm; the
        // header uses a fixed layout and gets it as viewModel.
        getItemBinding().map(WithdrawItemBean::class.java) { itemBinding, _, item ->
            itemBinding
                .clearExtras()
                .set(
                    BR.item,
                    item.returnItemLayout()
                )
                .bindExtra(BR.vm, this)
        }.map(WithdrawInfoBean::class.java) { itemBinding, _, _ ->
            itemBinding
                .clearExtras()
                .set(
                    BR.bean,
                    R.layout.withdraw_home_header
                )
                .bindExtra(BR.viewModel, this)
        }

    }

    override fun onLoadMore() {
        super.onLoadMore()
        getListData(false)
    }

    /**
     * Header and first page load in separate coroutines, so either may finish first.
     */
    override fun onRefresh() {
        super.onRefresh()
        getData()
        getListData(true)
    }

    override fun initModel() {
        super.initModel()
        yearMonth = DateUtils.INSTANCE.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd") ?: ""
        formatYearMonth()
        emptyText.set("暂无提现记录")
        refresh()
    }

    private fun formatYearMonth() {
        yearMonth.substring(0, yearMonth.indexOf("-")).replace("-", "")
    }


    override fun createModel(): WithdrawApi {
        return WithdrawApi()
    }

    override fun createEvent(): ListEventHandler {
        return ListEventHandler()
    }


    private fun getData() {
        viewModelScope.launch(Dispatchers.Main) {
            execute(
                model.getWithdrawInfo()
            )?.let {
                withdrawInfo.set(it)
            }
        }
    }

    private fun getListData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            executeList(
                model.getWithdrawList(if (refresh) "" else nextPageKey),
                null, WithdrawResultCallback(), WithdrawListMapper(this@WithdrawHomeVM), refresh, items
            )
        }
    }

    class WithdrawListMapper(private val vm: WithdrawHomeVM) :
        CommonListViewModel.ListConverter<WithdrawItemBean, WithdrawItemBean> {
        override fun convert(list: List<WithdrawItemBean>): List<WithdrawItemBean> {
            return vm.assignPositions(list)
        }

    }

    /**
     * 清空大标题。
     */
    private fun clearBigTitle(bean: WithdrawItemBean) {
        bean.bigTitle = ""
    }

    fun openWithdrawPage(view: View) {
        Router.navigate("/withdraw/withdraw")
    }

    fun onDetailClick(v: View) {
        // Before the header info loads, jump is empty and that empty string is what gets opened.
        val jump = withdrawInfo.get()?.jump ?: ""
        Router.openUrl(ActivityUtils.getActivity(v), jump)
    }

    fun refresh() {
        onRefresh()
    }

    /**
     * 为当前页与历史项打上标题与位置标识。
     */
    private fun assignPositions(list: List<WithdrawItemBean>): List<WithdrawItemBean> {
        // Seeds the grouping with the last non-empty title already shown, so a group that
        // continues across pages does not repeat its title.
        var lastTitle: String? = if (items.isNotEmpty()) items.lastOrNull { !it.bigTitle.isNullOrEmpty() }?.bigTitle else null
        val processed = ArrayList<WithdrawItemBean>()

        // Example: items ends in group A and the page is [A, A, B]. The first A matches, so its
        // title is cleared and items.last() gets 0. The second A is cleared too. B differs, so it
        // gets 1, the second A gets 2, and lastTitle becomes B.
        list.forEachIndexed { index, item ->
            item.changeContentType()
            if (lastTitle != null && lastTitle == item.bigTitle) {
                clearBigTitle(item)
                if (index == 0 && items.isNotEmpty()) {
                    items.last().setPositionType(0)
                }
            } else {
                item.setPositionType(1)
                if (index == 0) {
                    if (items.isNotEmpty()) {
                        items.last().setPositionType(2)
                    }
                } else {
                    // list and processed hold the same objects, so this changes the entry already
                    // added to processed.
                    list[index - 1].setPositionType(2)
                }
                lastTitle = item.bigTitle ?: ""
            }
            processed.add(item.setLayoutType(2))
        }

        // The page's last record always ends with 2. In the example that marks B, which is then
        // both start and end.
        if (processed.isNotEmpty()) {
            processed.last().setPositionType(2)
        }
        // An empty first result yields a single WithdrawItemBean(1) row, while an empty later page
        // adds nothing.
        if (processed.isEmpty() && items.isEmpty()) processed.add(WithdrawItemBean(1))

        return processed
    }

    fun showFailReason(v: View, item: WithdrawItemBean) {
        val reason = item.stateReason
        // Records without a reason open no dialog.
        if (reason.isNullOrBlank()) return
        CommonDialogFragment.Builder(ActivityUtils.getActivity(v))
            .layoutType(5)
            .titleText("提现失败原因")
            .messageText(item.stateReason ?: "")
            .rightButtonText("我知道了")
            .showDialog()
    }

    class WithdrawResultCallback : ResultCallback<ResultBean<WithdrawItemBean>> {
        override fun onSuccess(bean: ResultBean<WithdrawItemBean>?) {
        }

        override fun onError(message: String?, code: Int) {
        }

    }

}
