package com.velvoria.android.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 图形验证码
 */
@Parcelize
data class ImgCodeBean(
    var base64Img: String? = null,
    var id: String? = null,
    var avatar: String? = null,
    var name: String? = null
) : Parcelable
