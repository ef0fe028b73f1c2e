/*
 * Makes a role entry parcelable by writing id, name, roleName and an optional roleType, and
 * CREATOR reads them back in that exact order.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class PMJSItemBean(
    val id: Int = 0,
    val name: String? = null,
    val roleName: String? = null,
    val roleType: Int? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PMJSItemBean> {
            override fun createFromParcel(parcel: Parcel): PMJSItemBean = parcel.run {
                PMJSItemBean(
                    readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<PMJSItemBean?> = arrayOfNulls<PMJSItemBean>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(name)
            writeString(roleName)
            // A null roleType is written as a single 0, while a value such as 5 is written as 1
            // then 5, matching the reader.
            if (roleType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(roleType)
            }
        }
    }
}
