/*
 * Describes a mini-program share card: seven text fields plus a flag for share tickets, carried
 * between Android components as a Parcelable. Every string field stays non-null, because the main
 * constructor and each string setter run Kotlin's checkNotNullParameter and throw when given null.
 * The default constructors fill missing strings with the empty string and the flag with false.
 * writeToParcel and Creator.createFromParcel exchange the eight values in one fixed order, which
 * both sides must keep.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MiniprogramCard implements Parcelable {
    /**
     * The Android framework reads this field to recreate cards from a Parcel, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<MiniprogramCard> CREATOR = new Creator();
    private String description;
    private String miniprogramType;
    private String path;
    private String thumbData;
    private String title;
    private String userName;
    private String webpageUrl;
    private boolean withShareTicket;

    public MiniprogramCard() {
        // Mask 255 is binary 11111111, one bit per argument, so the seven strings become empty and
        // withShareTicket becomes false.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, 255, (DefaultConstructorMarker) null);
    }

    public MiniprogramCard(String description, String miniprogramType, String path, String thumbData, String title, String userName, String webpageUrl, boolean withShareTicket) {
        // All seven checks run before any field is assigned, so a null argument throws and the
        // caller never receives a half-filled card.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(miniprogramType, "miniprogramType");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(thumbData, "thumbData");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(webpageUrl, "webpageUrl");
        this.description = description;
        this.miniprogramType = miniprogramType;
        this.path = path;
        this.thumbData = thumbData;
        this.title = title;
        this.userName = userName;
        this.webpageUrl = webpageUrl;
        this.withShareTicket = withShareTicket;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMiniprogramType() {
        return this.miniprogramType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getThumbData() {
        return this.thumbData;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getWebpageUrl() {
        return this.webpageUrl;
    }

    public final boolean getWithShareTicket() {
        return this.withShareTicket;
    }

    public final void setDescription(String description) {
        // A failing check reports the placeholder name "<set-?>" rather than the field name.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setMiniprogramType(String miniprogramType) {
        Intrinsics.checkNotNullParameter(miniprogramType, "<set-?>");
        this.miniprogramType = miniprogramType;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setThumbData(String thumbData) {
        Intrinsics.checkNotNullParameter(thumbData, "<set-?>");
        this.thumbData = thumbData;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setWebpageUrl(String webpageUrl) {
        Intrinsics.checkNotNullParameter(webpageUrl, "<set-?>");
        this.webpageUrl = webpageUrl;
    }

    public final void setWithShareTicket(boolean withShareTicket) {
        this.withShareTicket = withShareTicket;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.description);
        parcel.writeString(this.miniprogramType);
        parcel.writeString(this.path);
        parcel.writeString(this.thumbData);
        parcel.writeString(this.title);
        parcel.writeString(this.userName);
        parcel.writeString(this.webpageUrl);
        // The Parcel stores the boolean as an int, 1 for true and 0 for false; createFromParcel
        // treats any nonzero value as true.
        parcel.writeInt(this.withShareTicket ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<MiniprogramCard> {
        @Override
        public final MiniprogramCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the seven readString calls and the final
            // readInt consume the Parcel in exactly the order writeToParcel wrote them. A null
            // string read back would fail the constructor's checks, but data written by this class
            // never contains one because its string fields are never null.
            return new MiniprogramCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final MiniprogramCard[] newArray(int i) {
            return new MiniprogramCard[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MiniprogramCard(String description, String miniprogramType, String path, String thumbData, String title, String userName, String webpageUrl, boolean withShareTicket, int mask, DefaultConstructorMarker marker) {
        // For example, mask 64 (binary 1000000) keeps the first six arguments and the flag but
        // replaces webpageUrl with the empty string.
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : miniprogramType, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? "" : thumbData, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? "" : userName, (mask & 64) != 0 ? "" : webpageUrl, (mask & 128) != 0 ? false : withShareTicket);
    }
}
