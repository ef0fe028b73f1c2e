/*
 * Sends a media-scanner broadcast for the uri through the application context, so it does not
 * depend on any activity.
 */
package download

import android.content.Intent
import android.net.Uri
import app.core.AppContextHolder

/**
 * 通知媒体库扫描新保存的文件（Android Q 以前）
 */
object MediaScanner {
    fun scanFile(uri: Uri) {
        AppContextHolder.getContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }
}
