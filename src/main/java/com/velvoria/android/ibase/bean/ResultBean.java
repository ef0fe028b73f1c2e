/*
 * Generic page of results: a list of items of type T plus paging and extra fields such as a total
 * count, an end flag and a notice string. Gson fills items from whichever of four JSON keys
 * appears, and getItems hands the same list back typed as List<T>. Apart from wp, every field
 * starts as null, or 0 for total.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 基类
 */
public class ResultBean<T> {
    private Boolean isEnd;

    /**
     * Gson writes this field under items, and when reading it also accepts item, list or lists as
     * the key.
     */
    @SerializedName(alternate = {"item", "list", "lists"}, value = "items")
    private List<? extends T> items;

    private String miniShopRegisterLink;
    private Boolean isNextSearchType;
    private String notice;
    private ShopServiceBean snhopServiceContactInfo;
    private int total;
    /**
     * wp starts as an empty string rather than null.
     */
    private String wp = "";

    public final List<T> getItems() {
        // Unchecked cast of the stored list to List<T>; no copy is made, and null is returned when
        // no items were set.
        return (List<T>) this.items;
    }

    public final String getMiniShopRegisterLink() {
        return this.miniShopRegisterLink;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final ShopServiceBean getSnhopServiceContactInfo() {
        return this.snhopServiceContactInfo;
    }

    public final int getTotal() {
        return this.total;
    }

    public final String getWp() {
        return this.wp;
    }

    public final Boolean isEnd() {
        return this.isEnd;
    }

    public final Boolean isNextSearchType() {
        return this.isNextSearchType;
    }

    public final void setEnd(Boolean bool) {
        this.isEnd = bool;
    }

    public final void setItems(List<? extends T> list) {
        this.items = list;
    }

    public final void setMiniShopRegisterLink(String str) {
        this.miniShopRegisterLink = str;
    }

    public final void setNextSearchType(Boolean bool) {
        this.isNextSearchType = bool;
    }

    public final void setNotice(String str) {
        this.notice = str;
    }

    public final void setSnhopServiceContactInfo(ShopServiceBean shopServiceBean) {
        this.snhopServiceContactInfo = shopServiceBean;
    }

    public final void setTotal(int i) {
        this.total = i;
    }

    public final void setWp(String str) {
        // setWp throws when given null, before anything is assigned.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wp = str;
    }
}
