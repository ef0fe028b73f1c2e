/*
 * Immutable description of an upgrade prompt, holding its buttons, link, version text, visibility
 * and delay.
 */
package com.velvoria.android.common.bean

data class Upgrade(
    val delay: Long,
    val leftBtn: String,
    val rightBtn: String,
    val show: Boolean,
    val url: String,
    val versionInfo: String,
    val versionName: String
)
