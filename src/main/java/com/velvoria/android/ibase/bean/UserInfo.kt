/*
 * Holds one user's profile and turns it into display text: a fallback name when the nickname is
 * blank, and a masked phone number. The Parcelable code lets the object be passed through Android
 * parcels: writeToParcel writes the fifteen fields in constructor order, and CREATOR reads them
 * back in that same order. equals and hashCode are written out by hand over the same fields, so
 * they stay consistent with each other.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 用户信息
 */

data class UserInfo(
    var userId: String? = null,            //用户ID
    var id: String? = null,                //用户超级ID
    var phone: String? = null,             //手机号码
    var platform: Int = 0,                 //平台
    var nickName: String? = null,          //用户昵称
    var avatarUrl: String? = null,         //用户头像
    var status: Int = 0,                   //状态
    var sign: String? = "",                //个性签名
    var level: String? = "",               //用户等级
    var inviteCode: String? = "",          //邀请码
    var identity: Int = 0,                 //身份
    var inviteBind: Boolean = false,       //是否绑定邀请关系
    var identityChangeTime: Int = 0,       //身份变更时间
    var identityChangeType: Int = 0,        //身份变更类型
    var shopId: String? = ""        //店铺ID
) : Parcelable {

    /**
     * @Description: 是否展示邀请码
     */
    @JvmName("isShowCode")
    fun isShowCode() = !inviteCode.isNullOrBlank()

    /**
     * @Description: 返回用户头像地址
     */
    fun returnAvatar() = "$avatarUrl"

    /**
     * @Description: 返回用户名称，为空时返回默认名称
     */
    fun returnName() = if (nickName.isNullOrBlank()) "星光汇" else "$nickName"

    /**
     * @Description: 返回用户手机号码，11位时中间四位以星号遮挡
     */
    fun returnPhone() = if (phone.isNullOrBlank().not() && phone?.length == 11) "${
        phone?.substring(
            0,
            3
        )
    }****${phone?.substring(7)}" else ""

    companion object {
        /**
         * JvmField makes CREATOR a public static field, and Android's Parcelable mechanism looks
         * it up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // Each read must match writeToParcel in type and position. If one read shifts,
                // every later field gets the wrong data. Null strings come back as null, and the
                // boolean comes back as a nonzero int check.
                return UserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                )
            }

            // Supplies an empty array of the requested size when the framework unparcels a
            // UserInfo array.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write sequence is the parcel layout. A new field must be added at the same position
     * here and in createFromParcel. The flags argument i is not used.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(userId)
        out.writeString(id)
        out.writeString(phone)
        out.writeInt(platform)
        out.writeString(nickName)
        out.writeString(avatarUrl)
        out.writeInt(status)
        out.writeString(sign)
        out.writeString(level)
        out.writeString(inviteCode)
        out.writeInt(identity)
        // The boolean goes out as 1 or 0 because it is written with writeInt, and createFromParcel
        // turns any nonzero value back into true.
        out.writeInt(if (inviteBind) 1 else 0)
        out.writeInt(identityChangeTime)
        out.writeInt(identityChangeType)
        out.writeString(shopId)
    }

    /**
     * Two instances are equal only when all fifteen fields match; a null field equals only another
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        if (userId != other.userId) return false
        if (id != other.id) return false
        if (phone != other.phone) return false
        if (platform != other.platform) return false
        if (nickName != other.nickName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (status != other.status) return false
        if (sign != other.sign) return false
        if (level != other.level) return false
        if (inviteCode != other.inviteCode) return false
        if (identity != other.identity) return false
        if (inviteBind != other.inviteBind) return false
        if (identityChangeTime != other.identityChangeTime) return false
        if (identityChangeType != other.identityChangeType) return false
        if (shopId != other.shopId) return false
        return true
    }

    override fun hashCode(): Int {
        // Null strings count as 0. Each step multiplies by 31 and adds the next field, over the
        // same fields equals checks, so equal objects get equal hashes. With every field null,
        // zero or false, the result is 0. Int overflow wraps silently.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (platform)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (sign?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (inviteCode?.hashCode() ?: 0)
        result = 31 * result + identity
        // The boolean adds 1 when true and 0 when false, the same mapping the parcel uses.
        result = 31 * result + (if (inviteBind) 1 else 0)
        result = 31 * result + identityChangeTime
        result = 31 * result + identityChangeType
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }
}
