/*
 * Fetches app init data when the model is set up, stores it in the shared InitInfoHolder, then
 * routes by the saved privacy consent flag. With consent it opens the tab bar and asks for the
 * activity to finish. Without consent it posts the "load_privacy_agreement_dialog" event.
 */
package com.hs.niujuke.android.app.ui.splash

import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.InitInfoBean
import com.velvoria.android.ibase.bean.ServiceConfig
import com.velvoria.android.ibase.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SplashEvent
import model.SplashModel
import session.InitInfoHolder
import app.util.MmkvUtil
import app.util.Router

/**
 * 欢迎页ViewModel
 *
 */
class SplashVM : CommonViewModel<SplashEvent, SplashModel>() {

    override fun onInitData() {
        super.onInitData()
    }

    override fun initModel() {
        super.initModel()
        initData()
        httpGetInitInfo()
    }

    fun initData() {

    }

    override fun createModel() = SplashModel()


    override fun createEvent() = SplashEvent()

    fun httpGetInitInfo() = viewModelScope.launch(Dispatchers.Main) {
        //API：获取app初始化数据
        val initInfoBean = execute(model.getInitInfo())
        // When execute returns null, any earlier holder data is kept, but the bean and its
        // serviceConfig and userInfo are made non-null. For example, an empty holder ends up with
        // a fresh InitInfoBean holding a default ServiceConfig and UserInfo.
        if (initInfoBean != null) {
            InitInfoHolder.INSTANCE.initInfo = initInfoBean
        } else {
            val initInfo = InitInfoHolder.INSTANCE.initInfo ?: InitInfoBean()
            initInfo.serviceConfig = InitInfoHolder.INSTANCE.initInfo?.serviceConfig ?: ServiceConfig()
            initInfo.userInfo = InitInfoHolder.INSTANCE.initInfo?.userInfo ?: UserInfo()
            InitInfoHolder.INSTANCE.initInfo = initInfo
        }
        // The flag is read only after the holder is filled, so the holder is set on both branches.
        val isAgreePrivacy = MmkvUtil.getBooleanSync("is_agree_pri", false)
        if (isAgreePrivacy) {
            Router.navigate("/index/tabbar")
            postFinishActivity()
        } else {
            postViewModelEvent("load_privacy_agreement_dialog")
        }
    }
}
