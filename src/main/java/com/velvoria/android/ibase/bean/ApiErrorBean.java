/*
 * Holds four string fields that describe a failed network request: a response code, the URL, the
 * response body and a path. The no-argument constructor goes through the masked constructor, so
 * every field starts as an empty string rather than null. After that, each field is read and
 * replaced through its own getter and setter with no checks, so null can still be stored later.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 接口异常错误实体类
 */
public final class ApiErrorBean {
    private String network_resp_code;
    private String network_load_failed_url;
    private String network_load_failed_response;
    private String network_load_failed_path;

    public ApiErrorBean() {
        // Mask 15 is binary 1111, so all four bits are set and each of the four arguments is
        // replaced by an empty string.
        this(null, null, null, null, 15, null);
    }

    public ApiErrorBean(String network_resp_code, String network_load_failed_url, String network_load_failed_response, String network_load_failed_path) {
        this.network_resp_code = network_resp_code;
        this.network_load_failed_url = network_load_failed_url;
        this.network_load_failed_response = network_load_failed_response;
        this.network_load_failed_path = network_load_failed_path;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public ApiErrorBean(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The default for every position is an empty string, and the marker argument is never
        // read.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    public final String getNetwork_load_failed_path() {
        return this.network_load_failed_path;
    }

    public final String getNetwork_load_failed_response() {
        return this.network_load_failed_response;
    }

    public final String getNetwork_load_failed_url() {
        return this.network_load_failed_url;
    }

    public final String getNetwork_resp_code() {
        return this.network_resp_code;
    }

    public final void setNetwork_load_failed_path(String str) {
        this.network_load_failed_path = str;
    }

    public final void setNetwork_load_failed_response(String str) {
        this.network_load_failed_response = str;
    }

    public final void setNetwork_load_failed_url(String str) {
        this.network_load_failed_url = str;
    }

    public final void setNetwork_resp_code(String str) {
        this.network_resp_code = str;
    }
}
