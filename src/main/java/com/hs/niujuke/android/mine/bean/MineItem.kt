/*
 * One key-value pair of nullable strings, held in MineInfoBean's items.
 */
package com.hs.niujuke.android.mine.bean

data class MineItem(
    val key: String?,
    val value: String?
)
