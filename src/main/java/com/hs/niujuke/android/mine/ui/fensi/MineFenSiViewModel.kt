/*
 * Backs a fans list screen with paging, identity tabs and sort filters. initModel loads the filter
 * options and the invite info, and the filter load itself triggers the first list refresh, so the
 * list waits for filters. fetchFenSiList builds the request from the shared page key, the selected
 * filter flag and identity, then fills items through executeList. Each successful list response
 * also updates keyword and the identity tabs through FansListCallback. Changing a tab or a filter
 * resets paging by calling onRefresh.
 */
package com.hs.niujuke.android.mine.ui.fensi

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.hs.niujuke.android.mine.bean.FansInviteBean
import com.hs.niujuke.android.mine.bean.FansListResultBean
import com.hs.niujuke.android.mine.bean.FilterItem
import com.hs.niujuke.android.mine.bean.MineFenSiItemBean
import com.hs.niujuke.android.mine.bean.ShouYiBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import com.velvoria.android.ibase.bean.FansTabItem
import dialog.CommonDialogFragment
import ui.base.ListEventHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import repository.BaseContentBinding
import app.util.ActivityUtils
import app.util.Router
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MineFenSiViewModel : CommonListViewModel<ListEventHandler, BaseContentBinding>() {

    /**
     * Backing list inserted into the display items; executeList fills it, either replacing it or
     * appending to it depending on refresh.
     */
    private val items = ObservableArrayList<MineFenSiItemBean>()
    val selectedTabIndex = ObservableField(0)
    /**
     * Zero leaves identity out of the request entirely.
     */
    private var identity = 0 // 身份类型，0 为全部
    val inviteInfo = ObservableField<FansInviteBean>()
    /**
     * Set from team_user_quantity on every successful list response, not from user input.
     */
    val keyword = ObservableField<String>("")
    val selectedFilter = ObservableField<FilterItem>()
    val identityTabs = ObservableArrayList<FansTabItem>() // 从接口获取的 tab 列表
    // 动态数据列表
    val filterList = arrayListOf<FilterItem>()
    /**
     * Row binding for ShouYiBean items; unlike fan rows, it also passes the row position to the
     * layout.
     */
    var shouYiBinding: OnItemBind<ShouYiBean>
    init {
        // 设置列表数据源
        getDisplayItems().insertList(items)
        // 绑定粉丝项
        getItemBinding().map(MineFenSiItemBean::class.java) { itemBinding, position, item ->
            itemBinding.clearExtras().set(BR.item, R.layout.item_mine_mine_fensi)
                .bindExtra(BR.viewModel, this)
        }
        shouYiBinding = OnItemBind<ShouYiBean> { itemBinding, position, item ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_mine_mine_fensi_item)
                .bindExtra(BR.viewModel, this)
                .bindExtra(BR.position, position)
        }
    }

    /**
     * 切换身份 tab
     * @param index tab索引
     */
    fun selectIdentityTab(index: Int) {
        // An out-of-range index, or a tab without identity, returns before anything changes, so no
        // refresh happens.
        val tabInfo = identityTabs.getOrNull(index) ?: return
        identity = tabInfo.identity?.toInt() ?: return
        selectedTabIndex.set(index)
        onRefresh()
    }

    /**
     * 选择筛选项
     */
    fun selectFilter(item: FilterItem) {
        selectedFilter.set(item)
        // 执行筛选
        onRefresh()
    }
    /**
     * 上拉加载更多
     */
    override fun onLoadMore() {
        super.onLoadMore()
        // Passes false so the current page key is kept and the next page is requested.
        fetchFenSiList(false)
    }
    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        super.onRefresh()
        fetchFenSiList()
    }

    override fun initModel() {
        super.initModel()
        // The first list load comes from fetchFilters' own onRefresh, not from here.
        fetchFilters()
        fetchInvite()
    }

    /**
     * 创建任意的model
     */
    override fun createModel(): BaseContentBinding = BaseContentBinding()

    /**
     * 创建事件管理器
     */
    override fun createEvent() = ListEventHandler()

    /**
     * 拉取粉丝列表
     */
    fun fetchFenSiList(refresh: Boolean = true) {
        // An empty page key is sent as wp, so the server returns the first page.
        if (refresh) {
            // 重置分页标记
            setNextPageKey("")
        }
        viewModelScope.launch(Dispatchers.Main) {
            // 构建请求数据
            val map = hashMapOf<String, Any>()
            map["wp"] = nextPageKey ?: ""
            // Falls back to 0 when no filter is flagged, for example before filters have loaded.
            map["sort_type"] = findSelectedFilterKey() ?: 0
            if (identity != 0) {
                map["identity"] = identity
            }
            // 发起请求
            executeList(model.getFansList(map), null, FansListCallback(), null, refresh, items)
        }
    }


    // 查找当前选中的筛选项 key
    fun findSelectedFilterKey(): Int? {
        // Returns the key of the first filter whose isSelect flag is true; it reads the flags, not
        // selectedFilter.
        for (filter in filterList) {
            if (filter.isSelect.get() == true) {
                return filter.key
            }
        }
        return null
    }

    /**
     * 拉取筛选数据
     */
    fun fetchFilters() {
        viewModelScope.launch(Dispatchers.Main) {
            val response = execute(model.getFilterList())
            // A null response keeps the old filters and skips the refresh.
            response ?: return@launch
            filterList.clear()
            filterList.addAll(response)
            // The first option becomes the default. An empty list leaves the selection null, so
            // sort_type is sent as 0.
            val defaultSelect = filterList.getOrNull(0)
            selectedFilter.set(defaultSelect)
            defaultSelect?.isSelect?.set(true)
            onRefresh()
        }
    }

    /**
     * title picks the title field, otherwise the text field; an index out of range yields "".
     */
    fun getTabText(list: List<FansTabItem>, index: Int, title: Boolean):String{
        return if (title) {
            list.getOrNull(index)?.title ?: ""
        } else {
            list.getOrNull(index)?.text ?: ""
        }
    }

    inner class FansListCallback : ResultCallback<FansListResultBean> {
        override fun onSuccess(t: FansListResultBean?) {
            // 处理返回的粉丝列表数据
            keyword.set(t?.team_user_quantity)
            // Tabs are replaced only when the response includes identity_infos, so a response
            // without them keeps the current tabs.
            t?.identity_infos?.let {
                identityTabs.clear()
                identityTabs.addAll(it)
            }
        }

        override fun onError(errorMessage: String?, errorCode: Int) {
            // 请求失败时不做处理
        }
    }

    // 拉取邀请描述
    fun fetchInvite() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null response leaves inviteInfo unchanged.
            val response = execute(model.getFansInvite())
            response ?: return@launch
            inviteInfo.set(response)
        }
    }
    // item点击回调
    fun openDetail(item: MineFenSiItemBean) {
        // Opens the detail route with the fan's user_id under the key userId.
        Router.navigate("/fenSi/detail", bundleOf("userId" to item.user_id))
    }

    // 弹出筛选窗口,查看更多
    fun showFilterDialog(view: View) {
        // 弹出筛选窗口的逻辑
        CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
            .canceledOnTouchOutside(true)
            .widthRatio(1.0)
            .layoutId(R.layout.fans_filter_dialog_layout)
            .viewModelClass(FansFilterDialogVM::class.java)
            .withArguments(bundleOf("filter_list" to filterList))
            .windowGravity(Gravity.BOTTOM)
            .showDialog()
    }
}
