/*
 * A Parcelable pair of nullable strings, type and text, for a button. writeToParcel writes type
 * and then text. The nested Creator, exposed through the CREATOR field that Android looks up,
 * reads them back in that same order.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ButtonTypeItem(
        var type : String? = null,
        var text :String? = null

) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(type)
            writeString(text)
        }
    }

    class Creator : Parcelable.Creator<ButtonTypeItem> {
        /**
         * Reads must match the write order. A null written with writeString comes back as null, so
         * both fields survive a round trip unchanged.
         */
        override fun createFromParcel(parcel: Parcel): ButtonTypeItem {
            return ButtonTypeItem(
                type = parcel.readString(),
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ButtonTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonTypeItem> = Creator()
    }
  }
