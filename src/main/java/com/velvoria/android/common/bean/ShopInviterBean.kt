package com.velvoria.android.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 门店邀请人
 */
@Parcelize
data class ShopInviterBean(
        val avatar: String?,
        val header: Header?,
        val name: String?,
        val phone: String?,
        val userId: Int?
) : Parcelable
