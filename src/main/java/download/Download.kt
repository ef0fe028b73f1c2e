/*
 * Downloads a URL through Retrofit into a place chosen by a DownloadBuilder and reports progress,
 * success or error as a cold Flow. download fetches the response, asks openDownloadSink for an
 * output based on the response's content type, and copies the body in buffer-sized chunks,
 * emitting progress after each. It then closes the streams and emits Success with the sink's
 * content uri, or a file uri when the sink wrote to a file. When the body, the sink or its stream
 * is missing, and when an exception is thrown, the flow emits an Error instead.
 */
package download

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import network.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Thin entry point that delegates to createDownloadSink and throws the same FileNotFoundException.
 */
@Throws(FileNotFoundException::class)
fun openDownloadSink(build: DownloadBuilder, mimeType: String): DownloadSink {
    return createDownloadSink(build, mimeType)
}

// Writes to the builder's file, else to its content uri, else to a new file in the app's files dir.
@Throws(FileNotFoundException::class)
fun createDownloadSink(build: DownloadBuilder, mimeType: String): DownloadSink {
    val context = build.getContext()
    // createUri is called even when the builder has a file, though the file is then used.
    val uri = build.createUri(mimeType)
    build.file?.let {
        return DownloadSink(FileOutputStream(it), it)
    }
    uri?.let {
        // openOutputStream can return null, in which case download emits an Error.
        return DownloadSink(context.contentResolver.openOutputStream(it), uri = it)
    }
    // A null or blank name falls through to a generated one.
    val fileNameValid = build.fileName?.takeIf { it.isNotBlank() }
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    val realFileName =
        fileNameValid ?: "${System.currentTimeMillis()}.$extension"
    val fallbackFile = File(context.filesDir.toString(), realFileName)
    return DownloadSink(FileOutputStream(fallbackFile), fallbackFile)
}

fun download(url: String, build: DownloadBuilder): Flow<DownloadEvent> = flow {
    try {
        val delegateHttp =
            ApiClient.getInstance().create(DownloadApi::class.java)
        // execute() blocks the calling thread, so the flow has to be collected off the main
        // thread.
        val response = delegateHttp.download(url).execute()
        val body = response.body() ?: return@flow emit(DownloadEvent.Error(RuntimeException("下载出错")))
        var total = 0

        // The length is -1 when the server does not send one, so every progress fraction then
        // comes out negative.
        val maxValue = body.contentLength()

        // A missing content type makes this the text null, which MimeTypeMap does not map to any
        // extension.
        val mime = body.contentType().toString()
        val content = body.byteStream()
        val sink = try {
            openDownloadSink(build, mime)
        } catch (e: Exception) {
            return@flow emit(DownloadEvent.Error(e))
        }
        val output = sink.output ?: return@flow emit(DownloadEvent.Error(RuntimeException("下载出错")))
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val stream = BufferedInputStream(content, DEFAULT_BUFFER_SIZE)

        var read = 0
        // With the 8,192-byte buffer, a 20,000-byte body may arrive as 8,192, 8,192 and 3,616
        // bytes, giving progress of about 0.41, 0.82 and 1.0.
        while (stream.read(buffer, 0, DEFAULT_BUFFER_SIZE).also {
                read = it
            } != -1) {
            output.write(buffer, 0, read)
            total += read
            emit(DownloadEvent.Progress(total.toLong(), maxValue, total.toFloat() / maxValue))
        }

        stream.close()
        output.close()

        content.close()
        // The content uri takes precedence; file sinks are reported as a file-scheme uri built
        // from the file.
        sink.uri?.let {
            emit(DownloadEvent.Success(it))
        } ?: emit(DownloadEvent.Success(Uri.fromFile(sink.file)))
    } catch (e: Throwable) {
        emit(DownloadEvent.Error(e))
    }
}
