/*
 * Measures the total bytes in the image_manager_disk_cache folder under the app cache directory,
 * counting files in subfolders too. It returns the total as a string with a Byte, KB, MB, GB or TB
 * suffix. Any failure gives an empty string instead of an exception.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class CacheSizeHelper {
    public static CacheSizeHelper instance;

    public CacheSizeHelper() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static CacheSizeHelper getInstance() {
        if (instance == null) {
            instance = new CacheSizeHelper();
        }
        return instance;
    }

    public String getImageCacheSize(Context context) {
        String cacheSize = "";
        try {
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            long imageSize = getDirectorySize(file);
            cacheSize = formatSize(imageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 递归方法，返回文件夹下所有文件的大小
     *
     * @param directory 目录文件
     */
    public final long getDirectorySize(File directory) {
        long size = 0;
        try {
            // listFiles returns null for a missing path or a non-directory, so the loop throws,
            // the catch swallows it, and the size summed so far is returned, which is 0 for a
            // missing cache folder.
            File[] files = directory.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getDirectorySize(file); //遍历子目录，并合计大小
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 for each unit and stops at the first unit where the value is at least 1,
     * rounding half up to two places. For example, 1536 gives 1.50KB and 1572864 gives 1.50MB,
     * while 500 gives 500.0Byte because size is a double.
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
