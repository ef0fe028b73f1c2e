/*
 * Holds one ranked entry, with its counts kept as strings.
 */
package com.velvoria.android.common.bean

/**
 * All fields have defaults, so Kotlin also emits a no-argument constructor.
 */
data class StarRankBean(
    var avatar:String = "",
    var douyin_user_id:Int = 0,
    var fans_incr:String = "",
    var followerCount:String = "",
    var identityType:Int = 0,
    var nickname:String = "",
    var onbillbaord_times:String = "",
    var rank:Int = 0,
    var link:String = "",
    var totalFavorited:String = ""
)
