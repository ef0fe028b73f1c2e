/*
 * Selectable filter entry with a nullable integer key and a text value that can travel in a
 * Parcel; its selection flag is an ObservableField, so bound views follow changes made by code
 * such as FansFilterDialogVM.selectItem.
 */
package com.hs.niujuke.android.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItem implements Parcelable {
    public static final Parcelable.Creator<FilterItem> CREATOR = new Creator();
    private Integer key;
    /**
     * Starts unselected; createFromParcel sets the value inside this same field rather than
     * replacing it.
     */
    private ObservableField<Boolean> isSelect = new ObservableField<>(false);
    private String value;

    public static final class Creator implements Parcelable.Creator<FilterItem> {
        @Override
        public final FilterItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Skips the leading int that writeToParcel always writes as 1; the reads must follow
            // the write order exactly: key, value, then selection flag.
            parcel.readInt();
            FilterItem item = new FilterItem();
            item.key = (Integer) parcel.readValue(Integer.class.getClassLoader());
            item.value = parcel.readString();
            item.isSelect.set((Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            return item;
        }

        @Override
        public final FilterItem[] newArray(int i) {
            return new FilterItem[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Fields go out in the order createFromParcel reads them; writeValue lets a null key or
        // flag round-trip.
        parcel.writeInt(1);
        parcel.writeValue(this.key);
        parcel.writeString(this.value);
        parcel.writeValue(this.isSelect.get());
    }
}
