/*
 * Holds two lists of PlatformBean options, platform and store type, and moves them through a
 * Parcel. The writer puts a leading int 1 before the lists, and the Creator reads and discards it,
 * so both sides must keep that marker and the list order.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SelectListBean implements Parcelable {
    public static final Parcelable.Creator<SelectListBean> CREATOR = new Creator();

    private List<? extends PlatformBean> platform;

    private List<? extends PlatformBean> storeType;

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<PlatformBean> getPlatform() {
        // Unchecked cast of the wildcard list, so a list of a PlatformBean subclass comes back
        // typed as List<PlatformBean>.
        return (List<PlatformBean>) this.platform;
    }

    public final List<PlatformBean> getStoreType() {
        return (List<PlatformBean>) this.storeType;
    }

    public final void setPlatform(List<? extends PlatformBean> list) {
        this.platform = list;
    }

    public final void setStoreType(List<? extends PlatformBean> list) {
        this.storeType = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
        parcel.writeList(this.platform);
        parcel.writeList(this.storeType);
    }

    public static final class Creator implements Parcelable.Creator<SelectListBean> {
        @Override
        public final SelectListBean createFromParcel(Parcel parcel) {
            parcel.readInt();
            SelectListBean bean = new SelectListBean();
            // PlatformBean's class loader is used to find each element's Parcelable class while
            // unparceling.
            bean.platform = parcel.readArrayList(PlatformBean.class.getClassLoader());
            bean.storeType = parcel.readArrayList(PlatformBean.class.getClassLoader());
            return bean;
        }

        @Override
        public final SelectListBean[] newArray(int size) {
            return new SelectListBean[size];
        }
    }
}
