/*
 * Carries app-level values: a version string, two Boolean flags and two further strings, set in
 * order through the five-argument constructor or one by one through setters. The no-argument
 * constructor gives empty strings and Boolean.FALSE instead of null, while setters store whatever
 * they are given, null included.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppInfoBean {
    private String app_version;
    private Boolean use_proxy;
    private String app_type;
    private Boolean firstLaunch;
    private String isworking;

    public AppInfoBean() {
        // Mask 31 is binary 11111, which sets all five bits, so every argument is swapped for its
        // default.
        this(null, null, null, null, null, 31, null);
    }

    public AppInfoBean(String str, Boolean bool, String str2, Boolean bool2, String str3) {
        this.app_version = str;
        this.use_proxy = bool;
        this.app_type = str2;
        this.firstLaunch = bool2;
        this.isworking = str3;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public AppInfoBean(String str, Boolean bool, String str2, Boolean bool2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 map in order to app_version, use_proxy, app_type, firstLaunch and
        // isworking; the Boolean positions default to FALSE and the string positions to empty
        // strings.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? Boolean.FALSE : bool, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? Boolean.FALSE : bool2, (i & 16) != 0 ? "" : str3);
    }

    public final String getApp_type() {
        return this.app_type;
    }

    public final String getApp_version() {
        return this.app_version;
    }

    public final Boolean getFirstLaunch() {
        return this.firstLaunch;
    }

    public final String getIsworking() {
        return this.isworking;
    }

    public final Boolean getUse_proxy() {
        return this.use_proxy;
    }

    public final void setApp_type(String str) {
        this.app_type = str;
    }

    public final void setApp_version(String str) {
        this.app_version = str;
    }

    public final void setFirstLaunch(Boolean bool) {
        this.firstLaunch = bool;
    }

    public final void setIsworking(String str) {
        this.isworking = str;
    }

    public final void setUse_proxy(Boolean bool) {
        this.use_proxy = bool;
    }
}
