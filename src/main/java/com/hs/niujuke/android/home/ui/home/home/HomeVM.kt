/*
 * Drives the home screen. A refresh starts two separate main-thread requests: one fills homeData
 * and ends the refresh state, and the other fills the tab list. Three item bindings give the
 * data-bound lists their layouts and attach this view model to each row. Each tab's isSelect flag
 * marks the selected tab, selectedPos and a named view-model event carry the pager position, and
 * an event-bus post announces each rebuild of the tab list.
 */
package com.hs.niujuke.android.home.ui.home.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.util.Router
import callback.ResultCallback
import com.hs.niujuke.android.home.bean.HomeDataBean
import com.hs.niujuke.android.home.bean.HomeDoubleAndBannerBean
import com.hs.niujuke.android.home.bean.HomeItemBean
import com.hs.niujuke.android.home.bean.HomeTab
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.ResourceBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import event.EventKeys
import homepage.BaseContentBinding
import homepage.HomeEvent
import homepage.isSameList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ClickItem
import listener.ItemClickListener
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

class HomeVM : CommonListViewModel<HomeEvent, BaseContentBinding>(), ItemClickListener {
    var currentIndex = 0
    val selectedPos = ObservableField<Int>(0)

    val homeData = ObservableField<HomeDataBean>()

    /**
     * Every resource row uses the same layout. clearExtras runs first so that extras from an item
     * bound earlier are not carried over.
     */
    val resourceItemBinding = OnItemBind<ResourceBean> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_home_top_recycle_view)
            .bindExtra(BR.viewModel, this)
    }

    /**
     * The layout is chosen per item, so single and double banners can share one list.
     */
    val doubleBannerItemBinding = OnItemBind<HomeDoubleAndBannerBean> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.item, resolveDoubleBannerLayout(item))
            .bindExtra(BR.vm, this)
    }

    val tabs = ObservableArrayList<HomeTab>()

    val tabItemBinding = OnItemBind<HomeTab> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.item, R.layout.home_tab_item_layout)
            .bindExtra(BR.vm, this)
            .bindExtra(BR.pos, position)
    }

    /**
     * Loading starts as soon as the model is initialised, through the same path as
     * pull-to-refresh.
     */
    override fun initModel() {
        super.initModel()
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        // The two requests run in separate coroutines and can finish in either order. Only the
        // home data result calls finishRefresh.
        httpGetHomeData()
        httpGetCategory()
    }

    fun resolveDoubleBannerLayout(homeDoubleAndBannerBean: HomeDoubleAndBannerBean) : Int {
        // Only the exact value "single" picks the single layout. Any other type gets the double
        // layout.
        if (homeDoubleAndBannerBean.type == "single"){
            return R.layout.item_home_c_banner
        }
        return R.layout.item_home_c_banner_double
    }

    override fun onItemClick(view: View, position: Int, bean: ClickItem) {
        // Only ResourceBean clicks are handled. Any other ClickItem matches no branch, and nothing
        // happens.
        when(bean){
            is ResourceBean -> {
                onResourceClick(view, bean)
            }
        }
    }

    override fun createModel(): BaseContentBinding {
        return BaseContentBinding()
    }

    override fun createEvent(): HomeEvent {
        return HomeEvent()
    }

    fun httpGetCategory() {
        viewModelScope.launch(Dispatchers.Main) {
            val resp = model.fetchCategory()
            val bean = execute(resp)
            // When execute gives back no list, the existing tabs are kept as they are.
            if (bean == null) {
                return@launch
            }
            // Unchanged tab list: only refresh the tab content instead of rebuilding the tabs
            if (isSameList(tabs, bean) && currentIndex != 0 && bean.size == currentIndex) {
                postRefreshTabItem()
            } else {
                tabs.clear()
                tabs.addAll(bean)
                if (tabs.isNotEmpty()) {
                    // After a rebuild the first tab is marked selected. With an empty list, no tab
                    // is selected and no bus event is posted.
                    tabs[0].isSelect.set(true)
                    notifyTabsChanged()
                }
            }
        }
    }

    fun httpGetHomeData() = viewModelScope.launch(Dispatchers.Main) {
        val resp = model.fetchHomeData()
        execute(resp, callback = object: ResultCallback<HomeDataBean>{
            override fun onSuccess(bean: HomeDataBean?) {
                homeData.set(bean)
                finishRefresh(true)
            }

            override fun onError(msg: String?, code: Int) {
                finishRefresh(false)
            }

        })
    }

    fun notifyTabsChanged() {
        LiveEventBus.get(EventKeys.tabItemRefreshKey, Int::class.java).post(1)
    }

    fun openBrandDetail(view: View, item: HomeItemBean) {
        Router.navigate("/home/brand/detail", bundleOf("id" to item.id.toString()))
    }

    fun selectTab(index: Int) {
        // All flags are cleared before one is set, so at most one tab ends up selected. The index
        // must lie within tabs, or the access throws.
        tabs.forEach {
            it.isSelect.set(false)
        }
        tabs[index].isSelect.set(true)
    }


    fun onPagerItemSelected(position: Int) {
        selectTab(position)
        updatePagerPosition(position)
    }

    fun updatePagerPosition(position: Int) {
        selectedPos.set(position)
        // selectedPos is set before the post, so a handler of select_pager_item_pos can already
        // read the new position from it.
        postViewModelEvent("select_pager_item_pos")
    }

    fun postRefreshTabItem() {
        postViewModelEvent("refreshTabItem")
    }
}
