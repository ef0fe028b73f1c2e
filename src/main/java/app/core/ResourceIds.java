/*
 * Holds two integer resource IDs, each assigned once when the class loads.
 */
package app.core;

public final class ResourceIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131820556;
        secondResId = 2131820813;
    }
}
