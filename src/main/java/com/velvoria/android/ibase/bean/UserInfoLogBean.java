/*
 * Holds a user sign string and a user phone string, both empty when built without arguments and
 * replaceable through setters.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserInfoLogBean {
    private String user_phone;
    private String user_sign;

    public UserInfoLogBean() {
        // Mask 3 (binary 11) swaps both arguments for empty strings.
        this(null, null, 3, null);
    }

    /**
     * The first argument goes to user_sign and the second to user_phone, the reverse of the order
     * the fields are declared in.
     */
    public UserInfoLogBean(String str, String str2) {
        this.user_sign = str;
        this.user_phone = str2;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public UserInfoLogBean(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public final String getUser_phone() {
        return this.user_phone;
    }

    public final String getUser_sign() {
        return this.user_sign;
    }

    public final void setUser_phone(String str) {
        this.user_phone = str;
    }

    public final void setUser_sign(String str) {
        this.user_sign = str;
    }
}
