/*
 * Holds one gallery image record: a large and a small image string, pixel width and height, and a
 * price string, and lets it travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must write and read the five fields in the same order, since a Parcel
 * carries no field names. returnImage supplies the image string required by GalleryInterface and
 * never returns null.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialImage extends GalleryInterface {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MaterialImage> CREATOR = new Creator();
    private String goodPrice;
    private int height;
    private String niceImg;
    private String smallImg;
    private int width;

    public MaterialImage() {
        // Mask 31 is binary 11111, so all five arguments take defaults: both image strings null,
        // width and height 0, and goodPrice the empty string.
        this((String) null, (String) null, 0, 0, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public MaterialImage(String niceImg, String smallImg, int width, int height, String goodPrice) {
        this.niceImg = niceImg;
        this.smallImg = smallImg;
        this.width = width;
        this.height = height;
        this.goodPrice = goodPrice;
    }

    public final String getGoodPrice() {
        return this.goodPrice;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getNiceImg() {
        return this.niceImg;
    }

    public final String getSmallImg() {
        return this.smallImg;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public String returnImage() {
        String niceImg = this.niceImg;
        // A null niceImg becomes the empty string, so callers of returnImage need no null check;
        // smallImg is never used as a fallback.
        return niceImg == null ? "" : niceImg;
    }

    public final void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setNiceImg(String niceImg) {
        this.niceImg = niceImg;
    }

    public final void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order niceImg, smallImg, width, height, goodPrice, and
        // createFromParcel reads the same sequence, so reordering either side shifts every value
        // after the change.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.niceImg);
        parcel.writeString(this.smallImg);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.goodPrice);
    }

    public static final class Creator implements android.os.Parcelable.Creator<MaterialImage> {
        @Override
        public final MaterialImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MaterialImage(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final MaterialImage[] newArray(int i) {
            return new MaterialImage[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MaterialImage(String niceImg, String smallImg, int width, int height, String goodPrice, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : niceImg, (mask & 2) != 0 ? null : smallImg, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height, (mask & 16) != 0 ? "" : goodPrice);
    }
}
