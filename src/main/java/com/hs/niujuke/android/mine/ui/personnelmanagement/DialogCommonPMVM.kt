/*
 * Sends an SMS verification code for the phone number bound to `phone` and runs a 60-second resend
 * countdown that drives the bound button text and colour. A tap on the get-code button checks the
 * number, then requests the code with `bizCode` from the dialog arguments. A `true` result starts
 * the countdown. Error code 40003 instead fetches an image captcha and opens `ImgCodeDialog`. The
 * countdown can also be started from outside through the "getCodeSuccess" notification, and the
 * timer is cancelled when the dialog is destroyed.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement

import com.hs.niujuke.android.R

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.DialogApi
import callback.ResultCallback
import app.media.ImgCodeDialog
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel
import kotlinx.coroutines.launch
import app.util.ActivityUtils
import app.util.DrawableFactory
import app.util.ToastUtil

open class DialogCommonPMVM : IBaseDialogViewModel<DialogApi>() {
    /**
     * Non-null only while a countdown runs; `onGetCodeClick` treats that as "do not resend", and
     * `onFinish` and `onDestroyX` reset it to null.
     */
    var countDownTimer: CountDownTimer? = null
    var bizCode = ""
    var getCodeText: ObservableField<String> = ObservableField("获取验证码")
    var imgCode: ObservableField<String> = ObservableField("")
    var getCodeTextColor: ObservableField<Int> = ObservableField(DrawableFactory.getColorValue(R.color.mine_text_enabled))
    var phone: ObservableField<String> = ObservableField("")

    override fun onShow() {
        super.onShow()
        // An absent argument leaves this empty; the same value goes into the SMS request and the
        // image captcha dialog.
        bizCode = this.arguments?.getString("login_bizCode", "") ?: ""
    }

    override fun onNotification(any: Any?) {
        super.onNotification(any)
        // Lets any component that can notify this dialog start the countdown by sending exactly
        // this string.
        if (any == "getCodeSuccess") {
            startCountDown()
        }
    }

    override fun createModel(): DialogApi {
        return DialogApi()
    }

    /**
     * Keeps the view model and activity so that a failed send can open the captcha dialog on that
     * activity; a `false` or null result leaves the button idle.
     */
    private class GetCodeCallback(private val pmvm: DialogCommonPMVM, private val activity: Activity) :
        ResultCallback<Boolean> {
        override fun onSuccess(data: Boolean?) {
            if (data == true) {
                pmvm.startCountDown()
            }
        }

        override fun onError(msg: String?, code: Int) {
            // 40003: an image captcha is required before the SMS code can be sent
            if (code == 40003) {
                // The phone is read when the error arrives, so it is the current field value, or
                // empty if null.
                pmvm.httpGetImgCode(pmvm.phone.get() ?: "", activity)
            }
        }
    }

    private fun httpGetCode(activity: Activity) {
        viewModelScope.launch {
            val params = HashMap<String, String>()
            params["phone"] = phone.get() ?: ""
            params["bizCode"] = bizCode
            val call = model.sendSmsCode(params)
            execute(
                call,
                callback = GetCodeCallback(this@DialogCommonPMVM, activity)
            )
        }
    }

    private fun httpGetImgCode(phone: String, activity: Activity) {
        viewModelScope.launch {
            val call = model.getImgCode(phone)
            // A null result from `execute` ends the coroutine without any toast.
            val bean = execute(call) ?: return@launch
            if (bean.base64Img.isNullOrBlank()) {
                ToastUtil.showToast("未获取到图片验证码")
                return@launch
            }

            ImgCodeDialog.INSTANCE.showImgCodeDialog(activity, phone, bizCode, bean)
        }
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Cancelling stops `onTick` and `onFinish` from writing to the bound fields after the
        // dialog is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 获取验证码
     */
    fun onGetCodeClick(v: View) {
        if (phone.get().isNullOrBlank()) {
            ToastUtil.showToast("请输入手机号")
            return
        }
        // Only the length is checked, so a 10-character input such as "1380013800" gets this
        // toast, while any 11 characters pass.
        if ((phone.get()?.length ?: 0) != 11) {
            ToastUtil.showToast("请输入正确的手机号")
            return
        }

        // Repeated taps during the countdown are ignored.
        if (countDownTimer != null) {
            return
        }

        val activity = ActivityUtils.getActivity(v)
        httpGetCode(activity)
    }

    fun startCountDown() {
        // Both the callback and the notification can start a countdown, so a previous timer is
        // cancelled first to keep two timers from updating the label.
        countDownTimer?.cancel()

        // 开始倒计时
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 42300 ms left shows "42s 重新发送".
                getCodeText.set("${millisUntilFinished / 1000}s 重新发送")
                getCodeTextColor.set(DrawableFactory.getColorValue(R.color.mine_text_disabled))
            }

            override fun onFinish() {
                getCodeText.set("重新获取验证码")
                // After the countdown, the button looks enabled only if the current number has 11
                // characters.
                val canPass = phone.get()?.length == 11
                getCodeTextColor.set(DrawableFactory.getColorValue(
                    if (canPass) R.color.mine_text_enabled else R.color.mine_text_disabled))
                // Clearing the timer lets `onGetCodeClick` send again.
                countDownTimer = null
            }
        }.start()
    }

}
