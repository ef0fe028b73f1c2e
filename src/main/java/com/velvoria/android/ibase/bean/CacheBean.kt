/*
 * Pairs a version string with a list of API strings and parcels them in that order.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CacheBean(
    var version : String ? = null,
    var apiList : ArrayList<String>? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeStringList(apiList)
    }
    companion object CREATOR: Parcelable.Creator<CacheBean> {
        override fun createFromParcel(parcel: Parcel): CacheBean {
            // createStringArrayList reads what writeStringList wrote, so a null apiList comes back
            // null and a list comes back as a new ArrayList.
            return CacheBean(parcel.readString(),parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<CacheBean?> {
            return arrayOfNulls(size)
        }
    }
}
