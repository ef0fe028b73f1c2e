/*
 * Holds one resource slot's display and jump data and exposes its click link, image and size
 * through the BaseResource overrides. It is also Parcelable by hand, so writeToParcel and Creator
 * must keep the same field order.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable
import resource.BaseResource

/**
 * 资源位bean
 */
data class ResourceBean(
    val title: String? = null, //标题
    val activityId: String? = null, //活动id
    val itemType: Int = 0, //跳转类型
    val link: String? = null, //点击跳转url
    val linkUrl: String? = null,
    val optId: String? = null,
    val image: String? = null, //资源图
    val subtitle: String? = null, // 副标题

    val w: Int = 0,
    val h: Int = 0,

    val isPddAuth: Int = 0,
    val isTbAuth: Int = 0,
    val isLogin: Int = 0,
    val id: String? = null,

    ) : BaseResource(), Parcelable {
    /**
     * Uses link, not linkUrl, and maps null to an empty string.
     */
    override fun returnClickUrl(): String {
        return link ?: ""
    }

    override fun returnImageUrl(): String {
        return image ?: ""
    }

    override fun returnW(): Int {
        return w
    }

    override fun returnH(): Int {
        return h
    }

    /**
     * Width over height as a double, e.g. w=750, h=300 gives 2.5; a zero side returns 0.0 instead
     * of Infinity or NaN.
     */
    override fun returnWhRate(): Double {
        val height = h
        val width = w
        return if (height != 0 && width != 0) {
            (width / height.toDouble())
        } else 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and createFromParcel reads them back by position.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(activityId)
            writeInt(itemType)
            writeString(link)
            writeString(linkUrl)
            writeString(optId)
            writeString(image)
            writeString(subtitle)
            writeInt(w)
            writeInt(h)
            writeInt(isPddAuth)
            writeInt(isTbAuth)
            writeInt(isLogin)
            writeString(id)
        }
    }

    class Creator : Parcelable.Creator<ResourceBean> {
        override fun createFromParcel(parcel: Parcel): ResourceBean {
            return parcel.run {
                // The arguments are positional, so each read lands in the constructor parameter of
                // the same index as its write.
                ResourceBean(
                    readString(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString()
                )
            }
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ResourceBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceBean> = Creator()
    }

}
