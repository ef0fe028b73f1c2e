/*
 * A Parcelable coupon record. returnMoney and returnTitle pick between the regular amount and the
 * gift amount for display. writeToParcel and Creator keep the same field order, with
 * couponRemainQuantity handled as an int between couponEndTime and couponStartTime.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
        val activityId: String,
        val activityUrl: String,
        val amount: String,
        val giftAmount: String,
        val couponDate: String,
        val couponEndTime: String,
        val couponRemainQuantity: Int,
        val couponStartTime: String,
        val title: String
) : Parcelable {

    /**
     * A null or blank giftAmount, such as "" or "  ", counts as absent. With amount "10" and
     * giftAmount "" the result is "10"; with giftAmount "20" it is "20".
     */
    fun returnMoney() = if (giftAmount.isNullOrBlank()) amount else giftAmount
    /**
     * Uses the same test as returnMoney, so the suffix (优惠券 or 礼金券) matches the number shown.
     */
    fun returnTitle() = if (giftAmount.isNullOrBlank()) "元优惠券" else "元礼金券"

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(activityId)
            writeString(activityUrl)
            writeString(amount)
            writeString(giftAmount)
            writeString(couponDate)
            writeString(couponEndTime)
            writeInt(couponRemainQuantity)
            writeString(couponStartTime)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<Coupon> {
        /**
         * Every string field is non-null, so `!!` throws if the parcel yields null for any of
         * them.
         */
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(
                activityId = parcel.readString()!!,
                activityUrl = parcel.readString()!!,
                amount = parcel.readString()!!,
                giftAmount = parcel.readString()!!,
                couponDate = parcel.readString()!!,
                couponEndTime = parcel.readString()!!,
                couponRemainQuantity = parcel.readInt(),
                couponStartTime = parcel.readString()!!,
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }
}
