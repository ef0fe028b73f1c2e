/*
 * Shared names for event-bus channels, so that senders and observers use the same key. These are
 * plain properties rather than compile-time constants, so Java code reaches them through getters
 * on the object instance.
 */
package event

/**
 * LiveEventBus 的事件名
 */
object EventKeys {
    val loginEvent = "login_event"
    val logoutEvent = "logout_event"
    val loginKey = "login_key"
    val refreshKey = "refresh_key"
    val refreshList = "refresh_list"
    val stringEventKey = "string_event_key"
    val booleanEventKey = "boolean_event_key"
    val exitKey = "exit_key"
    val closeKey = "close_key"
    val messageKey = "message_key"
    val resultKey = "result_key"
    val eventKey = "event_key"
    val key = "img_code_key"
    val selectFirstTabKey = "select_first_tab"
    /**
     * HomeFragment observes this channel with Int payloads and rebuilds its pages on each post.
     */
    val tabItemRefreshKey = "tab_item_refresh"
    val bindAccountChanged = "bind_account_changed"
    val platformSelectedKey = "platform_selected"
    val brandEvent = "brand_event"
    val categoryEvent = "category_event"
    val managerTypeEvent = "manager_type_event"
    val platformEvent = "platform_event"
    val storeTypeEvent = "store_type_event"
    val cachedValueKey = "cached_value_key"
    val valueKey = "value_key"
    val trueKey = "true_key"
    val avatarChangedKey = "avatar_changed"
}
