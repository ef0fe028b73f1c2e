/*
 * A Parcelable report entry made of a name, an Int value and a show flag. Its hand-written
 * parceling keeps nulls distinct. Each nullable field is written as a presence int (0 for absent,
 * 1 for present), followed by the field's value when it is present. createFromParcel has to read
 * the fields back in the same order they were written.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class CancelPayReport(
    val name: String? = null,
    var value: Int? = null,
    var isShow: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // For example, a null value writes [0], while a value of 5 writes [1, 5].
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value!!)
        }

        if (isShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShow!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CancelPayReport> {
        override fun createFromParcel(parcel: Parcel): CancelPayReport {
            return CancelPayReport(
                name = parcel.readString(),
                value = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                isShow = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<CancelPayReport?> {
            return arrayOfNulls(size)
        }
    }
}
