/*
 * Drives a list screen of auth items that is filtered by two tab rows, one for menus and one for
 * platforms. The screen arguments give the ids of the tabs to preselect. The top-data call fills
 * both rows, selects the matching tabs and then loads the first page into authItems, which init
 * registers as the base list's display data. Tab changes reset the selection flags and reload
 * through onInitData, and onLoadMore fetches later pages. A null authData shows that the tab data
 * has not loaded yet.
 */
package com.hs.niujuke.android.home.ui.authcenter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import com.hs.niujuke.android.home.bean.AuthCenterTabItem
import com.hs.niujuke.android.home.bean.AuthData
import com.hs.niujuke.android.home.bean.AuthItem
import com.hs.niujuke.android.home.bean.TextItem
import com.velvoria.android.common.mvvm.CommonListViewModel
import ui.base.ListEventHandler
import me.tatarka.bindingcollectionadapter2.OnItemBind

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthCenterVM : CommonListViewModel<ListEventHandler, AuthCenterModel>() {

    val platformTabs = ObservableArrayList<AuthCenterTabItem>()
    /**
     * Each platform tab row is bound to this view model and to its position, so the row layout can
     * refer to both.
     */
    var platformItemBinding = OnItemBind<AuthCenterTabItem> { itemBinding, position, _ ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_auth_center_tab_item)
            .bindExtra(BR.vm, this)
            .bindExtra(BR.pos, position)
    }
    val menuTabs = ObservableArrayList<AuthCenterTabItem>()
    var menuItemBinding = OnItemBind<AuthCenterTabItem> { itemBinding, position, _ ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_category_auth_center_layout)
            .bindExtra(BR.vm, this)
            .bindExtra(BR.pos, position)
    }
    val authData = ObservableField<AuthData>()
    val authItems = ObservableArrayList<AuthItem>()

    init {
        // 列表数据与条目布局注册到基类
        displayItems.insertList(authItems)
        // Every AuthItem in the displayed list uses auth_item_layout, with this view model bound
        // as vm.
        itemBinding.map(AuthItem::class.java) { binding, _, _ ->
            binding.clearExtras()
                .set(BR.item, R.layout.auth_item_layout)
                .bindExtra(BR.vm, this)
        }
    }


    /**
     * Only selectMenu and selectPlatform set these. Their ids become the list filters, and a null
     * selection sends an empty string.
     */
    var selectedPlatformItem: AuthCenterTabItem? = null
    var selectedMenuItem: AuthCenterTabItem? = null

    var textItemBinding = OnItemBind<TextItem> { itemBinding, position, _ ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.price_item_layout)
            .bindExtra(BR.vm, this)
            .bindExtra(BR.index, position)
    }

    /**
     * These ids come from the screen arguments, and a missing argument becomes an empty string.
     * Once the tabs arrive, they decide which tab starts selected.
     */
    var platformId = ""
    var menuId = ""

    override fun initModel() {
        super.initModel()
        platformId = arguments?.getString("id") ?: ""
        menuId = arguments?.getString("menu") ?: ""
        httpGetTopData()
    }

    override fun createModel(): AuthCenterModel {
        return AuthCenterModel()
    }

    override fun createEvent(): ListEventHandler {
        return ListEventHandler()
    }

    override fun onInitData() {
        super.onInitData()
        // Without tab data the filters are unknown, so the tabs are fetched first. populateTabs
        // calls back here, and that second pass loads the list.
        if (authData.get() == null) {
            httpGetTopData()
        } else {
            httpList(true)
        }
    }

    /**
     * 查询menu和platform
     */
    fun httpGetTopData() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result ends the call and leaves the tabs and the list unchanged.
            val result = execute(model.getTopCall()) ?: return@launch
            authData.set(result)
            populateTabs()
        }
    }

    private fun populateTabs() {
        authData.get()?.let {
            menuTabs.clear()
            it.menu?.let { menu -> menuTabs.addAll(menu) }
            platformTabs.clear()
            it.ecPlatforms?.let { platforms -> platformTabs.addAll(platforms) }
            // 选中
            var menuIndex = 0
            // The last tab whose id text equals menuId wins, and with no match the index stays 0.
            // For example, ids 3, 5, 7 with menuId "5" select index 1.
            it.menu?.forEachIndexed { index, item ->
                if (item.id.toString() == menuId) {
                    menuIndex = index
                }
            }
            var platformIndex = 0
            it.ecPlatforms?.forEachIndexed { index, item ->
                if (item.id.toString() == platformId) {
                    platformIndex = index
                }
            }
            // Both selections skip the network, so the single onInitData call below makes one list
            // load with both filters set.
            selectMenu(menuIndex, false)
            selectPlatform(platformIndex, false)
            onInitData()
        }
    }


    /**
     * 列表
     */
    fun httpList(isRefresh: Boolean) {
        if (isRefresh) showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>().apply {
                // A refresh always restarts from the first page by sending an empty key, while
                // later pages send nextPageKey.
                put("wp", if (isRefresh) "" else nextPageKey ?: "")
                put("menuId", selectedMenuItem?.id ?: "")
                put("ecPlatform", selectedPlatformItem?.id ?: "")
                put("pageSize", 10)
            }
            executeLoadingList(model.getListCall(params), null, null, null, isRefresh, true, authItems)
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpList(false)
    }


    fun selectMenu(index: Int, withNet: Boolean) {
        // All flags are cleared first so that at most one tab shows as selected. An out-of-range
        // index leaves no tab selected and sends an empty menu filter.
        menuTabs.forEach { it.isSelect.set(false) }
        selectedMenuItem = menuTabs.getOrNull(index)
        selectedMenuItem?.isSelect?.set(true)
        // With withNet set, the list reloads from its first page, or the tab data is fetched first
        // if it is still missing.
        if (withNet) {
            onInitData()
        }
    }

    fun selectPlatform(index: Int, withNet: Boolean) {
        platformTabs.forEach { it.isSelect.set(false) }
        selectedPlatformItem = platformTabs.getOrNull(index)
        selectedPlatformItem?.isSelect?.set(true)
        if (withNet) {
            onInitData()
        }
    }


    companion object

}
