package event

/**
 * LiveEventBus 的事件名
 */
object EventKeys {
    val loginEvent = "login_event"
    val logoutEvent = "logout_event"
}
