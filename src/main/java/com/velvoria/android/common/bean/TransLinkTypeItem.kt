/*
 * Holds an optional icon, title and type and makes them Parcelable by hand. Fields are written in
 * declaration order, and the creator reads them back in that same order.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class TransLinkTypeItem(
    val icon: String? = "",
    val title: String? = "",
    val type: Int? = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        // A leading 1 marks a present type; a lone 0 marks null
        out.writeInt(
            when (type) {
                null -> 0
                else -> {
                    // This runs while the argument to the outer writeInt is evaluated, so the 1
                    // flag lands in the parcel before the type value.
                    out.writeInt(1)
                    type
                }
            }
        )
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TransLinkTypeItem> {
        /**
         * Reads both strings, then a flag. A zero flag gives a null type; any other flag means a
         * second int holds the type.
         */
        override fun createFromParcel(parcel: Parcel): TransLinkTypeItem {
            return TransLinkTypeItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransLinkTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android's Parcel lookup needs CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransLinkTypeItem> = Creator()
    }
}
