/*
 * Holds one theme attribute resource ID, assigned once when the class loads.
 */
package app.core;

public final class AttrIds {
    public static final int themeAttrId;

    static {
        themeAttrId = 2130771988;
    }
}
