/*
 * Drives phone login with an image captcha step. A get-code click resolves the activity from the
 * clicked view and requests a captcha for the entered phone, opening ImgCodeDialog when an image
 * returns. httpPhoneLogin sends the phone and code, saves the returned user and sign, and may
 * route to invite binding before posting a finish.
 */
package com.hs.niujuke.android.login.ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.init.InitInfoRequest
import app.media.ImgCodeDialog
import app.util.ActivityUtils
import app.util.Router
import app.util.ToastUtil
import com.velvoria.android.common.bean.ImgCodeBean
import com.velvoria.android.ibase.bean.InitInfoBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import session.InitInfoHolder
import ui.base.LoginEventHandler

class LoginVM : CommonPhoneViewModel<LoginEventHandler, InitInfoRequest>(){
    override fun createModel(): InitInfoRequest {
        return InitInfoRequest()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun requestImgCode(activity: Activity) {
        val phone = phoneInput.get() ?: ""

        httpGetImgCode(phone,activity)
    }

    fun httpGetImgCode(phone: String,activity: Activity){
        viewModelScope.launch {
            // A null bean ends silently, while a bean with a blank base64Img shows a toast instead
            // of opening the dialog.
            val bean = execute(model.requestCaptcha(phone)) as ImgCodeBean?
            if (bean == null ) return@launch

            if (bean.base64Img.isNullOrBlank()){
                ToastUtil.showToast("未获取到图片验证码")
                return@launch
            }
            activity.showCaptcha(phone, bean)
        }
    }

    fun onGetCodeClick(view: View) {
        val phone = phoneInput.get() ?: ""
        // Only an 11-digit number with no countdown running may request a captcha
        if (phone.length != 11 || countDownTimer != null) return

        val activity = ActivityUtils.getActivity(view)

        requestImgCode(activity)
    }

    /**
     * The Job is returned so a caller can wait on or cancel the login.
     */
    fun httpPhoneLogin(): Job {
        return viewModelScope.launch {
            val params =
                HashMap<String, String?>()

            val phone = phoneInput.get() ?: ""
            params["phone"] = phone
            params["code"] = codeInput.get() ?: ""

            val bean = execute(model.requestInitInfo(params)) as InitInfoBean?
            if (bean == null) return@launch

            updateUserInfo(bean.userInfo)
            // A missing userId or sign is passed on as an empty string rather than stopping the
            // login.
            InitInfoHolder.INSTANCE.login(bean.userInfo?.userId ?: "", bean.sign ?: "", null)

            // Only an explicit false opens the binding route; a null userInfo or null inviteBind
            // skips it, and the finish is posted either way.
            if (bean.userInfo?.inviteBind == false){
                Router.navigate("/login/bindCode")
            }

            postFinishActivity()
        }
    }

    private fun Activity.showCaptcha(mobile: String?, bean: ImgCodeBean?) {
        ImgCodeDialog.INSTANCE.showImgCodeDialog(
            this, mobile, "shopLoginByCaptcha", bean
        )
    }
}
