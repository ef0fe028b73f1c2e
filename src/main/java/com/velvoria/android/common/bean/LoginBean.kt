/*
 * Parcelable login result holding sign, two flags and the user info; every field defaults to null
 * or false.
 */
package com.velvoria.android.common.bean

import android.os.Parcelable
import com.velvoria.android.ibase.bean.UserInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginBean(
    val sign: String? = null,
    val isBindCode: Boolean = false,
    val recommendSwitch: Boolean = false,
    val userInfo: UserInfo? = null
) : Parcelable
