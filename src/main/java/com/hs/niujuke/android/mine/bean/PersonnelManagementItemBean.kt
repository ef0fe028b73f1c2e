/*
 * Holds one personnel entry, builds Chinese display labels for phone, role and data scope, and
 * makes the entry parcelable. writeToParcel and CREATOR must list the ten fields in the same
 * order, with roleId framed by a presence flag.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonnelManagementItemBean(
    val id: Int,
    val roleName: String?,
    val roleTypeName: String?,
    val roleType: Int,
    val shopName: String?,
    val name: String?,
    val phone: String?,
    val roleId: Int?,
    val subShopName: String?,
    val accountType: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A null phone is put into the template as the text null, so the label is never empty.
     */
    fun returnPhone(): String = "手机号：${phone}"

    fun returnRoleName(): String = "角色：${roleName}"

    /**
     * Uses roleTypeName when it has non-blank text; otherwise roleType 1 gives the personal label,
     * and any other value, such as 0 or 2, gives the all-data label.
     */
    fun returnRoleTypeName(): String =
        if (roleTypeName.isNullOrBlank()) {
            if (roleType == 1) {
                "数据权限：个人"
            } else {
                "数据权限：全部"
            }
        } else {
            "数据权限：$roleTypeName"
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(roleName)
            writeString(roleTypeName)
            writeInt(roleType)
            writeString(shopName)
            writeString(name)
            writeString(phone)
            // roleId is nullable, so a 0 flag marks null and a 1 flag comes before the actual id.
            if (roleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(roleId)
            }
            writeString(subShopName)
            writeString(accountType)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonnelManagementItemBean> {
            override fun createFromParcel(parcel: Parcel): PersonnelManagementItemBean = parcel.run {
                PersonnelManagementItemBean(
                    readInt(),
                    readString(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                )
            }

            override fun newArray(size: Int): Array<PersonnelManagementItemBean?> = arrayOfNulls(size)
        }
    }
}
