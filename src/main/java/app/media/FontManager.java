/*
 * Loads the semibold D-DIN font from assets on the first call and returns the same Typeface on
 * every later call.
 */
package app.media;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class FontManager {
    public static final FontManager INSTANCE = new FontManager();
    public static Typeface cachedTypeface;

    public final Typeface getTypeface(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the first caller's context is used for loading; later contexts just receive the
        // cached font.
        if (cachedTypeface == null) {
            cachedTypeface = Typeface.createFromAsset(context.getAssets(), "D-DIN-PRO-600-SemiBold.otf");
        }
        return cachedTypeface;
    }
}
