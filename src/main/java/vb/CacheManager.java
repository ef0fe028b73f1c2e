/*
 * A singleton that measures one folder under the app cache dir by walking it recursively, then
 * formats the total in mebibytes.
 */
package vb;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 图片缓存（cache/image_manager_disk_cache，关于我们的清除缓存所清空的目录）大小
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** 图片缓存目录的大小，如 "1.25M" */
    public String getCacheSize(Context context) {
        long bytes = sizeOf(new File(context.getCacheDir(), "image_manager_disk_cache"));
        // Bytes are divided by 1024 twice and shown to two decimals with the ROOT locale, so
        // 1,310,720 bytes gives "1.25M" on any device locale.
        return String.format(Locale.ROOT, "%.2fM", bytes / 1024.0 / 1024.0);
    }

    /**
     * A missing path counts 0, and a null from listFiles, such as for an unreadable folder, adds
     * nothing.
     */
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
