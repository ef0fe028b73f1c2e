/*
 * A named, typed service entry with a plain and an observable selection flag, parcelable for
 * passing between Android components. Name and type start as empty strings. writeToParcel and the
 * Creator share one layout: a marker int, name, type, the flag as an int, then the observable's
 * value. Any change must be made on both sides in the same order.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

public class ServiceListItemBase implements Parcelable {
    public static final Parcelable.Creator<ServiceListItemBase> CREATOR = new Creator();

    private String name = "";

    private String type = "";

    private final ObservableField<Boolean> isSelectObs = new ObservableField<>(Boolean.FALSE);
    private boolean isSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final ObservableField<Boolean> isSelectObs() {
        return this.isSelectObs;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeInt(this.isSelect ? 1 : 0);
        // writeValue records the Boolean with a type tag, so a null value inside isSelectObs also
        // survives the round trip.
        parcel.writeValue(this.isSelectObs.get());
    }

    public static final class Creator implements Parcelable.Creator<ServiceListItemBase> {
        @Override
        public final ServiceListItemBase createFromParcel(Parcel parcel) {
            parcel.readInt();
            ServiceListItemBase item = new ServiceListItemBase();
            // A name set to null through the setter is written and read back as null, not as the
            // empty default.
            item.name = parcel.readString();
            item.type = parcel.readString();
            item.isSelect = parcel.readInt() != 0;
            item.isSelectObs.set((Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            return item;
        }

        @Override
        public final ServiceListItemBase[] newArray(int size) {
            return new ServiceListItemBase[size];
        }
    }
}
