/*
 * Immutable tab entry with an optional identity number, text and title.
 */
package com.velvoria.android.ibase.bean

data class FansTabItem(val identity: Int?, val text: String?, val title: String?)
