/*
 * Parcelable holder for an avatar, a name and a phone number, each nullable.
 */
package com.velvoria.android.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Header(val avatar: String?, val name: String?, val phone: String?) : Parcelable
