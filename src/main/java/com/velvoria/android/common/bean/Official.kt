package com.velvoria.android.common.bean

/**
 *
 * @Description: 官方数据
 */
data class Official(
    var avatar: String = "",
    var desc: String = "",
    var followerCount: String = "",
    var id: String = "",
    var link: String = "",
    var nickname: String = "",
    var totalFavorited: String = "",
    var uniqueId: String = ""
)
