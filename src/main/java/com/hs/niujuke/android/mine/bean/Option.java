/*
 * Parcelable option with a name, a speech text, a nullable integer value and an observable
 * selection flag that starts selected. Writing and reading use one fixed field order, so changing
 * one side without the other corrupts every field after the change.
 */
package com.hs.niujuke.android.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class Option implements Parcelable {
    public static final Parcelable.Creator<Option> CREATOR = new Creator();
    private String name;
    private ObservableField<Boolean> isSelect = new ObservableField<>(true);
    private String speech;
    private Integer value;

    public static final class Creator implements Parcelable.Creator<Option> {
        @Override
        public final Option createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Discards the int marker that writeToParcel writes as 1 ahead of the fields.
            parcel.readInt();
            Option option = new Option();
            option.name = parcel.readString();
            option.speech = parcel.readString();
            option.value = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // Unlike the default of true, the restored flag is whatever was written, possibly
            // null, wrapped in a new ObservableField.
            option.isSelect = new ObservableField<>((Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            return option;
        }

        @Override
        public final Option[] newArray(int i) {
            return new Option[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSpeech() {
        return this.speech;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    /**
     * The Kotlin check rejects null, so isSelect() never returns null.
     */
    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is marker, name, speech, value, flag, which is the order createFromParcel
        // reads.
        parcel.writeInt(1);
        parcel.writeString(this.name);
        parcel.writeString(this.speech);
        parcel.writeValue(this.value);
        parcel.writeValue(this.isSelect.get());
    }
}
