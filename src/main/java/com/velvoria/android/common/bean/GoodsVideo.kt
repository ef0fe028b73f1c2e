/*
 * Parcelable video data for goods: a URL, a cover image and a duration that can be shown as text.
 */
package com.velvoria.android.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.util.TimeUtils

@Parcelize
data class GoodsVideo(val url: String?, val coverImg: String?, val duration: Long = 0) :
    Parcelable {

    /**
     * The default duration of 0, or any negative value, hides the duration.
     */
    fun isShowDuration(): Boolean = duration > 0

    /**
     * Joins the min and sec parts from TimeUtils.formatDuration with a colon.
     */
    fun returnDuration(): String {
        val min = TimeUtils.formatDuration(duration)
        return "${min.min}:${min.sec}"
    }
}
