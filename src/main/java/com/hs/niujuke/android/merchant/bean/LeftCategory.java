/*
 * Data-binding row model for one category entry: text is a plain label, while content, color and
 * selection live in ObservableFields so bound views refresh when they are set. Each new row starts
 * with a fixed placeholder content string, a fixed hex color and selection off.
 */
package com.hs.niujuke.android.merchant.bean;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class LeftCategory {
    private final ObservableField<Integer> color;
    private final ObservableField<String> contentObs;
    private final ObservableField<Boolean> isSelect;
    private String text;

    public LeftCategory(String str) {
        // A null text is rejected here with an exception rather than stored.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.contentObs = new ObservableField<>("待选择");
        this.color = new ObservableField<>(Integer.valueOf(Color.parseColor("#949698")));
        this.isSelect = new ObservableField<>(false);
    }

    public final ObservableField<Integer> getColor() {
        return this.color;
    }

    public final ObservableField<String> getContentObs() {
        return this.contentObs;
    }

    public final String getText() {
        return this.text;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }
}
