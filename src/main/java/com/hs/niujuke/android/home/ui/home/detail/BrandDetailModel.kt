/*
 * Builds a Retrofit call that fetches one brand's detail by id through HomeApi. The caller
 * executes it and reads the HomeItemBean.
 */
package com.hs.niujuke.android.home.ui.home.detail

import app.homeapi.HomeApi
import com.hs.niujuke.android.home.bean.HomeItemBean
import com.velvoria.android.ibase.bean.ResponseBody
import network.ApiClient
import retrofit2.Call
import ui.base.BaseRepository

class BrandDetailModel : BaseRepository() {
    fun getDataCall(id: String): Call<ResponseBody<HomeItemBean>> =
        ApiClient.getInstance().create(HomeApi::class.java).getBrandDetail(id)
}
