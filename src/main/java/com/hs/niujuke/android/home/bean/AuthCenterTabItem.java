/*
 * Holds a tab item's icon, id, name and sort with getters only, plus an observable selection flag
 * that starts false.
 */
package com.hs.niujuke.android.home.bean;

import androidx.databinding.ObservableField;

public final class AuthCenterTabItem {

    private String icon;
    private Integer id;
    private String name;
    private Integer sort;
    private final ObservableField<Boolean> isSelect = new ObservableField<>(false);

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * Returns the same ObservableField each time, so setting it updates every binding that
     * observes this item.
     */
    public ObservableField<Boolean> isSelect(){
        return isSelect;
    }
}
