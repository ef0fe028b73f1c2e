/*
 * Holds one file URL string, which stays null until setFileUrl assigns it.
 */
package com.velvoria.android.common.bean;

public final class UploadResBean {
    private String fileUrl;

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
