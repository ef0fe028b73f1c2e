/*
 * Creates Retrofit calls for the auth center screen: one for the top summary and one for the item
 * list. Neither call is executed here.
 */
package com.hs.niujuke.android.home.ui.authcenter

import app.homeapi.HomeApi
import com.hs.niujuke.android.home.bean.AuthData
import com.hs.niujuke.android.home.bean.AuthItem
import com.velvoria.android.ibase.bean.ResponseBody
import com.velvoria.android.ibase.bean.ResponseListBody
import com.velvoria.android.ibase.bean.ResultBean
import network.ApiClient
import retrofit2.Call
import ui.base.BaseRepository

class AuthCenterModel : BaseRepository() {
    fun getTopCall(): Call<ResponseBody<AuthData>> =
        ApiClient.getInstance().create(HomeApi::class.java).getAuthCenterTop()

    /**
     * params is passed to HomeApi unchanged. The response wraps AuthItem entries in a ResultBean
     * inside a ResponseListBody.
     */
    fun getListCall(params: HashMap<String, Any>): Call<ResponseListBody<AuthItem, ResultBean<AuthItem>>> =
        ApiClient.getInstance().create(HomeApi::class.java).getAuthCenterList(params)
}
