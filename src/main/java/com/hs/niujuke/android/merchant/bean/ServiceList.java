/*
 * Groups a titled section of ServiceListItem entries; both fields are plain mutable values with no
 * derived logic.
 */
package com.hs.niujuke.android.merchant.bean;

import java.util.List;

public final class ServiceList {

    private List<ServiceListItem> list;

    private String title;

    public final List<ServiceListItem> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setList(List<ServiceListItem> list) {
        this.list = list;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
