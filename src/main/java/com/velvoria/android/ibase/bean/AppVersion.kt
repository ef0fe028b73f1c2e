/*
 * Holds an app version record (close flag, download url, description text, version name and
 * integer version) as a Parcelable. The fields travel between Android components through a Parcel,
 * so writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

data class AppVersion(
    val canClose: Boolean?,
    val url: String?,
    val versionInfo: String?,
    val versionName: String?,
    val version: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null canClose; otherwise 1 followed by the value
        if (canClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canClose) 1 else 0)
        }
        parcel.writeString(url)
        parcel.writeString(versionInfo)
        parcel.writeString(versionName)
        parcel.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<AppVersion> {
        override fun createFromParcel(parcel: Parcel): AppVersion {
            // Reads fields in the order they were written. The first int chooses between null and
            // a second int, so 1,0 gives canClose false and 0 gives null, before url is read.
            return AppVersion(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppVersion?> {
            return arrayOfNulls(size)
        }
    }
}
