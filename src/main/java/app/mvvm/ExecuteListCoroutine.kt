/*
 * Performs one blocking Retrofit call whose body is expected to be a ResponseListBody, and pushes
 * its code, data and msg into the caller's AtomicReference holders. The data holder is filled only
 * when code equals 10001; any other code fills msg instead. A null call takes the failure branch,
 * just like a non-2xx status.
 */
package app.mvvm

import net.DemotionManager
import app.util.AppLogger
import com.velvoria.android.ibase.bean.ResponseListBody
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import java.util.concurrent.atomic.AtomicReference

class ExecuteListCoroutine(
    private val call: Call<Any?>?,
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
                // Because call is typed Call<Any?>, this cast throws ClassCastException if the
                // body has any other type.
                val resObj = result as ResponseListBody<*, *>
                // When demotion is missing, DemotionManager receives time -1 and cache false.
                DemotionManager.update(resObj.demotion?.time ?: -1, resObj.demotion?.cache == 1)
                code.set(resObj.code)
                if (resObj.code == 10001) {
                    data.set(resObj.data)
                } else {
                    msg.set(resObj.msg)
                }
            }
        } else {
            msg.set("服务器开小差了")
            errorText.set(realResponse?.errorBody()?.string() ?: "")
        }
    }
}
