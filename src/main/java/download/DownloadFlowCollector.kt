/*
 * Relays each download event to the optional callback on the main thread, launching one coroutine
 * per event and mapping progress, success and error to the matching callback method.
 */
package download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DownloadFlowCollector(private val callback: DownloadCallback?) : FlowCollector<DownloadEvent> {
    override suspend fun emit(value: DownloadEvent) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DownloadEvent) {
        GlobalScope.launch(Dispatchers.Main) {
            // Each callback call is wrapped in runCatching, so an exception thrown inside it is
            // swallowed rather than reaching the launched coroutine.
            if (result is DownloadEvent.Progress) {
                kotlin.runCatching { callback?.onProgress(result.progress.toInt()) }
            } else if (result is DownloadEvent.Success) {
                kotlin.runCatching { callback?.onSuccess(result.uri) }
            } else if (result is DownloadEvent.Error) {
                kotlin.runCatching { callback?.onError(result.throwable.message.toString()) }
            }
        }
    }


}
