/*
 * Top level of a three-level Parcelable tree: a BrandCategory holds BrandSubCategory children,
 * which in turn hold BrandSubSubCategory leaves. writeToParcel writes a marker int, then the
 * inherited PlatformBean fields through super, then the children; Creator reads them back in that
 * same order.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BrandCategory extends PlatformBean {

    public static final Parcelable.Creator<BrandCategory> CREATOR = new Creator();
    private List<BrandSubCategory> children;

    public final List<BrandSubCategory> getChildren() {
        return children;
    }

    public final void setChildren(List<BrandSubCategory> list) {
        children = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // createFromParcel reads and discards this int, so both sides must keep it first or every
        // later field shifts.
        parcel.writeInt(1);
        super.writeToParcel(parcel, flags);
        parcel.writeList(children);
    }

    public static final class Creator implements Parcelable.Creator<BrandCategory> {

        @Override
        public final BrandCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            BrandCategory category = readFromParcel(parcel, new BrandCategory());
            // The child class's loader lets readArrayList rebuild BrandSubCategory items; a list
            // written as null reads back as null.
            category.children = parcel.readArrayList(BrandSubCategory.class.getClassLoader());
            return category;
        }

        @Override
        public final BrandCategory[] newArray(int size) {
            return new BrandCategory[size];
        }
    }

}
