/*
 * Holds one tab entry of a merchant list: an id and a name that can be changed later, plus an
 * observable selection flag that starts as FALSE for data binding to watch.
 */
package com.hs.niujuke.android.merchant.bean;

import androidx.databinding.ObservableField;

public final class MerchantListTabItem {

    private int id;

    private String name;

    /**
     * Final reference, so bound views keep observing the same field; change the selection by
     * calling set on the field this getter returns.
     */
    private final ObservableField<Boolean> isSelect;

    public MerchantListTabItem(int id, String name) {
        this.id = id;
        this.name = name;
        this.isSelect = new ObservableField<>(Boolean.FALSE);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
