/*
 * A titled section of merchant info: a title, an optional list of buttons and a list of
 * MerchantContent entries. getOneTitle and getOneContent read only the first entry and return an
 * empty string when the list is null or empty or the value is null, and isShowButton checks for at
 * least one button. buttonList has no setter here.
 */
package com.hs.niujuke.android.merchant.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class MerchantItem {
    private List<Button> buttonList;
    private List<MerchantContent> list;
    private String title;

    public MerchantItem(String str) {
        this.title = str;
    }

    public MerchantItem() {
        // Goes through the default-argument constructor below with mask 1, so the title ends up
        // null.
        this(null, 1, null);
    }

    public MerchantItem(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask picks the default: mask 1 with "x" still gives a null title, while
        // mask 0 with "x" keeps "x".
        this((i & 1) != 0 ? null : str);
    }

    public final List<Button> getButtonList() {
        return this.buttonList;
    }

    public final List<MerchantContent> getList() {
        return this.list;
    }

    public final String getOneContent() {
        String content;
        boolean z = true;
        Collection<MerchantContent> collection = this.list;
        if (collection != null && !collection.isEmpty()) {
            z = false;
        }
        if (z) {
            return "";
        }
        List<MerchantContent> list = this.list;
        // Cannot fail here, since a null or empty list has already returned above.
        Intrinsics.checkNotNull(list);
        String content2 = list.get(0).getContent();
        if (content2 == null) {
            content = "";
        } else {
            content = content2;
        }
        return content;
    }

    public final String getOneTitle() {
        String title;
        boolean z = true;
        Collection<MerchantContent> collection = this.list;
        if (collection != null && !collection.isEmpty()) {
            z = false;
        }
        if (z) {
            return "";
        }
        List<MerchantContent> list = this.list;
        Intrinsics.checkNotNull(list);
        String title2 = list.get(0).getTitle();
        if (title2 == null) {
            title = "";
        } else {
            title = title2;
        }
        return title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowButton() {
        Collection<Button> collection = this.buttonList;
        return !(collection == null || collection.isEmpty());
    }

    public final void setList(List<MerchantContent> list) {
        this.list = list;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
