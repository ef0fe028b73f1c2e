/*
 * A parcelable service entry holding an optional list of sub-items and two observable strings for
 * a bound view: a selection title, which starts as "选择具体服务", and a size label. Writing appends the
 * item list and the current title after the base class fields. The nested Creator rebuilds the
 * object by reading the base fields one by one in the same sequence, then the list and the title,
 * so the write and read sides must change together.
 */
package com.hs.niujuke.android.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.util.List;

public final class ServiceListItem extends ServiceListItemBase {
    public static final Parcelable.Creator<ServiceListItem> CREATOR = new Creator();

    private List<? extends ServiceListItemBase> items;

    private ObservableField<String> selectServiceTitleObs = new ObservableField<>("选择具体服务");

    private ObservableField<String> sizeObs = new ObservableField<>("");

    public final List<ServiceListItemBase> getItems() {
        return (List<ServiceListItemBase>) this.items;
    }

    public final ObservableField<String> getSelectServiceTitleObs() {
        return this.selectServiceTitleObs;
    }

    public final ObservableField<String> getSizeObs() {
        return this.sizeObs;
    }

    /**
     * True only when items is non-null and has at least one element, so a null list and an empty
     * list both give false.
     */
    public final boolean isShowSelectDialogIcon() {
        List<? extends ServiceListItemBase> list = this.items;
        return !(list == null || list.isEmpty());
    }

    public final void setItems(List<? extends ServiceListItemBase> list) {
        this.items = list;
    }

    public final void setSelectServiceTitleObs(ObservableField<String> selectServiceTitleObs) {
        this.selectServiceTitleObs = selectServiceTitleObs;
    }

    public final void setSizeObs(ObservableField<String> sizeObs) {
        this.sizeObs = sizeObs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The creator reads this list straight after the base fields and before the title, so
        // these two writes must keep this order.
        parcel.writeList(this.items);
        parcel.writeString(this.selectServiceTitleObs.get());
    }

    public static final class Creator implements Parcelable.Creator<ServiceListItem> {
        @Override
        public final ServiceListItem createFromParcel(Parcel parcel) {
            // Discards a leading int, and the reads below must mirror the exact order that
            // super.writeToParcel writes.
            parcel.readInt();
            ServiceListItem item = new ServiceListItem();
            item.setName(parcel.readString());
            item.setType(parcel.readString());
            item.setSelect(parcel.readInt() != 0);
            item.isSelectObs().set((Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            // Elements are restored with the base class's class loader.
            item.items = parcel.readArrayList(ServiceListItemBase.class.getClassLoader());
            item.selectServiceTitleObs.set(parcel.readString());
            return item;
        }

        @Override
        public final ServiceListItem[] newArray(int size) {
            return new ServiceListItem[size];
        }
    }
}
