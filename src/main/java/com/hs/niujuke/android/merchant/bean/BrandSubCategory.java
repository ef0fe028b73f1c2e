/*
 * Middle level of the category tree: carries BrandSubSubCategory children on top of the
 * PlatformBean fields. It parcels them in the order marker int, base fields, children, and its
 * Creator reads them back in the same order.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BrandSubCategory extends PlatformBean {

    public static final Parcelable.Creator<BrandSubCategory> CREATOR = new Creator();
    private List<BrandSubSubCategory> children;

    public final List<BrandSubSubCategory> getChildren() {
        return children;
    }

    public final void setChildren(List<BrandSubSubCategory> list) {
        children = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // createFromParcel reads and drops this int, so writing and reading must agree on it being
        // first.
        parcel.writeInt(1);
        super.writeToParcel(parcel, flags);
        parcel.writeList(children);
    }

    public static final class Creator implements Parcelable.Creator<BrandSubCategory> {

        @Override
        public final BrandSubCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            BrandSubCategory category = readFromParcel(parcel, new BrandSubCategory());
            // Children come back as an ArrayList rebuilt with BrandSubSubCategory's class loader;
            // a list written as null stays null.
            category.children = parcel.readArrayList(BrandSubSubCategory.class.getClassLoader());
            return category;
        }

        @Override
        public final BrandSubCategory[] newArray(int size) {
            return new BrandSubCategory[size];
        }
    }

}
