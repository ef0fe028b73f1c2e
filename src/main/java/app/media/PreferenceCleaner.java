package app.media;

import app.util.MmkvUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic preference tool, provide single configuration key remove method.
 */
public final class PreferenceCleaner {
    public static final PreferenceCleaner instance = new PreferenceCleaner();

    /**
     * Remove specified configuration item.
     *
     * @param key The key name to delete.
     */
    public final void removePreference(String key) {
        // A null key is rejected before the store is touched.
        Intrinsics.checkNotNullParameter(key, "key");
        MmkvUtil.INSTANCE.remove(key);
    }
}
