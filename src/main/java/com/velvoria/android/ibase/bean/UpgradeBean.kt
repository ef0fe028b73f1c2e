/*
 * Upgrade entry data for the profile page, made parcelable by hand, with four nullable strings
 * written and read in the same fixed order.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 我的页面的升级入口
 */
data class UpgradeBean(
    var buttonTxt: String? = null,         //按钮文字
    var level: String? = null,             //升级等级
    var tip: String? = null,               //提示
    var link: String? = null               //升级页链接
) : Parcelable {

    /**
     * Nulls survive the round trip because writeString and readString both carry null, so a
     * missing link stays null after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonTxt)
        parcel.writeString(level)
        parcel.writeString(tip)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeBean> {
        override fun createFromParcel(parcel: Parcel): UpgradeBean {
            // The four reads must follow the write order exactly; swapping two fields would
            // silently exchange their values.
            return UpgradeBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UpgradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
