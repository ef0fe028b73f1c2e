/*
 * One list entry with profile fields, Int codes and ShouYiBean rows, every property nullable.
 */
package com.hs.niujuke.android.mine.bean

data class MineFenSiItemBean(
    val avatar: String?,
    val create_time_text: String?,
    val identity: Int?,
    val identity_icon: String?,
    val infos: List<ShouYiBean>?,
    val is_direct: Int?,
    val is_valid: Int?,
    val name: String?,
    val user_id: String?
)
