package com.hs.niujuke.android.mine.ui.voice

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import bundle.bundleOf
import com.velvoria.android.common.mvvm.CommonViewModel
import device.InitInfoHolder
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speech.SpeechSetApi
import app.util.Router

/**
 * 语音汇报
 */
class SpeechSetVM : CommonViewModel<LoginEventHandler, SpeechSetApi>() {

    //  语音汇报 开关
    val pushSwitch = ObservableField(false)
    val deviceIdReady = ObservableField(false)

    //连接状态
    val connectionStatus = ObservableField("已联网")

    override fun onRetry() {
        super.onRetry()
        httpGetDeviceInfo(InitInfoHolder.getDeviceId())
        httpGetPushSwitch();
    }

    override fun onResumeX() {
        super.onResumeX()
        httpGetDeviceInfo(InitInfoHolder.getDeviceId())
        httpGetPushSwitch()
    }

    override fun createModel(): SpeechSetApi {
        return SpeechSetApi()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }


    fun httpGetDeviceInfo(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data =
                executeNoResultInternal(model.getDeviceInfo(deviceId))
            if (data?.deviceId.isNullOrBlank()) {
                deviceIdReady.set(false)
            } else {
                deviceIdReady.set(true)
                connectionStatus.set(if (data?.status == 1) "已联网" else "未联网")
            }
        }
    }

    fun httpGetPushSwitch() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = executeInternal(model.getPushSwitch()) ?: return@launch
            pushSwitch.set(data.isOpen == true)
        }
    }

    fun openVoiceSettings() {
        Router.navigate("/setting/appVoice")
    }

    fun openDeviceMall() {
        Router.navigateWithBundle("/deviceMall/manager",
            bundleOf("select_tab_tag" to "2")
        )
    }

}
