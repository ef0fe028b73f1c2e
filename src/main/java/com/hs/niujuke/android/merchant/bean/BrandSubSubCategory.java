/*
 * Leaf of the category tree with no children of its own. It parcels a marker int followed by the
 * PlatformBean fields, and its Creator skips that int before filling a fresh instance from the
 * rest.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BrandSubSubCategory extends PlatformBean {

    public static final Parcelable.Creator<BrandSubSubCategory> CREATOR = new Creator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        super.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator<BrandSubSubCategory> {

        @Override
        public final BrandSubSubCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Skips the marker written by writeToParcel so readFromParcel starts at the first base
            // field.
            parcel.readInt();
            return readFromParcel(parcel, new BrandSubSubCategory());
        }

        @Override
        public final BrandSubSubCategory[] newArray(int size) {
            return new BrandSubSubCategory[size];
        }
    }

}
