/*
 * Compresses a video on an IO thread through the shared Compressor instance, taking the input as
 * either a content Uri or a file path. Both functions return whatever the compressor returns. Any
 * thrown Exception is logged and turned into null, so callers must treat null as failure.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import compressor.Compressor

class CompressVideo {

    companion object {
        suspend fun compressVideo(
            context: Context,
            uri: Uri,
            outputPath: String = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES
            ).path
        ): String? {
            return withContext(Dispatchers.IO) {
                try {
                    Compressor.getInstance(context).compress(uri, outputPath)
                } catch (e: Exception) {
                    Log.e("Compressor", "Error: ${e.message}")
                    // Null is the only failure signal the caller gets, because the exception is
                    // not rethrown.
                    null
                }
            }
        }

        suspend fun compressVideoByPath(
            context: Context,
            inputPath: String,
            outputPath: String = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES
            ).path
        ): String? {
            return withContext(Dispatchers.IO) {
                try {
                    // This has the same error handling as compressVideo, but the input is a
                    // filesystem path instead of a Uri.
                    Compressor.getInstance(context).compressByPath(inputPath, outputPath)
                } catch (e: Exception) {
                    Log.e("Compressor", "Error: ${e.message}")
                    null
                }
            }

        }
    }
}
