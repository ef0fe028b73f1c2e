/*
 * Mutable holder for a nullable HotInfo list plus four scalar fields.
 */
package com.velvoria.android.common.bean

data class MaterialHotRes(
    var isEnd: Boolean = false,
    var isMonitor: Int = 0,
    var list: MutableList<HotInfo>? = null,
    var updateTime: String = "",
    var wp: String = ""
)
