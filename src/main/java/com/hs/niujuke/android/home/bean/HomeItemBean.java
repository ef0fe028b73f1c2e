/*
 * Holds one home list item's string fields (detailImg, detailVideo, icon, id, jumpPath, name and
 * poster), each read through a getter; no setters exist, so the shown code never changes these
 * values.
 */
package com.hs.niujuke.android.home.bean;

public final class HomeItemBean {

    private String detailImg;
    private String detailVideo;
    private String icon;
    private String id;
    private String jumpPath;
    private String name;
    private String poster;

    public String getDetailImg() {
        return detailImg;
    }

    public String getDetailVideo() {
        return detailVideo;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }
}
