/*
 * Holds three Inviter contacts plus group image, message and URL.
 */
package com.hs.niujuke.android.mine.bean

data class FansInviteBean(
    val inviter: Inviter?,
    val myWx: Inviter?,
    val qunImg: String?,
    val qunMsg: String?,
    val qwUrl: String?,
    val tutor: Inviter?
) {
    /**
     * Number stays empty when inviter or wxNum is null.
     */
    fun getWXNumber(): String {
        return "微信号：${inviter?.wxNum ?: ""}"
    }
}
