/*
 * The base list dispatch runs for every type. For the refreshTabItem type, the current tab page is
 * also refreshed, but only when the fragment is a HomeFragment.
 */
package homepage

import app.mvvm.BaseMvvmFragment
import home.HomeFragment
import ui.base.ListEventHandler

/**
 * 首页 EventHandler：列表页面的事件，"select_pager_item_pos" 由基类分发到页面的 selectPagerItem()，
 * "refreshTabItem" 刷新当前分类页
 */
class HomeEvent : ListEventHandler() {
    override fun dispatchFragment(commonMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
        super.dispatchFragment(commonMvvmFragment, type)
        if (type == "refreshTabItem") (commonMvvmFragment as? HomeFragment)?.refreshTabItem()
    }
}
