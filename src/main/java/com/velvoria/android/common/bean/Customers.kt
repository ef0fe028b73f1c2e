/*
 * A Parcelable customer entry with nullable nickname, avatar and order text. returnTitle joins the
 * nickname and order text for display. The parcel methods copy the three fields in the order
 * nickname, avatar, orderText.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Customers(
    val nickname: String? = null,
    val avatar: String? = null,
    val orderText: String? = null
) :
    Parcelable {

    /**
     * Joins the two fields with one space. Nickname "abc" and orderText "ordered" give "abc
     * ordered"; a null part appears as the text "null".
     */
    fun returnTitle() = "$nickname $orderText"
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(nickname)
            writeString(avatar)
            writeString(orderText)
        }
    }

    class Creator : Parcelable.Creator<Customers> {
        override fun createFromParcel(parcel: Parcel): Customers {
            return Customers(
                nickname = parcel.readString(),
                avatar = parcel.readString(),
                orderText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customers> = Creator()
    }
}
