package homepage

import ui.base.ListEventHandler

/**
 * 首页 EventHandler：列表页面的事件，"select_pager_item_pos" 由基类分发到页面的 selectPagerItem()
 */
class HomeEvent : ListEventHandler()
