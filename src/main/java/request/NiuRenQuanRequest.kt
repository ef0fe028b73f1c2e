/*
 * Two HomeApi calls built on the shared ApiClient: one fetches the type data and the other submits
 * a parameter map. Both return Calls that the caller must run.
 */
package request

import app.homeapi.HomeApi
import com.hs.niujuke.android.home.bean.NiuRenQuanData
import com.hs.niujuke.android.home.bean.NiuRenQuanSubmitBean
import com.velvoria.android.ibase.bean.ResponseBody
import network.ApiClient
import retrofit2.Call
import ui.base.BaseRepository

/**
 * 牛人圈：合作类型与提交
 */
class NiuRenQuanRequest : BaseRepository() {
    fun requestData(): Call<ResponseBody<NiuRenQuanData>> =
        ApiClient.getInstance().create(HomeApi::class.java).getNiuRenQuanTypes()

    /**
     * params is a Kotlin HashMap of Any values, passed to submitNiuRenQuan as is.
     */
    fun requestSubmit(params: HashMap<String, Any>): Call<ResponseBody<NiuRenQuanSubmitBean>> =
        ApiClient.getInstance().create(HomeApi::class.java).submitNiuRenQuan(params)
}
