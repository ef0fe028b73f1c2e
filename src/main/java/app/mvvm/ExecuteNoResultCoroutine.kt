/*
 * Performs one blocking Retrofit call that returns a bare ResponseNoResult and records the outcome
 * in the caller's AtomicReference holders. A null call or a non-2xx status fills msg and
 * errorText, and a successful empty body changes nothing.
 */
package app.mvvm

import net.DemotionManager
import app.util.AppLogger
import com.velvoria.android.ibase.bean.ResponseNoResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import java.util.concurrent.atomic.AtomicReference

class ExecuteNoResultCoroutine(
    private val call: Call<ResponseNoResult>?,
    private val code: AtomicReference<Int?>,
    private val data: AtomicReference<Any?>,
    private val msg: AtomicReference<String?>,
    private val errorText: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val realResponse = call?.execute()
        val realUrl = realResponse?.raw()?.request()?.url()?.toString() ?: ""
        AppLogger.e("BaseModel_url",realUrl)
        if (realResponse != null && realResponse.isSuccessful) {
            val result = realResponse.body()
            if (result != null) {

                DemotionManager.update(result.demotion?.time ?: -1, result.demotion?.cache == 1)

                // There is no payload to keep, so data receives the constant 10001 on that code.
                // Any other code, for example 500, leaves data unchanged and stores msg.
                code.set(result.code)
                if (result.code == 10001) {
                    data.set(10001)
                } else {
                    msg.set(result.msg)
                }
            }
        } else {
            msg.set("服务器开小差了")
            // errorText gets the raw error body text, or an empty string when there is no response
            // at all.
            errorText.set(realResponse?.errorBody()?.string() ?: "")
        }
    }
}
