/*
 * Link variants plus a message. Each field is nullable but has no default, so all must be passed.
 */
package com.velvoria.android.common.bean

import androidx.annotation.Keep

@Keep
data class GoodTransBean(
    val kl: String?,
    val longUrl: String?,
    val miniAppId: String?,
    val miniUrl: String?,
    val shortUrl: String?,
    val msg: String?
)
