/*
 * Wraps a list of ShopItemBean entries behind a getter and setter; the list starts null.
 */
package com.velvoria.android.common.bean;

import java.util.List;

public final class ShopList {
    private List<ShopItemBean> list;

    public final List<ShopItemBean> getList() {
        return this.list;
    }

    public final void setList(List<ShopItemBean> list) {
        this.list = list;
    }
}
