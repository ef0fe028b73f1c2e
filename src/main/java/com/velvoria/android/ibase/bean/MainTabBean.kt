/*
 * Navigation tab data sent by the server, made parcelable by hand so it can pass through a Parcel
 * without reflection.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 服务端下发的底部导航项
 */
data class MainTabBean(
    var title: String? = null,             //标题
    var selectIcon: String? = null,        //选中图标
    var unSelectIcon: String? = null,      //未选中图标
    var isBigIv: Boolean = false           //是否大图标
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. The boolean is written as an
     * int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(selectIcon)
        parcel.writeString(unSelectIcon)
        parcel.writeInt(if (isBigIv) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainTabBean> {
        override fun createFromParcel(parcel: Parcel): MainTabBean {
            // Reads the three strings and then the int, in write order. Only the value 1 turns
            // back into true, so any other int gives false.
            return MainTabBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1)
        }

        override fun newArray(size: Int): Array<MainTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
