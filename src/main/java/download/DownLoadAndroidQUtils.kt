/*
 * Starts downloads on background coroutines. A single file streams its download() events into a
 * DownloadFlowCollector. A batch builds one flow per item, merges them, and feeds every event into
 * one MultipleDownloadFlowCollector that fills the shared savedUrls list.
 */
package download

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

object DownLoadAndroidQUtils {

    fun downLoadFile(fileUrl: String, displayName: String, callback: DownloadCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            download(fileUrl, SaveUriProvider(displayName)).collect(DownloadFlowCollector(callback))
        }
    }

    fun multipleDownloadFile(list: MutableList<DownloadItem?>, callback: MultipleDownloadCallback) {
        GlobalScope.launch(Dispatchers.Main) {
            val savedUrls = arrayListOf<Uri>()
            val flows = arrayListOf<Flow<DownloadEvent>>()
            list.forEach { item ->
                val name = FileNameHelper.generateFileName(item?.url.orEmpty(), item?.type ?: -1)
                flows += download(item!!.url.orEmpty(), MultipleSaveUriProvider(name))
            }
            // Any exception upstream ends collection, and the catch still reports the Uris saved
            // so far through onComplete.
            flows.merge().flowOn(Dispatchers.IO).catch { callback.onComplete(savedUrls) }
                .collect(MultipleDownloadFlowCollector(callback, list, savedUrls))
        }
    }
}
