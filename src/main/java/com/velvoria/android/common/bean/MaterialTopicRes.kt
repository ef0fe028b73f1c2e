/*
 * Same shape as MaterialHotRes, except that its nullable list holds TopicInfo items.
 */
package com.velvoria.android.common.bean

data class MaterialTopicRes(
    var isEnd: Boolean = false,
    var isMonitor: Int = 0,
    var list: MutableList<TopicInfo>? = null,
    var updateTime: String = "",
    var wp: String = ""
)
