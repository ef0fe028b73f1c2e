/*
 * Groups six string fields about a share target, exposed only through getters; nothing in this
 * class assigns them, so a new instance returns null from each getter.
 */
package com.velvoria.android.common.bean;

public final class ShareInfo {
    private String appId;
    private String appUrl;
    private String copyText;
    private String path;
    private String pluginPath;
    private String url;

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppUrl() {
        return this.appUrl;
    }

    public final String getCopyText() {
        return this.copyText;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getPluginPath() {
        return this.pluginPath;
    }

    public final String getUrl() {
        return this.url;
    }
}
