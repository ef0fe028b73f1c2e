/*
 * Bundles everything one share action may need (share items, a card, image strings, text, a video
 * link and a mini-program card) and passes it between Android components as a Parcelable. Nested
 * beans are written through their own writeToParcel and read back through their CREATOR objects.
 * Each nullable nested part is preceded by an int presence flag, 1 for present and 0 for absent.
 * The reader depends on the exact sequence writeToParcel produces: items, card, image list,
 * content, video link, mini-program card.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShareDataBean implements Parcelable {
    public static final Parcelable.Creator<ShareDataBean> CREATOR = new Creator();
    private ShareCard card;
    private MiniprogramCard miniprogramCard;
    private String shareContent;
    private List<String> shareImages;
    private List<ShareItem> shareItems;
    private String videoLink;

    public ShareDataBean() {
        // Mask 63 covers all six arguments: the lists, the card and the mini-program card start
        // null, while shareContent and videoLink start as empty strings.
        this((List) null, (ShareCard) null, (List) null, (String) null, (String) null, (MiniprogramCard) null, 63, (DefaultConstructorMarker) null);
    }

    public ShareDataBean(List<ShareItem> shareItems, ShareCard card, List<String> shareImages, String shareContent, String videoLink, MiniprogramCard miniprogramCard) {
        this.shareItems = shareItems;
        this.card = card;
        this.shareImages = shareImages;
        this.shareContent = shareContent;
        this.videoLink = videoLink;
        this.miniprogramCard = miniprogramCard;
    }

    public final ShareCard getCard() {
        return this.card;
    }

    public final MiniprogramCard getMiniprogramCard() {
        return this.miniprogramCard;
    }

    public final String getShareContent() {
        return this.shareContent;
    }

    public final List<String> getShareImages() {
        return this.shareImages;
    }

    public final List<ShareItem> getShareItems() {
        return this.shareItems;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    public final void setCard(ShareCard card) {
        this.card = card;
    }

    public final void setMiniprogramCard(MiniprogramCard miniprogramCard) {
        this.miniprogramCard = miniprogramCard;
    }

    public final void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public final void setShareImages(List<String> shareImages) {
        this.shareImages = shareImages;
    }

    public final void setShareItems(List<ShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    public final void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A present list is written as flag 1, then its size, then each item, so two items give 1,
        // 2, item, item. Items carry no null flag of their own, so the list must not hold null
        // entries.
        List<ShareItem> items = this.shareItems;
        if (items == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(items.size());
            for (ShareItem item : items) {
                item.writeToParcel(parcel, i);
            }
        }
        ShareCard shareCard = this.card;
        if (shareCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shareCard.writeToParcel(parcel, i);
        }
        // writeStringList stores its own null marker, so a null shareImages needs no separate flag
        // here and comes back null from createStringArrayList.
        parcel.writeStringList(this.shareImages);
        parcel.writeString(this.shareContent);
        parcel.writeString(this.videoLink);
        MiniprogramCard miniprogramCard = this.miniprogramCard;
        if (miniprogramCard == null) {
            parcel.writeInt(0);
            // The early return ends the data after the 0 flag for an absent mini-program card; the
            // present case falls through to write flag 1 and then the card.
            return;
        }
        parcel.writeInt(1);
        miniprogramCard.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<ShareDataBean> {
        @Override
        public final ShareDataBean createFromParcel(Parcel parcel) {
            ArrayList items;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The counter starts at 0 and counts up to the size read from the Parcel, one
            // ShareItem per pass; a size of 0 yields an empty list, which differs from the null
            // produced by flag 0.
            int i = 0;
            if (parcel.readInt() == 0) {
                items = null;
            } else {
                int size = parcel.readInt();
                ArrayList readItems = new ArrayList(size);
                while (i != size) {
                    readItems.add(ShareItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                items = readItems;
            }
            // Constructor arguments are evaluated left to right, so the card flag, card, image
            // list, two strings and mini-program flag are read after the items, in the same order
            // they were written.
            return new ShareDataBean(items, parcel.readInt() == 0 ? null : ShareCard.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : MiniprogramCard.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ShareDataBean[] newArray(int i) {
            return new ShareDataBean[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShareDataBean(List shareItems, ShareCard card, List shareImages, String shareContent, String videoLink, MiniprogramCard miniprogramCard, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : shareItems, (mask & 2) != 0 ? null : card, (mask & 4) != 0 ? null : shareImages, (mask & 8) != 0 ? "" : shareContent, (mask & 16) != 0 ? "" : videoLink, (mask & 32) != 0 ? null : miniprogramCard);
    }
}
