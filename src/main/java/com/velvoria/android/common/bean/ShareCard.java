/*
 * Carries a title, link, image and description for a shared card as a Parcelable, with no null
 * checks on any field. writeToParcel and Creator.createFromParcel move the four strings in the
 * order title, url, img, desc, and both sides must keep that order.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCard implements Parcelable {
    /**
     * Android uses this static CREATOR, and ShareDataBean also calls it directly when its card
     * presence flag is set.
     */
    public static final Parcelable.Creator<ShareCard> CREATOR = new Creator();
    private String desc;
    private String img;
    private String title;
    private String url;

    public ShareCard() {
        // Mask 15 sets all four low bits, so each field starts as the empty string rather than
        // null.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public ShareCard(String title, String url, String img, String desc) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString accepts null and readString returns it as null, so a card built through the
        // four-argument constructor with null fields survives the round trip unchanged.
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.img);
        parcel.writeString(this.desc);
    }

    public static final class Creator implements Parcelable.Creator<ShareCard> {
        @Override
        public final ShareCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ShareCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ShareCard[] newArray(int i) {
            return new ShareCard[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShareCard(String title, String url, String img, String desc, int mask, DefaultConstructorMarker marker) {
        // With mask 2 only url is defaulted; title, img and desc pass through even when null.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : img, (mask & 8) != 0 ? "" : desc);
    }
}
