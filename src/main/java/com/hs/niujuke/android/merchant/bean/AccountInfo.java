/*
 * Holds an image URL, title and subtitle behind getters alone; nothing here assigns them, so any
 * field not filled from outside reads null.
 */
package com.hs.niujuke.android.merchant.bean;

public final class AccountInfo {

    private String imageUrl;
    private String subTitle;
    private String title;

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getTitle() {
        return title;
    }

}
