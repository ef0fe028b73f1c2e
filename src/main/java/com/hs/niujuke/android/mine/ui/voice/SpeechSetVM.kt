/*
 * Holds the state of the speech-report screen: whether a device is bound, its connection text and
 * the push switch. Both onResumeX and onRetry fire the same two requests, so every resume or retry
 * re-queries the device and the switch. The two coroutines run independently and may finish in
 * either order.
 */
package com.hs.niujuke.android.mine.ui.voice

import session.InitInfoHolder

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import com.velvoria.android.common.mvvm.CommonViewModel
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
        httpGetDeviceInfo(InitInfoHolder.INSTANCE.shopId)
        httpGetPushSwitch();
    }

    override fun onResumeX() {
        super.onResumeX()
        httpGetDeviceInfo(InitInfoHolder.INSTANCE.shopId)
        httpGetPushSwitch()
    }

    override fun createModel(): SpeechSetApi {
        return SpeechSetApi()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }


    fun httpGetDeviceInfo(deviceId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val data =
                execute(model.getDeviceInfo(deviceId))
            // A null response also lands here, since data?.deviceId is then null; in that case
            // connectionStatus is left as it was.
            if (data?.deviceId.isNullOrBlank()) {
                deviceIdReady.set(false)
            } else {
                deviceIdReady.set(true)
                // Only status 1 reads as connected; any other value, including null, shows the
                // offline text.
                connectionStatus.set(if (data?.status == 1) "已联网" else "未联网")
            }
        }
    }

    fun httpGetPushSwitch() {
        viewModelScope.launch(Dispatchers.Main) {
            val data = executeLoading(model.getPushSwitch()) ?: return@launch
            // A missing isOpen counts as off.
            pushSwitch.set(data.isOpen == true)
        }
    }

    fun openVoiceSettings() {
        Router.navigate("/setting/appVoice")
    }

    fun openDeviceMall() {
        Router.navigate("/deviceMall/manager",
            bundleOf("select_tab_tag" to "2")
        )
    }

}
