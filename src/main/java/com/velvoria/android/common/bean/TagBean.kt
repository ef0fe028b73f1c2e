/*
 * Holds a tag's colour string and text, derives view colours from that string, and round-trips
 * through a Parcel.
 */
package com.velvoria.android.common.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.hs.niujuke.android.R.color as BindingValues

data class TagBean(val color:String,val text:String):Parcelable {

    /**
     * Gives a colour resource id, not a parsed colour int like the two methods below.
     */
    fun returnBgColor() = BindingValues.tagBackgroundColor
    /**
     * parseColor throws IllegalArgumentException when the string is not a recognised colour.
     */
    fun returnStrokeColor() = Color.parseColor(color)
    fun returnTextColor() = Color.parseColor(color)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            // Reads color then text, matching the write order in writeToParcel; both must be
            // non-null.
            return TagBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }

}
