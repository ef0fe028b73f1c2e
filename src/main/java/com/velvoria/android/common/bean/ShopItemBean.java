/*
 * Models one selectable entry with an id, name, phone, role id, role name and integer type,
 * parcelable between Android components, plus an observable selection flag for data binding. The
 * five strings stay non-null through Kotlin null checks in the main constructor and setters. Only
 * the five strings and the type enter the Parcel; the selection state is not written, so a
 * recreated item starts unselected. ShopList holds these items in a list.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemBean implements Parcelable {
    public static final Parcelable.Creator<ShopItemBean> CREATOR = new Creator();
    private String id;
    private ObservableField<Boolean> isSelect;
    private String name;
    private String phone;
    private String roleId;
    private String roleName;
    private int type;

    public ShopItemBean() {
        // Mask 63 (binary 111111) defaults all six arguments: five empty strings and type 0.
        this((String) null, (String) null, (String) null, (String) null, (String) null, 0, 63, (DefaultConstructorMarker) null);
    }

    public ShopItemBean(String id, String name, String phone, String roleId, String roleName, int type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        Intrinsics.checkNotNullParameter(roleName, "roleName");
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.roleId = roleId;
        this.roleName = roleName;
        this.type = type;
        // Every new instance, including one rebuilt from a Parcel, gets its own ObservableField
        // starting at FALSE, so bound views show it unselected until something sets it.
        this.isSelect = new ObservableField<>(Boolean.FALSE);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Returns the field object itself, so callers change selection by calling set on it and
     * listeners registered on that field are notified; setSelect instead swaps in a different
     * field object.
     */
    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setRoleId(String roleId) {
        Intrinsics.checkNotNullParameter(roleId, "<set-?>");
        this.roleId = roleId;
    }

    public final void setRoleName(String roleName) {
        Intrinsics.checkNotNullParameter(roleName, "<set-?>");
        this.roleName = roleName;
    }

    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order id, name, phone, roleId, roleName, type must match the read order in
        // createFromParcel.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.roleId);
        parcel.writeString(this.roleName);
        parcel.writeInt(this.type);
    }

    public static final class Creator implements Parcelable.Creator<ShopItemBean> {
        @Override
        public final ShopItemBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Strings are read in argument order, and because the fields are never null when
            // written, each readString returns a value that passes the constructor's checks.
            return new ShopItemBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ShopItemBean[] newArray(int i) {
            return new ShopItemBean[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShopItemBean(String id, String name, String phone, String roleId, String roleName, int type, int mask, DefaultConstructorMarker marker) {
        // For instance, mask 32 keeps the five strings and replaces only type with 0.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : phone, (mask & 8) != 0 ? "" : roleId, (mask & 16) != 0 ? "" : roleName, (mask & 32) != 0 ? 0 : type);
    }
}
