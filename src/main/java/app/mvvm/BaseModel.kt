/*
 * Runs Retrofit calls on the IO dispatcher and decides success or failure from the body's code
 * field, where 10001 means success. The instance methods hand the call and AtomicReference holders
 * for code, data, message and error text to a block run on IO, then read the outcome only from
 * those holders. Any exception other than cancellation becomes a fixed network message, with its
 * stack trace kept as the error text. Failures go to a callback or toast and to logApiError, which
 * skips the codes that isRetryable rejects.
 */
package app.mvvm

import net.DemotionManager
import callback.ResultCallback
import app.util.AppLogger
import app.util.LogHelper
import app.util.ToastUtil
import com.alibaba.fastjson.JSON
import com.velvoria.android.ibase.bean.ApiErrorBean
import com.velvoria.android.ibase.bean.ResponseBody
import com.velvoria.android.ibase.bean.ResponseListBody
import com.velvoria.android.ibase.bean.ResponseNoResult
import com.velvoria.android.ibase.bean.ResultBean
import com.velvoria.android.ibase.uitls.AliLogClient as LogType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

open class BaseModel {

    var loading: Boolean = false

    suspend fun <T> execute(
        call: Call<ResponseBody<T>>?,
        url: String?,
        callback: ResultCallback<T>
    ): T? {
        // The code holder starts at 40001, not 10001, so if the block never writes a code (for
        // example a null call), the call is treated as failed.
        val data = AtomicReference<T?>()
        val msg = AtomicReference<String?>("")
        val code = AtomicReference<Int?>(40001)
        val errorMsg = AtomicReference<String?>("")
        try {
            // Results come back only through the holders; the unchecked casts let one block type
            // serve any T.
            withContext(Dispatchers.IO, ExecuteCoroutine(call as Call<Any?>?, code, data as AtomicReference<Any?>, msg, errorMsg))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a network error.
            if (e is CancellationException) throw e
            AppLogger.e("BaseModel", "${call?.request()?.url()?.url()}${(e.message ?: "")}")
            msg.set("网络不太顺畅，请稍等～")
            errorMsg.set(e.stackTraceToString())
        }
        if (code.get() != 10001) {
            callback.onError(msg.get(), code.get()!!)
            // errorMsg starts as an empty string, so on a failed call where the block never set
            // it, an empty string is logged.
            logApiError(call, code.get()!!, errorMsg.get()!!)
        } else {
            callback.onSuccess(data.get())
        }
        // Returned on both paths; after a failure this is whatever the block left in data, which
        // starts as null.
        return data.get()
    }


    /**
     * The call has no payload, so the caller gets the final code back and must compare it to 10001
     * itself; failures are shown as a toast.
     */
    suspend fun executeNoResult(
        call: Call<ResponseNoResult>?,
        url: String?
    ): Int {
        val data = AtomicReference<Any?>()
        val msg = AtomicReference<String?>("")
        val code = AtomicReference<Int?>(40001)
        val errorMsg = AtomicReference<String?>("")
        try {
            withContext(Dispatchers.IO, ExecuteNoResultCoroutine(call, code, data, msg, errorMsg))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.e("BaseModel", "${call?.request()?.url()?.url()}${(e.message ?: "")}")
            msg.set("网络不太顺畅，请稍等～")
            errorMsg.set(e.stackTraceToString())
        }
        if (code.get() != 10001) {
            ToastUtil.showToast(msg.get() ?: "")
            logApiError(call, code.get()!!, errorMsg.get()!!)
        }
        return code.get()!!
    }

    /**
     * Follows the same flow as execute, but the result is the list wrapper R taken from a
     * ResponseListBody.
     */
    suspend fun <T, R : ResultBean<T>> executeList(
        call: Call<ResponseListBody<T, R>>?,
        url: String?,
        callback: ResultCallback<R>
    ): R? {
        val data = AtomicReference<R?>()
        val msg = AtomicReference<String?>("")
        val code = AtomicReference<Int?>(40001)
        val errorMsg = AtomicReference<String?>("")
        try {
            withContext(Dispatchers.IO, ExecuteListCoroutine(call as Call<Any?>?, code, data as AtomicReference<Any?>, msg, errorMsg))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.e("BaseModel", "${call?.request()?.url()?.url()}${(e.message ?: "")}")
            msg.set("网络不太顺畅，请稍等～")
            errorMsg.set(e.stackTraceToString())
        }
        if (code.get() != 10001) {
            callback.onError(msg.get(), code.get()!!)
            logApiError(call, code.get()!!, errorMsg.get()!!)
        } else {
            callback.onSuccess(data.get())
        }
        return data.get()
    }

    companion object {
        /**
         * Uses the same flow as the instance execute, but inline with local variables captured by
         * the IO lambda. The callback is optional, so a caller may use only the returned value.
         */
        suspend fun <T> execute(
            call: Call<ResponseBody<T>>?,
            url: String? = null,
            callback: ResultCallback<T>? = null
        ): T? {
            var data: T? = null
            var msg: String? = ""
            var code: Int = 40001
            var errorMsg: String = ""
            try {
                withContext(Dispatchers.IO) {
                    // Call.execute blocks the thread, which is why it runs inside
                    // withContext(Dispatchers.IO).
                    val response = call?.execute()
                    AppLogger.e("BaseModel_url", (response?.raw()?.request()?.url()?.toString() ?: ""))
                    if (response != null && response.isSuccessful) {
                        // A 2xx response with a null body leaves code at 40001 and msg empty, so
                        // it is reported as an error with no message.
                        if (response.body() != null) {
                            val result = response.body() as ResponseBody<T>
                            // A missing demotion is passed as time -1, and the cache flag is true
                            // only when cache equals 1.
                            DemotionManager.update(result.demotion?.time ?: -1, result.demotion?.cache == 1)

                            code = result.code
                            if (result.code == 10001) {
                                data = response.body()?.data
                            } else {
                                msg = result.msg
                            }
                        }
                    } else {
                        // A non-2xx response or a null call keeps code at 40001, and the raw error
                        // body text is kept for the log.
                        msg = "服务器开小差了"
                        errorMsg = response?.errorBody()?.string() ?: ""
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                AppLogger.e("BaseModel", "${call?.request()?.url()?.url()}${(e.message ?: "")}")
                msg = "网络不太顺畅，请稍等～"
                errorMsg = e.stackTraceToString()
            }
            if (code != 10001) {
                callback?.onError(msg, code)
                logApiError(call, code, errorMsg)
            } else {
                callback?.onSuccess(data)
            }
            return data
        }

        /**
         * Builds an ApiErrorBean from the code, the full URL, its path and the error text, then
         * logs it as JSON under CLIENT_API_ERROR.
         */
        fun logApiError(
            call: Call<*>?,
            code: Int,
            errorMsg: String
        ) {
            if (!isRetryable(code)){
                return
            }
            val apiErrorBean = ApiErrorBean()
            val url = call?.request()?.url()?.url()
            apiErrorBean.network_resp_code = code.toString()
            apiErrorBean.network_load_failed_url = url?.toString()
            apiErrorBean.network_load_failed_response = errorMsg
            apiErrorBean.network_load_failed_path = url?.path
            LogHelper.INSTANCE.log(
                JSON.toJSONString(apiErrorBean),
                LogType.CLIENT_API_ERROR, false
            )
        }

        // These codes are not reported as API errors
        fun isRetryable(code: Int) = when (code) {
            // Only these five codes return false. Every other code, including the default 40001,
            // is logged; for example, 40003 is dropped, while 40001 is reported.
            10002 -> false
            40003 -> false
            40012 -> false
            40098 -> false
            40099 -> false
            else -> true
        }
    }
}
