/*
 * Shared, nullable callback slots in a companion object; CustomApplication sets the account and
 * agreement callbacks in onCreate, and each slot stays null until assigned.
 */
package app.util

import account.AccountListener
import app.listener.AgreementListener
import app.listener.AuthListener

/**
 * 应用注册给各模块的回调
 */
class ListenerHolder {
    companion object Companion {
        @JvmField
        val INSTANCE: Companion = this

        var listener: AccountListener? = null

        @JvmStatic
        var authListener: AuthListener? = null

        var agreementListener: AgreementListener? = null
    }
}
