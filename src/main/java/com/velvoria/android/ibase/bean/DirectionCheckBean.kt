/*
 * Immutable result with a usable flag, optional popup text, an optional redirect URL and a
 * remaining-day count.
 */
package com.velvoria.android.ibase.bean

data class DirectionCheckBean(
    val canUse: Boolean,
    val popupText: String?,
    val redirectUrl: String?,
    val remainDays: Int
)
