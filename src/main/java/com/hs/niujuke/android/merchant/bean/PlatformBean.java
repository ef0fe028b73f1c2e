/*
 * A selectable option with an id, a name and a numeric value that can be passed between Android
 * components as a Parcelable. writeToParcel and readFromParcel share one field order, and the
 * generic reader lets subclasses fill their own instances. The plain isSelect flag travels in the
 * parcel, but isSelectObs does not, so a rebuilt bean starts with it FALSE.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

public class PlatformBean implements Parcelable {
    public static final Parcelable.Creator<PlatformBean> CREATOR = new Creator();
    private int id;
    private boolean isSelect;

    private String name;

    private final ObservableField<Boolean> isSelectObs = new ObservableField<>(Boolean.FALSE);
    private int value;

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final ObservableField<Boolean> isSelectObs() {
        return this.isSelectObs;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        // The boolean is stored as 1 or 0 because it is written with writeInt; readFromParcel maps
        // any non-zero value back to true.
        parcel.writeInt(this.isSelect ? 1 : 0);
        parcel.writeString(this.name);
        parcel.writeInt(this.value);
    }

    // Reads what writeToParcel wrote, into a bean of this class or of a subclass.
    static <T extends PlatformBean> T readFromParcel(Parcel parcel, T bean) {
        // Reads must follow writeToParcel's order exactly: id, flag, name, value; reordering
        // either side corrupts every field after the change.
        bean.setId(parcel.readInt());
        bean.setSelect(parcel.readInt() != 0);
        bean.setName(parcel.readString());
        bean.setValue(parcel.readInt());
        return bean;
    }

    public static final class Creator implements Parcelable.Creator<PlatformBean> {
        @Override
        public final PlatformBean createFromParcel(Parcel parcel) {
            return readFromParcel(parcel, new PlatformBean());
        }

        @Override
        public final PlatformBean[] newArray(int size) {
            return new PlatformBean[size];
        }
    }
}
