package com.hs.niujuke.android.merchant.ui.merchantlist

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import binding.ObservableItems

import com.hs.niujuke.android.merchant.bean.Button
import com.hs.niujuke.android.merchant.bean.MerchantListItem
import com.hs.niujuke.android.merchant.bean.MerchantListTabItem
import com.velvoria.android.common.mvvm.CommonListViewModel

import config.InitInfoHolder

import ui.base.ListEventHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listmodel.MerchantListModel

import app.media.LoginGuard

import res.BR
import res.IdRes

import app.util.ActivityUtils.getActivityFromView
import app.util.Router

class MerchantListVM :
    CommonListViewModel<ListEventHandler, MerchantListModel>() {

    val loading = ObservableField<Boolean>(false)

    var selectedTabId = 0

    val tabItems = ObservableArrayList<MerchantListTabItem>()
    var tabItemBinding = ObservableItems<MerchantListTabItem> { itemBinding, position, _ ->
        itemBinding.reset().set(BR.item, IdRes.itemMerchantTab)
            .bindExtra(BR.position, position)
            .bindExtra(BR.viewModel, this)

    }

    var buttonBinding = ObservableItems<Button> { itemBinding, position, _ ->
        itemBinding.reset().set(BR.item, IdRes.itemMerchantButton)
            .bindExtra(BR.position, position)
            .bindExtra(BR.viewModel, this)

    }

    val merchantItems = ObservableArrayList<MerchantListItem>()

    init {
        getMergedList().addList(merchantItems)

        getListTypeSelector().register(MerchantListItem::class.java) { itemBinding, _, _ ->
            itemBinding.reset().set(BR.item, IdRes.itemMerchantList)
                .bindExtra(BR.viewModel, this)
        }
    }


    override fun onRefresh() {
        super.onRefresh()

        httpGetList()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpGetList(false)
    }

    override fun initModel() {
        super.initModel()

        loading.set(InitInfoHolder.hasInitInfo())
        tabItems.add(MerchantListTabItem(0, "全部").apply {
            isSelect.set(true)
        })
        tabItems.add(MerchantListTabItem(1, "待提交"))
        tabItems.add(MerchantListTabItem(10, "待品牌审核"))
        tabItems.add(MerchantListTabItem(20, "待签署"))
        tabItems.add(MerchantListTabItem(30, "待付款"))
        tabItems.add(MerchantListTabItem(35, "已付款"))
        tabItems.add(MerchantListTabItem(50, "开户中"))
        tabItems.add(MerchantListTabItem(60, "已开户"))
        onRefresh()
    }

    fun httpGetList(refresh: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            if (loading.get() == false) return@launch
            loadList(
                model.getMerchantList(selectedTabId, getCurrentPage()),
                isRefresh = refresh,
                success = merchantItems
            )
        }
    }

    fun onDetailClick(view: View) {
        Router.navigate("/merchant/detail")
    }

    fun onButtonClick(view: View, item: Button) {
        Router.openLink(getActivityFromView(view), item.link ?: "")
    }

    fun onBackClick(view: View) {
        LoginGuard.check(getActivityFromView(view))
    }

    /**
     * tab条目选中
     */
    fun onTabSelected(view: View, pos: Int, item: MerchantListTabItem) {
        tabItems.forEach { it.isSelect.set(false) }
        item.isSelect.set(true)
        selectedTabId = item.id
        onRefresh()
    }

    override fun createModel(): MerchantListModel {
        return MerchantListModel()
    }

    override fun createEvent(): ListEventHandler {
        return ListEventHandler()
    }
}
