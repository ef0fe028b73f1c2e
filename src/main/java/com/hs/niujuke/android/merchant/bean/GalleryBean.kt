/*
 * Wraps one image string for a gallery and parcels it by hand, writing and reading only iv.
 */
package com.hs.niujuke.android.merchant.bean

import android.os.Parcel
import android.os.Parcelable
import com.velvoria.android.common.bean.GalleryInterface

data class GalleryBean(var iv: String? = null) : GalleryInterface() {
    /**
     * A null image becomes an empty string.
     */
    override fun returnImage(): String {
        return iv ?: ""
    }

    /**
     * Writes only iv, and createFromParcel reads it back in that order, so any new field must be
     * added to both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iv)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GalleryBean> {
        override fun createFromParcel(parcel: Parcel): GalleryBean = GalleryBean(parcel.readString())
        override fun newArray(size: Int): Array<GalleryBean?> = arrayOfNulls(size)
    }
}
