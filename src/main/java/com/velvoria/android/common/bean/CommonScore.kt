/*
 * A Parcelable score record with nullable level, score and text strings. getLevelText turns the
 * level code into a Chinese label for display. The parcel methods write and read the three fields
 * in the fixed order level, score, text.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonScore(
    val level: String? = null,
    val score: String? = null,
    val text: String? = null
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Level "1", "2" and "3" map to 高, 中 and 低. Any other value, including null, gives an empty
     * string, so level "4" shows no label.
     */
    fun getLevelText(): String {
        return when (level) {
            "1" -> {
                "高"
            }
            "2" -> {
                "中"
            }
            "3" -> {
                "低"
            }
            else -> {
                ""
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(level)
            writeString(score)
            writeString(text)
        }
    }

    class Creator : Parcelable.Creator<CommonScore> {
        override fun createFromParcel(parcel: Parcel): CommonScore {
            return CommonScore(
                level = parcel.readString(),
                score = parcel.readString(),
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonScore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonScore> = Creator()
    }
}
