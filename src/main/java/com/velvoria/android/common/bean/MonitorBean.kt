/*
 * Mutable record of string fields, an integer identityType and a nested Suggest; its counts are
 * stored as Strings.
 */
package com.velvoria.android.common.bean

/**
 * suggest is non-nullable and defaults to a new Suggest instance.
 */
data class MonitorBean(
    var avatar: String = "",
    var awemeCount: String = "",
    var bizId: String = "",
    var douyinUserId: String = "",
    var fansCount: String = "",
    var identityType: Int = 0,
    var likeCount: String = "",
    var monitorId: String = "",
    var nickname: String = "",
    var rowFansCount: String = "",
    var rowLikeCount: String = "",
    var suggest: Suggest = Suggest()
)
