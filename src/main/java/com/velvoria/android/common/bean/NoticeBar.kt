/*
 * Parcelable notice bar data (color, icon, text, link) with two helpers for display.
 */
package com.velvoria.android.common.bean

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 顶通字段
 */
@Parcelize
data class NoticeBar(
    val noticeColor: String?,
    val noticeIcon: String?,
    val noticeText: String?,
    val noticeLink: String?
) : Parcelable {
    // 字体颜色,解析失败时为 #969696
    fun noticeTextColor() = try {
        // Malformed color strings make parseColor throw, which drops into the catch below.
        Color.parseColor(noticeColor)!!
    } catch (e: Exception) {
        // Any exception, not only parse errors, gets this fallback.
        Color.parseColor("#969696")
    }

    // 有链接时显示箭头
    fun arrowVisible() = !noticeLink.isNullOrBlank()
}
