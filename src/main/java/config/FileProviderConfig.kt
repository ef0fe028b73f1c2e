/*
 * Builds the authority from the application context's package name each time it is read.
 */
package config

import app.core.AppContextHolder

/**
 * 拍照保存用的 FileProvider authority：包名 + ".fileprovider"
 */
object FileProviderConfig {
    val authority: String
        get() = AppContextHolder.getContext().packageName + ".fileprovider"
}
