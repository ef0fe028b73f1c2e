/*
 * Holds one fan's profile, contact numbers and two DetailInfo lists, all nullable.
 */
package com.hs.niujuke.android.mine.bean

data class FansDetailBean(
    val avatar: String?,
    val detail_infos: List<DetailInfo>?,
    val identity_icon: String?,
    val mobile: String?,
    val name: String?,
    val phone: String?,
    val stat_infos: List<DetailInfo>?,
    val team_data_switch: Int?,
    val tutor: Int?
){
    /**
     * Builds the labelled phone line from phone, never from mobile.
     */
    fun getPhoneText(): String {
        return "手机号: ${phone}"
    }
}
