// Part of the material stand-ins (material is not served here): reads attributes by name, as
// the app's res declares them, for AppBarLayout, CollapsingToolbarLayout and TabLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Finds an attribute by its name with or without a namespace prefix, so "app:x" and "x" both match
 * "x". A resource-backed attribute is read through a one-entry TypedArray that is recycled after
 * the read. An attribute that is missing or has no resource id gives the default or null, except
 * in integer, which then falls back to the raw attribute value.
 */
public final class XmlAttrs {
    private XmlAttrs() {
    }

    public static int index(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n != null && (n.equals(name) || n.endsWith(":" + name))) {
                return i;
            }
        }
        return -1;
    }

    public static boolean has(AttributeSet attrs, String name) {
        return index(attrs, name) >= 0;
    }

    private static TypedArray typed(Context c, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) {
            return null;
        }
        int res = attrs.getAttributeNameResource(i);
        return res == 0 ? null : c.obtainStyledAttributes(attrs, new int[] {res});
    }

    public static int integer(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            int i = index(attrs, name);
            return i < 0 ? def : attrs.getAttributeIntValue(i, def);
        }
        try {
            return a.getInt(0, def);
        } finally {
            a.recycle();
        }
    }

    public static float floatValue(Context c, AttributeSet attrs, String name, float def) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getFloat(0, def);
        } finally {
            a.recycle();
        }
    }

    public static boolean bool(Context c, AttributeSet attrs, String name, boolean def) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getBoolean(0, def);
        } finally {
            a.recycle();
        }
    }

    public static int dimension(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getDimensionPixelSize(0, def);
        } finally {
            a.recycle();
        }
    }

    public static Drawable drawable(Context c, AttributeSet attrs, String name) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return null;
        }
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    public static CharSequence text(Context c, AttributeSet attrs, String name) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return null;
        }
        try {
            return a.getText(0);
        } finally {
            a.recycle();
        }
    }

    public static int color(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getColor(0, def);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList colors(Context c, AttributeSet attrs, String name) {
        TypedArray a = typed(c, attrs, name);
        if (a == null) {
            return null;
        }
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }
}
