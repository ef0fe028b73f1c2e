/*
 * Drives a paged merchant list filtered by status tabs. initModel records the login state in
 * hasData, builds the tab row with the first tab selected, and starts a refresh. Refresh,
 * load-more and tab selection all lead into httpGetList, which requests the page for selectedTabId
 * and lets executeLoadingList fill merchantItems. merchantItems is one section of the displayed
 * list. Tab and button rows bind this view model as vm, so their layouts can call onTabSelected,
 * onButtonClick and the other click handlers.
 */
package com.hs.niujuke.android.merchant.ui.merchantlist

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import me.tatarka.bindingcollectionadapter2.OnItemBind

import com.hs.niujuke.android.merchant.bean.Button
import com.hs.niujuke.android.merchant.bean.MerchantListItem
import com.hs.niujuke.android.merchant.bean.MerchantListTabItem
import com.velvoria.android.common.mvvm.CommonListViewModel

import session.InitInfoHolder

import ui.base.ListEventHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listmodel.MerchantListModel

import app.media.LoginGuard

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import app.util.ActivityUtils.getActivity as getActivityFromView
import app.util.Router

class MerchantListVM :
    CommonListViewModel<ListEventHandler, MerchantListModel>() {

    /**
     * Set only once, in initModel, from the login state; while it is false, httpGetList issues no
     * request and the list stays empty.
     */
    val hasData = ObservableField<Boolean>(false)

    /**
     * Status id sent with every list request; 0 matches the first tab, which initModel marks as
     * selected.
     */
    var selectedTabId = 0

    val tabItems = ObservableArrayList<MerchantListTabItem>()
    var tabItemBinding = OnItemBind<MerchantListTabItem> { itemBinding, position, _ ->
        itemBinding.clearExtras().set(BR.item, R.layout.item_merchant_list_tab)
            .bindExtra(BR.position, position)
            .bindExtra(BR.vm, this)

    }

    var buttonBinding = OnItemBind<Button> { itemBinding, position, _ ->
        itemBinding.clearExtras().set(BR.item, R.layout.item_item_merchan_button)
            .bindExtra(BR.position, position)
            .bindExtra(BR.vm, this)

    }

    val merchantItems = ObservableArrayList<MerchantListItem>()

    init {
        // Adds merchantItems as a section of the displayed list, so items that executeLoadingList
        // puts into it are shown with no further wiring.
        getDisplayItems().insertList(merchantItems)

        getItemBinding().map(MerchantListItem::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras().set(BR.item, R.layout.item_merchant_list)
                .bindExtra(BR.vm, this)
        }
    }


    override fun onRefresh() {
        super.onRefresh()

        httpGetList()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Passes refresh as false so the request continues from nextPageKey held by the base class
        // instead of starting over.
        httpGetList(false)
    }

    override fun initModel() {
        super.initModel()

        // Must come before the onRefresh call below, because hasData starts false and httpGetList
        // would otherwise return without loading.
        hasData.set(InitInfoHolder.INSTANCE.isLoggedIn())
        tabItems.add(MerchantListTabItem(0, "全部").apply {
            isSelect().set(true)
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
        viewModelScope.launch(Dispatchers.Main) {
            // Checked inside the coroutine, so a logged-out user gets neither a request nor a list
            // update.
            if (hasData.get() == false) return@launch
            // A refresh sends an empty page key to start from the first page, while load-more
            // sends nextPageKey; for example, tab 20 with refresh false asks for the next page of
            // status 20.
            executeLoadingList(
                model.getMerchantList(selectedTabId, if (refresh) "" else nextPageKey),
                null, null, null, refresh, true, merchantItems
            )
        }
    }

    fun onDetailClick(view: View) {
        Router.navigate("/merchant/detail")
    }

    fun onButtonClick(view: View, item: Button) {
        Router.navigate(getActivityFromView(view), item.link ?: "")
    }

    fun onBackClick(view: View) {
        LoginGuard.companion.checkAgreementThenLogin(getActivityFromView(view))
    }

    /**
     * tab条目选中
     */
    fun onTabSelected(view: View, pos: Int, item: MerchantListTabItem) {
        // Clears every tab's flag first so that only the tapped tab stays highlighted, then
        // reloads with the new id and refresh set to true.
        tabItems.forEach { it.isSelect().set(false) }
        item.isSelect().set(true)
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
