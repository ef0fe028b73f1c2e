/*
 * Describes one store for an edit form: name, platform, store type and chosen categories, each
 * kept as ids and display strings. The plain String names and the observable Obs fields are
 * separate, and nothing in this class copies one into the other. Callers must update the
 * observable fields themselves for bound views to change. The return helpers turn missing names
 * into empty strings and summarize the category selection as HTML text.
 */
package com.hs.niujuke.android.merchant.bean;

import androidx.databinding.ObservableField;

import java.util.ArrayList;

public final class Store {

    private int categoryId;

    /**
     * Starts as an empty list, but the setter accepts any list including null, which
     * returnCategoryName tolerates.
     */
    private ArrayList<Integer> categoryIds = new ArrayList<>();

    private ArrayList<BrandCategory> categoryList = new ArrayList<>();

    /**
     * Final, so callers change the displayed text by calling set on it rather than replacing the
     * field.
     */
    private final ObservableField<String> categoryNameObs = new ObservableField<>("");

    private ArrayList<String> categoryNames = new ArrayList<>();

    private int platform;

    private final ObservableField<String> platformNameObs = new ObservableField<>("");

    private String platformLogo;

    private String platformName;

    private String storeName;

    private int storeType;

    private final ObservableField<String> storeTypNameObs = new ObservableField<>("");

    private String storeTypeName;

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final ArrayList<Integer> getCategoryIds() {
        return this.categoryIds;
    }

    public final ArrayList<BrandCategory> getCategoryList() {
        return this.categoryList;
    }

    public final ObservableField<String> getCategoryNameObs() {
        return this.categoryNameObs;
    }

    public final ArrayList<String> getCategoryNames() {
        return this.categoryNames;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final String getPlatformLogo() {
        return this.platformLogo;
    }

    public final String getPlatformName() {
        return this.platformName;
    }

    public final ObservableField<String> getPlatformNameObs() {
        return this.platformNameObs;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final ObservableField<String> getStoreTypNameObs() {
        return this.storeTypNameObs;
    }

    public final int getStoreType() {
        return this.storeType;
    }

    public final String getStoreTypeName() {
        return this.storeTypeName;
    }

    public final String returnCategoryName() {
        // Counts only categoryIds, not categoryNames or categoryList. E.g. three ids give the
        // count 3 followed by a fixed label and colored link text, while null or empty gives "".
        ArrayList<Integer> categoryIds = this.categoryIds;
        if (categoryIds == null || categoryIds.isEmpty()) {
            return "";
        }
        // The result holds HTML markup, so it is meant for an HTML-aware text renderer.
        return this.categoryIds.size() + "个二级类目 <font color=\"#458CF5\">查看详情</font>";
    }

    public final String returnPlatformName() {
        String platformName = this.platformName;
        // Null becomes "", so callers always get a non-null string.
        return platformName == null ? "" : platformName;
    }

    public final String returnStoreType() {
        String storeTypeName = this.storeTypeName;
        return storeTypeName == null ? "" : storeTypeName;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryIds(ArrayList<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public final void setCategoryList(ArrayList<BrandCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public final void setCategoryNames(ArrayList<String> categoryNames) {
        this.categoryNames = categoryNames;
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final void setPlatformLogo(String platformLogo) {
        this.platformLogo = platformLogo;
    }

    public final void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public final void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }
}
