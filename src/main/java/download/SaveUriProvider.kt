/*
 * Supplies the destination Uri for a single download, using fileName as the display or file name
 * and the contentType passed in as the MIME type, with the same logic as MultipleSaveUriProvider.
 */
package download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import app.core.AppContextHolder

class SaveUriProvider(override val fileName: String) : DownloadBuilder() {
    override fun getContext(): Context {
        return AppContextHolder.getContext()
    }

    override fun createUri(contentType: String): Uri? {
        // On Q and later the Uri comes from inserting a MediaStore Downloads row, and the
        // RELATIVE_PATH column places it in the public Downloads folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, contentType)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            getContext().contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        } else {
            // Older versions get a file Uri inside this app's external files Downloads directory.
            val downloads = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            Uri.fromFile(File(downloads?.absolutePath + File.separator + fileName))
        }
    }
}
