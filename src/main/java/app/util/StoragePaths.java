/*
 * Names the app's folder under the shared DCIM directory, "DCIM/haoSheng". MediaSaver uses it as
 * the relative path and as the directory to create.
 */
package app.util;

import android.os.Environment;

import java.io.File;

public final class StoragePaths {
    /**
     * Public and mutable, so reassigning it changes where later saves go.
     */
    public static String rootDir =  Environment.DIRECTORY_DCIM + File.separator + "haoSheng";
    private static String rootDownLoadDir =  Environment.DIRECTORY_DOWNLOADS + File.separator + "haoSheng";
    private static String rootMoviesDir =  Environment.DIRECTORY_MOVIES + File.separator + "haoSheng";

	public static final StoragePaths INSTANCE = new StoragePaths();

	public String getRootDir() {
        return rootDir;
    }
}
