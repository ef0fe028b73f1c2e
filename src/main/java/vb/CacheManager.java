package vb;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（cache 目录）大小
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** 缓存目录的大小，如 "1.25M" */
    public String getCacheSize(Context context) {
        long bytes = sizeOf(context.getCacheDir());
        return String.format(Locale.ROOT, "%.2fM", bytes / 1024.0 / 1024.0);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
