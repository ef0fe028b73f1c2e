/*
 * Holds an earnings summary as an optional list of key/value items and reads its display fields by
 * position. The first item gives an amount and its label, and the second gives a count and its
 * label. Each getter returns a fixed default when the list is null, empty or too short.
 */
package com.velvoria.android.common.bean

import androidx.annotation.Keep

@Keep
data class DataCenterEarnData(val items: List<Item>? = null) {

    data class Item(
        val key: String?,
        val value: String?,
        val msg: String?
    ) {

        /**
         * True only when msg has a non-whitespace character, so a null or blank msg hides the tip.
         */
        fun showTip(): Boolean =
            !msg.isNullOrBlank()

    }

    fun getPreIncome(): String =
        if (items.isNullOrEmpty()) {
            "0"
        } else {
            // With a non-empty list, a null value gives an empty string, not zero.
            items[0].value ?: ""
        }

    fun getPreIncomeText(): String =
        if (items.isNullOrEmpty()) {
            "预估收益(元)"
        } else {
            items[0].key ?: ""
        }

    fun getOrderCount(): String =
        if (items.isNullOrEmpty() || items.size <= 1) {
            "0"
        } else {
            items[1].value ?: "0"
        }

    fun getOrderCountText(): String =
        if (items.isNullOrEmpty() || items.size <= 1) {
            "订单数"
        } else {
            items[1].key ?: "订单数"
        }

    fun getADIncome(): String =
        if (items.isNullOrEmpty()) {
            "0"
        } else {
            items[0].value ?: ""
        }

    fun getADIncomeText(): String =
        if (items.isNullOrEmpty()) {
            "广告收益(元)"
        } else {
            items[0].key ?: ""
        }

    fun getADCount(): String =
        if (items.isNullOrEmpty() || items.size <= 1) {
            "0"
        } else {
            items[1].value ?: "0"
        }

    fun getADCountText(): String =
        if (items.isNullOrEmpty() || items.size <= 1) {
            "广告播放量"
        } else {
            items[1].key ?: "广告播放量"
        }

}
