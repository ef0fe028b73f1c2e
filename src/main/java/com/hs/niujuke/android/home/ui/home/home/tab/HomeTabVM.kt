/*
 * Loads one tab's items in pages. The tab id comes from the arguments. A refresh requests without
 * a page key, and load-more passes nextPageKey. The results go into items, which sits inside
 * displayItems for the bound list. Each HomeItemBean row is bound with its position and this view
 * model.
 */
package com.hs.niujuke.android.home.ui.home.home.tab

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.home.HomeItemRepository
import app.util.Router
import com.hs.niujuke.android.home.bean.HomeItemBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import ui.base.ListEventHandler

class HomeTabVM : CommonListViewModel<ListEventHandler, HomeItemRepository>() {

    val items = ObservableArrayList<HomeItemBean>()

    var tabId = ""
        private set

    init {
        // items is inserted into displayItems once, at construction, so the fetch code only has to
        // update items.
        displayItems.insertList(items)

        itemBinding.map(HomeItemBean::class.java) { itemBinding, position, item ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.home_item_layout)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, this)
        }
    }

    override fun initModel() {
        super.initModel()
        // A missing bundle and a missing id both fall back to "0". The id must be numeric, because
        // httpGetData calls toLong on it and would throw otherwise.
        tabId = arguments?.getString("id", "0") ?: "0"
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        httpGetData(true)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpGetData(false)
    }

    override fun createModel(): HomeItemRepository {
        return HomeItemRepository()
    }

    override fun createEvent(): ListEventHandler {
        return ListEventHandler()
    }

    fun httpGetData(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // A refresh sends null as the page key, while load-more sends nextPageKey. Each
            // request asks for a page size of 50.
            val resp = model.fetchHomeItems(tabId.toLong(), if (isRefresh) null else nextPageKey, 50)
            // isRefresh is passed on together with items, so this single call serves both the
            // first page and later pages.
            executeLoadingList(resp, null, null, null, isRefresh, true, items)
        }
    }

    fun openItemDetail(view: View, item: HomeItemBean) {
        Router.navigate("/home/brand/detail", bundleOf("id" to item.id.toString()))
    }
}
