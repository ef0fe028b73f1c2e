/*
 * A parcelable wrapper that pairs a goods entry with its notice, copy-button text, item type and
 * customers, all nullable and defaulting to null.
 */
package com.velvoria.android.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoodItem(
    val item: GoodsBean? = null,
    val notice: String? = null,
    val copyBtnText: String? = null,
    val itemType: Int? = null,
    val customers: ArrayList<Customers>? = null,
) : Parcelable
