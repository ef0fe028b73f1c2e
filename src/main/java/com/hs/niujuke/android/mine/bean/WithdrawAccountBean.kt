/*
 * Describes a withdrawal account with Alipay account and name, account id, id card and icon, and
 * lets it pass through a Parcel, writing and reading the five strings in constructor order.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

data class WithdrawAccountBean(
    val alipayAccount: String? = "",
    val alipayName: String? = "",
    val accountId: String? = "",
    val idCard: String? = "",
    val icon: String? = "",
) : Parcelable {
    /**
     * Declared outside the constructor, so it is neither parcelled nor part of equals and
     * hashCode; a recreated copy starts unselected.
     */
    val isSelect = ObservableField(false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alipayAccount)
        parcel.writeString(alipayName)
        parcel.writeString(accountId)
        parcel.writeString(idCard)
        parcel.writeString(icon)
    }

    /**
     * Reads the strings in the order writeToParcel writes them; changing either order alone would
     * swap fields.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawAccountBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawAccountBean {
            return WithdrawAccountBean(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WithdrawAccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
