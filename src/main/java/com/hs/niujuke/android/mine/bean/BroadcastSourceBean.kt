package com.hs.niujuke.android.mine.bean

/**
 * 设置音柱来源bean
 */
data class BroadcastSourceBean(
    val deviceId: String? = null,
    val reportAll: Int? = null,
    val userList: List<Worker>? = null
)
