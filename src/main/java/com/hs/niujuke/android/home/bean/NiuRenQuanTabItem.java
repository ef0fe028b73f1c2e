/*
 * One cooperation type tab: an id, a name and an icon, plus a selection flag that starts false.
 */
package com.hs.niujuke.android.home.bean;

import androidx.databinding.ObservableField;

/**
 * 牛人圈合作类型
 */
public final class NiuRenQuanTabItem {

    private int id;
    private String name;
    private String icon;
    /**
     * transient keeps the flag out of serialization. isSelect returns this same observable each
     * time, so views bound to it see every change.
     */
    private final transient ObservableField<Boolean> isSelect = new ObservableField<>(false);

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public ObservableField<Boolean> isSelect() {
        return isSelect;
    }
}
