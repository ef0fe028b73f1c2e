/*
 * Holds a dialog's image, link, title, size and flag fields, and makes them Parcelable by hand. A
 * Parcel stores no field names, so writeToParcel and createFromParcel must visit the same fields
 * in the same order. Adding or reordering a property needs the same change in both methods. Each
 * nullable Int is written as a presence marker, followed by its value only when one exists.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeDialogBean(
    val h: Int?,
    val id: String?,
    val image: String?,
    val isLogin: Int?,
    val linkType: String?,
    val linkUrl: String?,
    val pddOauth: Int?,
    val taobaoOauth: Int?,
    val subTitle: String?,
    val title: String?,
    val w: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 0 means null and 1 means a value follows. For example, h = 320 writes 1 then 320,
        // while h = null writes only 0.
        if (h == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(h)
        }
        // Strings are written directly, because writeString accepts null and readString gives it
        // back.
        parcel.writeString(id)
        parcel.writeString(image)
        if (isLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLogin)
        }
        parcel.writeString(linkType)
        parcel.writeString(linkUrl)
        if (pddOauth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pddOauth)
        }
        if (taobaoOauth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taobaoOauth)
        }
        parcel.writeString(subTitle)
        parcel.writeString(title)
        if (w == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(w)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeDialogBean> {

        override fun createFromParcel(parcel: Parcel): HomeDialogBean {
            // Reads the marker first and takes the next int as the value only when the marker is
            // nonzero, which keeps later reads aligned.
            val h = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = parcel.readString()
            val image = parcel.readString()
            val isLogin = if (parcel.readInt() == 0) null else parcel.readInt()
            val linkType = parcel.readString()
            val linkUrl = parcel.readString()
            val pddOauth = if (parcel.readInt() == 0) null else parcel.readInt()
            val taobaoOauth = if (parcel.readInt() == 0) null else parcel.readInt()
            val subTitle = parcel.readString()
            val title = parcel.readString()
            val w = if (parcel.readInt() == 0) null else parcel.readInt()
            return HomeDialogBean(
                h,
                id,
                image,
                isLogin,
                linkType,
                linkUrl,
                pddOauth,
                taobaoOauth,
                subTitle,
                title,
                w
            )
        }

        /**
         * Returns a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<HomeDialogBean?> {
            return arrayOfNulls(size)
        }
    }
}
