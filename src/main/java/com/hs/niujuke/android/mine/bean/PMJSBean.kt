/*
 * Carries a nullable list of PMJSItemBean through an Android Parcel. writeToParcel writes a
 * presence flag, then the size, then each item, and CREATOR reads that same sequence back, so the
 * two must stay in step.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class PMJSBean(var list:MutableList<PMJSItemBean>? = null): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PMJSBean> {
            override fun createFromParcel(parcel: Parcel): PMJSBean = parcel.run {
                PMJSBean(
                    if (readInt() == 0) null else ArrayList<PMJSItemBean>().apply {
                        repeat(readInt()) {
                            add(PMJSItemBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PMJSBean?> = arrayOfNulls<PMJSBean>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val items = list
            if (items == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                // The size goes before the items so the reader knows how many to read; for 3 items
                // the ints are 1, 3, then three item records.
                writeInt(items.size)
                items.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
