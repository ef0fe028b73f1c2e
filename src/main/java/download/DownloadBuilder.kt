/*
 * Data types shared by the download code. A caller's DownloadBuilder picks the destination, and
 * createDownloadSink turns it into a DownloadSink that holds the open stream plus its file or uri.
 * The download flow then reports through DownloadEvent. The parcelable item type and the two
 * callback interfaces describe single and batch downloads.
 */
package download

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * 下载保存位置：文件，或按内容类型创建的 uri
 */
abstract class DownloadBuilder {
    /**
     * When this is non-null it wins over both the uri from createUri and fileName.
     */
    open val file: File? = null
    /**
     * Used only when there is neither a file nor a uri. A blank value is treated as missing.
     */
    open val fileName: String? = null

    abstract fun getContext(): Context

    abstract fun createUri(contentType: String): Uri?
}

class DownloadSink(val output: java.io.OutputStream?, val file: File? = null, val uri: Uri? = null)

sealed class DownloadEvent {
    class Progress(val current: Long, val total: Long, val progress: Float) : DownloadEvent()
    class Success(val uri: Uri) : DownloadEvent()
    class Error(val throwable: Throwable) : DownloadEvent()
}

@Parcelize
class DownloadItem(val url: String?, val type: Int) : Parcelable

interface DownloadCallback {
    fun onProgress(progress: Int)

    fun onSuccess(uri: Uri)

    fun onError(msg: String)
}

interface MultipleDownloadCallback {
    fun onProgress(count: Int, total: Int)

    fun onError(msg: String)

    fun onComplete(uris: List<Uri>)
}
