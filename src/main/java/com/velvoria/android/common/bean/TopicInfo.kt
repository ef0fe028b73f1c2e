/*
 * Mutable data holder for one topic entry, where every field defaults so it can be built empty.
 */
package com.velvoria.android.common.bean

data class TopicInfo(
    var cid: String = "",
    var cover: String = "",
    var playNum: String = "",
    var rank: Int = 0,
    var score: String = "",
    var scoreUp: Int = 0,
    var title: String = "",
    var updated: String = ""
)
