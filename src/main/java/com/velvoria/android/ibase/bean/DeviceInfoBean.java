/*
 * Holds five device-description strings, filled either by position or by setters. The no-argument
 * constructor gives every field an empty string instead of null, while setters accept null without
 * checking.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfoBean {
    private String systemVersion;
    private String network;
    private String device_id;
    private String cellular;
    private String deviceName;

    public DeviceInfoBean() {
        // Mask 31 (binary 11111) sets one bit per argument, so all five become empty strings.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Argument order is systemVersion, network, device_id, cellular, deviceName; mixing up
     * positions still compiles, since all five are strings.
     */
    public DeviceInfoBean(String str, String str2, String str3, String str4, String str5) {
        this.systemVersion = str;
        this.network = str2;
        this.device_id = str3;
        this.cellular = str4;
        this.deviceName = str5;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public DeviceInfoBean(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 covers the first argument, 2 the second, then 4, 8 and 16; a mask of 5, for
        // example, empties systemVersion and device_id and keeps the other three.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5);
    }

    public final String getCellular() {
        return this.cellular;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDevice_id() {
        return this.device_id;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final String getSystemVersion() {
        return this.systemVersion;
    }

    public final void setCellular(String str) {
        this.cellular = str;
    }

    public final void setDeviceName(String str) {
        this.deviceName = str;
    }

    public final void setDevice_id(String str) {
        this.device_id = str;
    }

    public final void setNetwork(String str) {
        this.network = str;
    }

    public final void setSystemVersion(String str) {
        this.systemVersion = str;
    }
}
