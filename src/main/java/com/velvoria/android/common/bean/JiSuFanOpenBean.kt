/*
 * Parcelable bean with image, jump and title strings, serialized by hand: writeToParcel writes the
 * three strings and the parcel constructor reads them back.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class JiSuFanOpenBean(
    val img: String?,
    val jump: String?,
    val title: String?
): Parcelable {
    /**
     * Reads must keep writeToParcel's order of img, jump, then title, or the fields would be
     * swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(jump)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR, which calls the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<JiSuFanOpenBean> {
        override fun createFromParcel(parcel: Parcel): JiSuFanOpenBean {
            return JiSuFanOpenBean(parcel)
        }

        override fun newArray(size: Int): Array<JiSuFanOpenBean?> {
            return arrayOfNulls(size)
        }
    }
}
