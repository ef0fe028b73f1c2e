/*
 * Holds two string resource IDs; appSchemeId feeds AppContextHolder.getAppScheme.
 */
package app.core;

public final class StringIds {
    public static final int appSchemeId;
    public static final int secondStringId;

    static {
        appSchemeId = 2131755040;
        secondStringId = 2131755229;
    }
}
