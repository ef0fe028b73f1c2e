package com.velvoria.android.common.viewmodel.getCode

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.databinding.DialogImgCodeLayoutBinding
import event.EventKeys
import app.util.KeyboardUtil
import callback.ResultCallback
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.ImgCodeBean
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel
import com.velvoria.android.ibase.dialog.CommonDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.base.BaseRepository

class ImgCodeDialogVM: IBaseDialogViewModel<BaseRepository>() {
    val imgCodeLiveData: ObservableField<ImgCodeBean> = ObservableField()
    var phone: String = ""
    val codeLiveData = ObservableField("")

    override fun createModel(): BaseRepository {
        return BaseRepository()
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        phone = arguments?.getString("login_bundle_img_code_phone", "") ?: ""
        arguments?.getString("login_bizCode", "")
        val bean = arguments?.getParcelable<ImgCodeBean?>("login_bundle_img_code")
        imgCodeLiveData.set(bean)

        // Show the keyboard on the code input after a short delay
        viewModelScope.launch {
            delay(200)
            val dialogFragment = mWeakDialogFragment?.get() as CommonDialogFragment
            val tvInput = (dialogFragment.binding as DialogImgCodeLayoutBinding).etCode
            KeyboardUtil.showKeyboard(tvInput)
        }
    }

    fun httpGetCode() {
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
        params["id"] = imgCodeLiveData.get()?.id ?: ""

        viewModelScope.launch {
            val entity = getModel().getCode(params)
            executeInternal(entity, callback = object : ResultCallback<Boolean> {
                override fun onSuccess(res: Boolean?) {
                    if (res == true) {
                        LiveEventBus.get(EventKeys.instance.key(), Boolean::class.java).post(true)
                        LiveEventBus.get("receive_notification", String::class.java).post("getCodeSuccess")
                        dismissDialog()
                    } else {
                        httpGetImgCode()
                    }
                }

                override fun onFailure(msg: String?, code: Int) {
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
            val entity = getModel().getImgCode(phone)
            val bean = executeInternal(entity) ?: return@launch
            if (bean.base64Img.isNullOrBlank()) {
                dismissDialog()
            } else {
                imgCodeLiveData.set(bean)
            }
        }
    }

}
