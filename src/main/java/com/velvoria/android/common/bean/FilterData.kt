/*
 * Groups three optional tab lists offered as filter choices, each null when absent.
 */
package com.velvoria.android.common.bean

import androidx.annotation.Keep

@Keep
data class FilterData(
    val platform: List<TabItem>? = null,
    val belong: List<TabItem>? = null,
    val source: List<TabItem>? = null,
)
