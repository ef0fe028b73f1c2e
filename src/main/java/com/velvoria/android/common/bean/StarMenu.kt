/*
 * Menu entry with id, type and name, plus an optional MenuInfo held in text.
 */
package com.velvoria.android.common.bean

data class StarMenu(
    var id: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var text: MenuInfo? = null
)
