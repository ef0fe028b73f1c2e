/*
 * Two callbacks start the Tb or Pdd authorization from the given activity.
 */
package app.listener

import app.mvvm.BaseMvvmActivity

/**
 * 淘宝、拼多多授权（接口返回 40098 / 40099 时发起）
 */
interface AuthListener {
    fun startTbAuth(activity: BaseMvvmActivity<*, *>)

    fun startPddAuth(activity: BaseMvvmActivity<*, *>)
}
