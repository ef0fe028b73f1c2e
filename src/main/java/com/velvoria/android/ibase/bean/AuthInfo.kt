/*
 * Holds an app key, null by default, as a Parcelable whose parcel form is that single string.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

data class AuthInfo(

    var appKey: String ?= null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appKey)
    }
    companion object CREATOR: Parcelable.Creator<AuthInfo> {
        override fun createFromParcel(parcel: Parcel): AuthInfo {
            // Reads back the one string written by writeToParcel, so a null key comes back as
            // null.
            return AuthInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthInfo?> {
            return arrayOfNulls(size)
        }
    }
}
