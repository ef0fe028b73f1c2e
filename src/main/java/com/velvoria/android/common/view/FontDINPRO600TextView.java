/*
 * A text view that sets its typeface at construction to the one FontManager returns for the
 * context, and also keeps a fixed namespace string that its getter exposes.
 */
package com.velvoria.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.FontManager;

public final class FontDINPRO600TextView extends AppCompatTextView {
    public final String androidSchema;

    public FontDINPRO600TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontDINPRO600TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set once and exposed only through getANDROID_SCHEMA.
        this.androidSchema = "http://schemas.android.com/apk/res/android";

        setTypeface(FontManager.INSTANCE.getTypeface(context));
    }

    public final String getANDROID_SCHEMA() {
        return androidSchema;
    }
}
