/*
 * Holds a single mutable, app-wide default limit that starts at 100.
 */
package app.media;

public class DefaultConfig {
    public static int defaultLimit = 100;
}
