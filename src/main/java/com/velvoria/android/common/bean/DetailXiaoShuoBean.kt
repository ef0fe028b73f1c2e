/*
 * A parcelable title and URL pair that can be passed through a Bundle.
 */
package com.velvoria.android.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DetailXiaoShuoBean(
    var title: String,
    var url: String
) : Parcelable
