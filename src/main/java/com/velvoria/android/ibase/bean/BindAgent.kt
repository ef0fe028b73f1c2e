/*
 * Holds an agent's phone, avatar and name as a Parcelable, written and read as three strings in
 * that fixed order.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

data class BindAgent(
    val agentPhone: String?,
    val agentAvatar: String?,
    val agentName: String?
) : Parcelable {

    /**
     * Joins name and phone with a space, and a null field prints as the text null; for example, a
     * null name and phone 123 give "null 123".
     */
    fun returnInfo(): String {
        return "$agentName $agentPhone"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentPhone)
        parcel.writeString(agentAvatar)
        parcel.writeString(agentName)
    }

    companion object CREATOR : Parcelable.Creator<BindAgent> {
        override fun createFromParcel(parcel: Parcel): BindAgent {
            return BindAgent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BindAgent?> {
            return arrayOfNulls(size)
        }
    }
}
