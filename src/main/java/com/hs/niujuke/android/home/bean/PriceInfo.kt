/*
 * Price information as a nullable, mutable list of TextItem entries.
 */
package com.hs.niujuke.android.home.bean

data class PriceInfo(val list: MutableList<TextItem>?)
