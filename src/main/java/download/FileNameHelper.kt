/*
 * Entry points that pass downloads to DownLoadAndroidQUtils. A single download first gets a file
 * name from generateFileName, while batches are passed on as DownloadItem lists.
 */
package download

import android.app.Activity
import android.net.Uri

/**
 * 下载文件：按类型（1 图片，2 视频，3 安装包）命名后保存到下载目录
 */
object FileNameHelper {
    @JvmStatic
    fun download(activity: Activity, url: String, type: Int, callback: DownloadCallback?) {
        DownLoadAndroidQUtils.downLoadFile(url, generateFileName(url, type), callback)
    }

    @JvmStatic
    fun downloadFiles(activity: Activity, items: List<DownloadItem>, callback: MultipleDownloadCallback) {
        DownLoadAndroidQUtils.multipleDownloadFile(items.toMutableList(), callback)
    }

    @JvmStatic
    fun downloadImages(activity: Activity, urls: List<String>, type: Int, callback: MultipleDownloadCallback) {
        // Every URL in the list gets the same type.
        downloadFiles(activity, urls.map { DownloadItem(it, type) }, callback)
    }

    @JvmStatic
    fun generateFileName(url: String, type: Int): String {
        // A last path segment containing a dot is kept, so a path ending in photo.png keeps
        // photo.png. A segment without a dot, or no segment at all, gets a generated name.
        val name = Uri.parse(url).lastPathSegment
        if (!name.isNullOrBlank() && name.contains('.')) {
            return name
        }
        // With no usable name, type 2 gives <millis>.mp4, and any type other than 1, 2 or 3 gets
        // the bin extension.
        val extension = when (type) {
            1 -> "jpg"
            2 -> "mp4"
            3 -> "apk"
            else -> "bin"
        }
        return "${System.currentTimeMillis()}.$extension"
    }
}
