/*
 * Drives a dialog in which the user types the code shown in an image for a phone number. onShow
 * reads the phone and the image bean from the dialog arguments and opens the keyboard. httpGetCode
 * sends the phone, the typed code and the image id; on success it broadcasts two events and closes
 * the dialog. A false result or an error calls httpGetImgCode to load a new image, and that call
 * closes the dialog when the returned image is blank.
 */
package com.velvoria.android.common.viewmodel.getCode

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.databinding2.ImgCodeDialogBinding as DialogImgCodeLayoutBinding
import event.EventKeys
import app.util.KeyboardUtil
import callback.ResultCallback
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.ImgCodeBean
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel
import dialog.CommonDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.init.InitInfoRequest

class ImgCodeDialogVM: IBaseDialogViewModel<InitInfoRequest>() {
    /**
     * Holds the current image code bean; its id is sent with each submission, and it is replaced
     * whenever a new image loads.
     */
    val imgCodeLiveData: ObservableField<ImgCodeBean> = ObservableField()
    var phone: String = ""
    val codeLiveData = ObservableField("")

    override fun createModel(): InitInfoRequest {
        return InitInfoRequest()
    }

    override fun onShow() {
        super.onShow()
        phone = arguments?.getString("login_bundle_img_code_phone", "") ?: ""
        arguments?.getString("login_bizCode", "")
        val bean = arguments?.getParcelable<ImgCodeBean?>("login_bundle_img_code")
        imgCodeLiveData.set(bean)

        // Show the keyboard on the code input after a short delay
        viewModelScope.launch {
            delay(200)
            val dialogFragment = dialogReference?.get() as CommonDialogFragment
            val tvInput = (dialogFragment.binding as DialogImgCodeLayoutBinding).codeContent
            KeyboardUtil.showKeyboard(tvInput)
        }
    }

    fun httpGetCode() {
        // Only an 11-character phone is accepted; any other length, such as a 10-digit number,
        // closes the dialog without sending anything.
        if (phone.length != 11) {
            dismissDialog()
            return
        }
        val code = codeLiveData.get()
        if (code.isNullOrBlank()) {
            ToastUtil.showToast("请输入验证码")
            return
        }

        val params = hashMapOf<String, String>()
        params["phone"] = phone
        params["code"] = code
        // If no image bean is set, an empty id is sent.
        params["id"] = imgCodeLiveData.get()?.id ?: ""

        viewModelScope.launch {
            val entity = model.getCode(params)
            execute(entity, callback = object : ResultCallback<Boolean> {
                override fun onSuccess(res: Boolean?) {
                    // A null result is treated like false, so the image is refreshed for another
                    // try.
                    if (res == true) {
                        LiveEventBus.get(EventKeys.key, Boolean::class.java).post(true)
                        LiveEventBus.get("receive_notification", String::class.java).post("getCodeSuccess")
                        dismissDialog()
                    } else {
                        httpGetImgCode()
                    }
                }

                override fun onError(msg: String?, code: Int) {
                    httpGetImgCode()
                }

            })
        }
    }

    fun httpGetImgCode() {
        if (phone.length != 11) {
            dismissDialog()
        }
        viewModelScope.launch {
            val entity = model.getImageCode(phone)
            // A null result from execute ends the coroutine and keeps the current image.
            val bean = execute(entity) ?: return@launch
            if (bean.base64Img.isNullOrBlank()) {
                dismissDialog()
            } else {
                imgCodeLiveData.set(bean)
            }
        }
    }

}
