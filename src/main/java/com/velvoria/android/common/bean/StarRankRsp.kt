/*
 * Groups a nullable StarRankBean list with dates, an isEnd flag and wp.
 */
package com.velvoria.android.common.bean

data class StarRankRsp(
    var createdDate:String = "",
    var date:String = "",
    var isEnd:Boolean = false,
    var wp:String = "",
    var list:List<StarRankBean>? = null
)
