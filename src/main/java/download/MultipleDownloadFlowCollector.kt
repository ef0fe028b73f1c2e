/*
 * Tallies batch results from the merged flow by counting successes and failures against the item
 * count, then calls onComplete with the collected Uris once they add up.
 */
package download

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class MultipleDownloadFlowCollector(
    private val callback: MultipleDownloadCallback,
    private val items: MutableList<DownloadItem?>,
    private val uris: ArrayList<Uri>
) : FlowCollector<DownloadEvent> {
    private var count = 0
    private var failed = 0
    override suspend fun emit(value: DownloadEvent) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DownloadEvent) {
        if (result is DownloadEvent.Success) {
            callback.onProgress(++count, items.size)
            uris.add(result.uri)
        } else if (result is DownloadEvent.Error) {
            failed++
            callback.onError("下载失败")
        }
        // With 3 items, 2 successes and 1 error reach 3 and complete the batch, while other event
        // types change neither counter.
        if (count + failed == items.size) callback.onComplete(uris)
    }


}
