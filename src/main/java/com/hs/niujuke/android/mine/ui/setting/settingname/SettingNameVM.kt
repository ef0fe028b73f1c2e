/*
 * Backs nickname editing. initModel seeds nickName from the cached init info, and the bound field
 * then holds the user's edits. onSaveClick validates the trimmed text and sends it to updateName.
 * On success it posts the name on "modifyName" and reloads init info before finishing.
 */
package com.hs.niujuke.android.mine.ui.setting.settingname

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel
import ui.base.LoginEventHandler
import kotlinx.coroutines.launch
import session.InitInfoHolder
import app.util.ToastUtil

/**
 * desc:修改昵称界面
 */
class SettingNameVM : CommonViewModel<LoginEventHandler, UserApi>() {

    //昵称
    val nickName = ObservableField("")

    override fun initModel() {
        super.initModel()
        nickName.set(InitInfoHolder.INSTANCE.initInfo?.userInfo?.nickName ?: "")
    }

    override fun createModel(): UserApi {
        return UserApi()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    //姓名修改
    fun onSaveClick(view: View) = viewModelScope.launch {
        // A null field counts as empty, and trimming means "  a " becomes "a", which fails the
        // two-character check below.
        val text = nickName.get()?.trim() ?: ""
        if (text.isBlank()) {
            ToastUtil.showToast("请输入昵称")
            return@launch
        }
        if (text.length < 2) {
            ToastUtil.showToast("昵称不能小于两个字")
            return@launch
        }
        val request = mutableMapOf<String, String>()
        request["name"] = text
        val call = model.updateName(request)
        executeNoResult(call, true) {
            ToastUtil.showToast("保存成功")
            // Posts the untrimmed field value rather than the sent text, so listeners receive any
            // surrounding spaces the user typed.
            LiveEventBus.get("modifyName", String::class.java).post(nickName.get())
            // The activity finishes only inside the httpGetInitInfo callback.
            httpGetInitInfo { postFinishActivity() }
        }
    }
}
