/*
 * One content entry of a merchant section, with title, content, tip, color string and a list of
 * BrandCategory trees. Its helpers feed the view: two visibility checks; returnContent, which adds
 * an HTML link tag when categories exist; and returnContentColor, which parses the stored color
 * and falls back to a fixed one.
 */
package com.hs.niujuke.android.merchant.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.text.StringsKt;

public final class MerchantContent {

    private String content;
    private String contentColor;
    private String tip;
    private String title;
    private ArrayList<BrandCategory> categoryList = new ArrayList<>();

    public final ArrayList<BrandCategory> getCategoryList() {
        return categoryList;
    }

    public final String getContent() {
        return content;
    }

    public final String getContentColor() {
        return contentColor;
    }

    public final String getTip() {
        return tip;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isShowCategoryList() {
        Collection categoryList2 = this.categoryList;
        // A list set to null through setCategoryList counts as empty, the same as a list with no
        // items.
        return !(categoryList2 == null || categoryList2.isEmpty());
    }

    public final boolean isShowTip() {
        String str = this.tip;
        return !(str == null || StringsKt.isBlank(str));
    }

    public final String returnContent() {
        boolean z = true;
        Collection categoryList2 = this.categoryList;
        if (categoryList2 == null || categoryList2.isEmpty()) {
            z = false;
        }
        if (z) {
            // The suffix is HTML font markup, so it only appears as colored text when the caller
            // renders the string as HTML.
            return this.content + " <font color=\"#458CF5\">查看详情 </font>";
        }
        String str2 = this.content;
        return str2 == null ? "" : str2;
    }

    public final int returnContentColor() {
        int color;
        try {
            // parseColor throws on a null, empty or malformed string; catching Throwable sends
            // every such case to the fixed default color below.
            color = Color.parseColor(contentColor);
        } catch (Throwable th) {
            color = Color.parseColor("#141414");
        }
        return color;
    }

    public final void setCategoryList(ArrayList<BrandCategory> arrayList) {
        this.categoryList = arrayList;
    }
}
