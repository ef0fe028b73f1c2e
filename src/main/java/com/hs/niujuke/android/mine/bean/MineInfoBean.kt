/*
 * Income and notice texts plus a list of key-value MineItem rows.
 */
package com.hs.niujuke.android.mine.bean

data class MineInfoBean(
    val income: String?,
    val items: List<MineItem>?,
    val notice: String?
)
