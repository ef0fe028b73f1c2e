/*
 * Tab entry with a title and an observable selection flag that starts unselected.
 */
package com.hs.niujuke.android.mine.bean;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceSetTabBean {
    private ObservableField<Boolean> isSelect = new ObservableField<>(false);
    /**
     * Never null: it has a default and setTitle throws on a null argument.
     */
    private String title = "";

    public final String getTitle() {
        return this.title;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    /**
     * The Kotlin check rejects null, so isSelect() always returns a field.
     */
    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
