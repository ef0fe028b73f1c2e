/*
 * Carries a promotion's optional title, ratio and tip across Android Parcels; writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PromoteBean(
    val title: String? = null,
    val ratio: String? = null,
    val tip: String? = null
) : Parcelable {

    /**
     * True only when tip has a non-blank character; a null, empty or whitespace-only tip gives
     * false.
     */
    fun isShowWenhao(): Boolean {
        return !tip.isNullOrBlank()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(ratio)
        parcel.writeString(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoteBean> {
        override fun createFromParcel(parcel: Parcel): PromoteBean {
            // Reads the fields in the order writeToParcel wrote them.
            return PromoteBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PromoteBean?> {
            return arrayOfNulls(size)
        }
    }
}
