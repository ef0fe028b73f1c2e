/*
 * Carries four optional CommonScore ratings (logistics, product, service and shop) across an
 * Android Parcel. writeToParcel writes each field as an int presence flag, 1 or 0, followed by
 * that score's own parcel data only when the flag is 1. createFromParcel reads the same four
 * fields in the same order.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ShopTotalScore(
    val logisticsScore: CommonScore? = null,
    val productScore: CommonScore? = null,
    val serviceScore: CommonScore? = null,
    val shopScore: CommonScore? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopTotalScore> {
        /**
         * Fields must be read in exactly the order writeToParcel wrote them; a 0 flag yields null
         * and reads nothing further.
         */
        override fun createFromParcel(parcel: Parcel): ShopTotalScore {
            return ShopTotalScore(
                logisticsScore = if (parcel.readInt() == 0) null else CommonScore.CREATOR.createFromParcel(parcel),
                productScore = if (parcel.readInt() == 0) null else CommonScore.CREATOR.createFromParcel(parcel),
                serviceScore = if (parcel.readInt() == 0) null else CommonScore.CREATOR.createFromParcel(parcel),
                shopScore = if (parcel.readInt() == 0) null else CommonScore.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShopTotalScore?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // apply returns its non-null receiver, so the elvis branch writing 0 runs only when the
        // score is null.
        logisticsScore?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
        productScore?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
        serviceScore?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
        shopScore?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
