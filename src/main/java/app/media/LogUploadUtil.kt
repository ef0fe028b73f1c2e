/*
 * Sends a map of log fields to the server in the background and only writes the outcome to the
 * debug log.
 */
package app.media

import app.mvvm.BaseModel
import app.util.AppLogger
import db.ApiService
import java.util.HashMap
import callback.ResultCallback
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 日志上报
 * */
object LogUploadUtil {

    /**
     * 上传日志
     * */
    fun reportLog(map: HashMap<String, String>) {
        // Runs in GlobalScope on the IO dispatcher, so the upload is not tied to any screen's
        // lifecycle and the caller returns at once with no result.
        GlobalScope.launch(Dispatchers.IO) {
            val result = ApiClient.getInstance().create(ApiService::class.java).uploadLog(map)
            // Success and failure each produce only a debug log line; nothing is retried or
            // returned to the caller.
            BaseModel.execute(result, callback = object : ResultCallback<Any> {
                override fun onSuccess(data: Any?) {
                    AppLogger.d("日志", "上报成功$data")
                }

                override fun onError(message: String?, code: Int) {
                    AppLogger.d("日志", "上报失败$message")
                }
            })
        }
    }
}
