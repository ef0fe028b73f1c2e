/*
 * Holds a coupon tag's texts, colors and corner size, with helpers that turn color strings into
 * color ints.
 */
package com.velvoria.android.ibase.bean

import android.graphics.Color

data class CouponTagBean(
    val baseColor: String,
    val borderColor: String,
    val highLightTextColor: String,
    val corner: Int,
    val text: String,
    val highLightText: String,
    val textColor: String
){

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
     * returnTextColor does the same.
     */
    fun returnBgColor():Int{
        return Color.parseColor(baseColor)
    }

    fun returnTextColor():Int{
        return Color.parseColor(textColor)
    }
}
