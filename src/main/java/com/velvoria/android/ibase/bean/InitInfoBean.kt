/*
 * Bundles the startup data (user info, upgrade info, a sign string, service config and a tab list)
 * into one Parcelable. userInfo, userUpGrade and each tab are flattened through their own
 * writeToParcel, each after a presence marker. serviceConfig goes through writeParcelable, which
 * also records its class. createFromParcel reads back in the exact writing order.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

data class InitInfoBean(
    var userInfo: UserInfo? = null,
    var userUpGrade: UpgradeBean? = null,
    var sign: String? = "",
    var serviceConfig: ServiceConfig? = null,
    var tabbar: List<MainTabBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flattened objects carry no type information, so the reader must call the matching
        // CREATOR directly.
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo?.writeToParcel(parcel, flags)
        }
        if (userUpGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userUpGrade?.writeToParcel(parcel, flags)
        }
        parcel.writeString(sign)
        parcel.writeParcelable(serviceConfig, flags)
        // The list is written as a marker, a count, then each item. For example, two tabs write 1,
        // 2, tab0, tab1, while a null list writes only 0.
        if (tabbar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabbar!!.size)
            tabbar?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitInfoBean> {

        override fun createFromParcel(parcel: Parcel): InitInfoBean {
            val userInfo =
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel)
            val userUpGrade =
                if (parcel.readInt() == 0) null else UpgradeBean.CREATOR.createFromParcel(parcel)
            val sign = parcel.readString()
            // This class loader resolves the class that writeParcelable recorded.
            val serviceConfig: ServiceConfig? = parcel.readParcelable(InitInfoBean::class.java.classLoader)
            var tabbar: ArrayList<MainTabBean>?
            if (parcel.readInt() == 0) {
                tabbar = null
            } else {
                val tabCount = parcel.readInt()
                tabbar = ArrayList(tabCount)
                var tabIndex = 0
                // Reads exactly tabCount items. An empty list reads a count of 0 and skips the
                // loop.
                while (tabIndex != tabCount) {
                    tabbar.add(MainTabBean.CREATOR.createFromParcel(parcel))
                    tabIndex++
                }
            }
            return InitInfoBean(
                userInfo = userInfo,
                userUpGrade = userUpGrade,
                sign = sign,
                serviceConfig = serviceConfig,
                tabbar = tabbar
            )
        }

        override fun newArray(size: Int): Array<InitInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
