/*
 * Plain holder of an app key, two URL strings and an int flag with no constructor logic, so a new
 * instance has null strings and a flag of 0 until setters fill them.
 */
package com.velvoria.android.ibase.bean;

public final class AuthStatusBean {
    private String appKey;
    private String h5Url;
    private int isNeedAuth;
    private String oauthUrl;

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getH5Url() {
        return this.h5Url;
    }

    public final String getOauthUrl() {
        return this.oauthUrl;
    }

    public final int isNeedAuth() {
        return this.isNeedAuth;
    }

    public final void setAppKey(String str) {
        this.appKey = str;
    }

    public final void setH5Url(String str) {
        this.h5Url = str;
    }

    public final void setNeedAuth(int i) {
        this.isNeedAuth = i;
    }

    public final void setOauthUrl(String str) {
        this.oauthUrl = str;
    }
}
