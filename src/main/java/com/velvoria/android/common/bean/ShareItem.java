/*
 * Represents one share option with a title, a nullable integer type and an icon of any type, and
 * parcels only the title and type. The icon is left out of the Parcel, so a recreated item always
 * starts with the icon set to the empty string.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItem implements Parcelable {
    public static final Parcelable.Creator<ShareItem> CREATOR = new Creator();
    private Object icon;
    private String title;
    private Integer type;

    public ShareItem() {
        // Mask 3 defaults both arguments, giving an empty title and type 0 rather than null.
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    public ShareItem(String title, Integer type) {
        this.title = title;
        this.type = type;
        this.icon = "";
    }

    public final Object getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setIcon(Object icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        // A null type writes a single 0, while a set type writes 1 followed by its value, so type
        // 7 becomes 1, 7. createFromParcel reads the first int and reads a second only when the
        // first is nonzero, so both layouts decode correctly.
        Integer type = this.type;
        int value = 0;
        if (type != null) {
            parcel.writeInt(1);
            value = type.intValue();
        }
        parcel.writeInt(value);
    }

    public static final class Creator implements Parcelable.Creator<ShareItem> {
        @Override
        public final ShareItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ShareItem(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final ShareItem[] newArray(int i) {
            return new ShareItem[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShareItem(String title, Integer type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? Integer.valueOf(0) : type);
    }
}
