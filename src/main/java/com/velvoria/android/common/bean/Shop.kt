package com.velvoria.android.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 店铺信息
 */

@Parcelize
data class Shop(
        val shopIcon: String,
        val shopId: String,
        val shopName: String,
        val shopScore: String
) : Parcelable
