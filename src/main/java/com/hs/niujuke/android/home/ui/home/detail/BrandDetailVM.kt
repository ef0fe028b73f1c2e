/*
 * Loads one brand's detail by the "id" screen argument, falling back to "0", and exposes it in
 * detail for binding. The click handlers pass links from that detail to Router.
 */
package com.hs.niujuke.android.home.ui.home.detail

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import ui.base.LoginEventHandler
import com.hs.niujuke.android.home.bean.HomeItemBean
import com.velvoria.android.common.mvvm.CommonViewModel
import app.util.ActivityUtils
import app.util.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandDetailVM : CommonViewModel<LoginEventHandler, BrandDetailModel>() {

    val detail = ObservableField<HomeItemBean>()

    var brandId: String = "";

    override fun initModel() {
        super.initModel()
        brandId = arguments?.getString("id", "0") ?: "0";
        httpGetData();
    }

    override fun createModel(): BrandDetailModel {
        return BrandDetailModel();
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun httpGetData() {
        viewModelScope.launch(Dispatchers.Main) {
            // execute shows a loading state during the call, and a null result keeps any earlier
            // detail.
            val result = execute<HomeItemBean>(
                model.getDataCall(brandId),
                showLoading = true
            )
            result?.let {
                detail.set(result)
            }
        }
    }


    fun openJumpPath(view: View) {
        Router.openUrl(ActivityUtils.getActivity(view), detail.get()?.jumpPath ?: "")
    }

    fun openDetailVideo(view: View) {
        // Nothing opens while the detail is missing or its video link is null or blank.
        if (detail.get()?.detailVideo.isNullOrBlank()) {
            return;
        }
        Router.openUrl(ActivityUtils.getActivity(view), detail.get()?.detailVideo ?: "")
    }

}
