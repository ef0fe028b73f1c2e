/*
 * Reads the whole content behind a content Uri into memory on the IO dispatcher and returns it.
 */
package app.util

import android.net.Uri
import app.core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtil {

    suspend fun readBytes(fileUri: Uri): ByteArray? {
        var data: ByteArray? = null
        withContext(Dispatchers.IO) {
            try {
                // A null stream or any thrown exception leaves data null, so callers get null
                // rather than an error.
                AppContextHolder.getContext().contentResolver.openInputStream(fileUri)?.let {
                    data = it.readBytes()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return data
    }
}
