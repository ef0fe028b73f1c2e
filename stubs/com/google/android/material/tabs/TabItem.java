// Stand-in for com.google.android.material.tabs.TabItem (material is not served here): an XML
// child of TabLayout that TabLayout turns into a tab (android:text, android:icon, android:layout).
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int customLayout;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.icon, android.R.attr.layout, android.R.attr.text});
        try {
            icon = a.getDrawable(0);
            customLayout = a.getResourceId(1, 0);
            text = a.getText(2);
        } finally {
            a.recycle();
        }
    }
}
