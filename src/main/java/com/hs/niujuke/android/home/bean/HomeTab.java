/*
 * Holds a tab's id and name with an observable selection flag that starts false; isSelect()
 * returns that same field on each call, for bindings.
 */
package com.hs.niujuke.android.home.bean;

import androidx.databinding.ObservableField;

public final class HomeTab {

    private String id;
    private String name;
    private final ObservableField<Boolean> isSelect = new ObservableField<>(false);

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ObservableField<Boolean> isSelect() {
        return isSelect;
    }
}
