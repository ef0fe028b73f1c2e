/*
 * Holds two integer view IDs, each assigned once when the class loads.
 */
package app.core;

public final class BindingColors {
    public static final int firstViewId;
    public static final int secondViewId;

    static {
        firstViewId = 2131230977;
        secondViewId = 2131230979;
    }
}
