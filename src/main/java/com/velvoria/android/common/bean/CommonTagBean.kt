/*
 * Display data for a tag: a title, a price and colour values; the title shows only when name is
 * not blank.
 */
package com.velvoria.android.common.bean

/**
 *
 * 常用的标签背景，文字内容可变
 */
data class CommonTagBean(
    val name: String = "",
    val price: String = "",
    val titleBg: Int,//标题背景
    val backColor: Int,   //标签-背景颜色
    val strokeColor: Int, //标签-边框颜色
    val textColor: Int    //标签-文字颜色
){
    fun isShowTitle():Boolean = name.isNotBlank()
}
