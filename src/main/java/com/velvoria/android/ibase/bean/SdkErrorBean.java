/*
 * Records an error reported by a named SDK as three strings, which default to empty strings when
 * built without arguments and can be replaced through setters.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkErrorBean {
    private String errorCode;
    private String errorString;
    private String sdkName;

    public SdkErrorBean() {
        // Mask 7 is binary 111, covering all three arguments.
        this(null, null, null, 7, null);
    }

    /**
     * Argument order is sdkName, errorCode, errorString, which differs from the order the fields
     * are declared in.
     */
    public SdkErrorBean(String str, String str2, String str3) {
        this.sdkName = str;
        this.errorCode = str2;
        this.errorString = str3;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public SdkErrorBean(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorString() {
        return this.errorString;
    }

    public final String getSdkName() {
        return this.sdkName;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setErrorString(String str) {
        this.errorString = str;
    }

    public final void setSdkName(String str) {
        this.sdkName = str;
    }
}
