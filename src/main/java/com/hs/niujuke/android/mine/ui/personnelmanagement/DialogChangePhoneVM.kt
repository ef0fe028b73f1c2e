/*
 * Backs a change-phone dialog for one personnel entry, read from the arguments in initModel.
 * onConfirmClick checks that the phone is present and 11 characters long, then that the image code
 * is present. Only then does changePhone send id, phone and code through a PersonnelRepository,
 * post refresh_pm_page and close the dialog.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement

import android.view.View
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import personnel.PersonnelRepository
import app.util.ToastUtil

class DialogChangePhoneVM : DialogCommonPMVM() {
    var personnelItem: PersonnelManagementItemBean? = null
        private set

    override fun initModel() {
        super.initModel()
        // Null when the argument is absent; the request id then falls back to "0".
        personnelItem = arguments?.getParcelable("PersonnelManagementItemBean")
    }

    override fun createModel(): PersonnelRepository {
        return PersonnelRepository()
    }

    fun changePhone() {
        viewModelScope.launch(Dispatchers.Main) {
            val paramsMap = hashMapOf<String, Any>()

            paramsMap["id"] = personnelItem?.id ?: "0"
            paramsMap["phone"] = phone.get() ?: ""
            paramsMap["code"] = imgCode.get() ?: ""

            // The cast relies on createModel here returning a PersonnelRepository.
            executeNoResult((model as PersonnelRepository).changePhone(paramsMap)) {
                LiveEventBus.get("refresh_pm_page", Boolean::class.java).post(true)
                dismissDialog()
            }
        }
    }

    fun onConfirmClick(view: View) {
        var message = ""
        if (phone.get().isNullOrBlank()) {
            message = "请输入手机号"
        } else if (phone.get()?.length != 11) {
            message = "请输入正确的手机号"
        } else if (imgCode.get().isNullOrBlank()) {
            message = "请输入验证码"
        } else {
            changePhone()
            return
        }

        ToastUtil.showToast(message)
    }

}
