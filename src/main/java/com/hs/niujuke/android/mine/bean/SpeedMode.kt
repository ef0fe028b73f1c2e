/*
 * Holds a speed-mode setting, made of a name, a list of options and an integer value, and lets it
 * pass through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order: name, then a presence flag with size and items for options, then a presence flag
 * with the value.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class SpeedMode(
    val name: String? = null,
    val options: List<Option>? = null,
    val value: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Presence flag, then size and items
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach { option -> option.writeToParcel(dest, flags) }
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    class Creator : Parcelable.Creator<SpeedMode> {
        override fun createFromParcel(parcel: Parcel): SpeedMode {
            val name = parcel.readString()
            // A zero flag restores null options; otherwise the size comes first, then each item
            // read by Option.CREATOR.
            val options = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Option>(size)
                for (i in 0 until size) {
                    list.add(Option.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Flag 0 restores null, so a value of 0 stays distinct from no value.
            val value = if (parcel.readInt() != 0) parcel.readInt() else null
            return SpeedMode(name, options, value)
        }

        override fun newArray(size: Int): Array<SpeedMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeedMode> = Creator()
    }
}
