/*
 * Holds a button's link, title and color strings and converts the colors to ARGB ints.
 */
package com.hs.niujuke.android.merchant.bean

import android.graphics.Color

data class Button(
    val link: String? = null,
    val title: String? = null,
    val textColor: String? = null,
    val backColor: String? = null
) {
    /**
     * parseColor throws on a null or malformed string, which is caught and replaced with a fixed
     * default.
     */
    fun returnBackColor(): Int {
        return try {
            Color.parseColor(backColor)
        } catch (e: Throwable) {
            Color.parseColor("#EBF3FF")
        }
    }

    /**
     * Same fallback as returnBackColor, with its own default color.
     */
    fun returnTextColor(): Int {
        return try {
            Color.parseColor(textColor)
        } catch (e: Throwable) {
            Color.parseColor("#458CF5")
        }
    }
}
