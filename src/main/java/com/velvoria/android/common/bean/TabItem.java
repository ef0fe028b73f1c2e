/*
 * Holds a tab's fixed name and value plus an observable selected flag for data binding; name and
 * value cannot change after construction, while the flag starts FALSE.
 */
package com.velvoria.android.common.bean;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    private final String name;
    private final String value;
    private ObservableField<Boolean> isSelect;

    public TabItem() {
        // Mask 3 replaces both arguments, so the tab gets an empty-string name and value.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public TabItem(String name, String value) {
        this.name = name;
        this.value = value;
        this.isSelect = new ObservableField<>(Boolean.FALSE);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    /**
     * Swaps in a different ObservableField; the check rejects null, so isSelect never returns
     * null.
     */
    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TabItem(String name, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : value);
    }
}
