/*
 * Shows the shop's speech device and its binding state, and binds or unbinds it. httpGetDeviceInfo
 * turns the response into a status code: 1 means no device, 2 means bound but offline, and 3 means
 * bound and online. The getters map that code to colour, tip and label. bindDevice and
 * unbindDevice refresh the info and show a toast only when executeNoResult returns 10001.
 * initModel and onRetry both fetch for the current shopId.
 */
package com.hs.niujuke.android.mine.ui.voice.soundSet

import com.hs.niujuke.android.R
import session.InitInfoHolder

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.mine.bean.DeviceInfo
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.Router
import app.util.ToastUtil.showToast
import speech.SpeechSetApi
import ui.base.LoginEventHandler

/**
 * 设备参数设置
 */
class SoundSetVM : CommonViewModel<LoginEventHandler, SpeechSetApi>() {

    /**
     * It starts at 1, so the add-device state shows until the first fetch finishes.
     */
    val deviceStatus = ObservableField(1)//绑定状态
    val deviceInfo = ObservableField<DeviceInfo>()

    fun onScanClick(view: View) {
        Router.navigate("/common/scan")
    }

    fun onUnbindClick(view: View) {
        unbindDevice(InitInfoHolder.INSTANCE.shopId)
    }

    private fun unbindDevice(shopId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result =
                model.unbindDevice(hashMapOf<String, Any>("shopId" to shopId))
            // Any other return value, or null, skips both the refresh and the toast.
            executeNoResult(result)?.takeIf { it == 10001 }?.let {
                //解绑成功更新界面
                httpGetDeviceInfo(shopId)
                showToast("解绑成功")
            }
        }
    }

    override fun onRetry() {
        super.onRetry()
        httpGetDeviceInfo(InitInfoHolder.INSTANCE.shopId)
    }

    override fun initModel() {
        super<CommonViewModel>.initModel()
        httpGetDeviceInfo(InitInfoHolder.INSTANCE.shopId)
    }

    override fun createModel(): SpeechSetApi = SpeechSetApi()

    override fun createEvent(): LoginEventHandler = LoginEventHandler()

    fun bindDevice(shopId: String, deviceId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val params = hashMapOf<String, Any>(
                "shopId" to shopId,
                "deviceId" to deviceId
            )
            val result =
                model.bindDevice(params)
            //状态发生变化，更新界面
            executeNoResult(result)?.takeIf { it == 10001 }?.let {
                //绑定成功
                httpGetDeviceInfo(shopId)
                showToast("绑定成功")
            }
        }
    }

    private fun httpGetDeviceInfo(shopId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = model.requestDeviceInfo(shopId)
            val data = executeLoading(result)
            // This is set even when data is null, which clears any device shown before.
            deviceInfo.set(data)
            val deviceId = data?.deviceId
            // A null response also gives a null deviceId, so it lands in status 1.
            if (deviceId.isNullOrBlank()) {
                //deviceId为空或者设备端获取不到deviceId
                deviceStatus.set(1)
            } else {
                // Example: status 1 gives 3. Any other status, including null, gives 2.
                deviceStatus.set( if (data?.status == 1) 3 else 2 )
            }
        }
    }

    /**
     * Only status 2 gets the warning drawable; 1 and 3 share the normal one.
     */
    fun getStatusColor(status: Int): Int {
        return if(status == 2) R.drawable.mine_color_warning else R.drawable.mine_color_normal
    }

    /**
     * Every status except 1, including unknown ones, gets the charging and network tip.
     */
    fun getScanTip(status: Int): String {
        return if(status == 1) "扫描设备背面二维码以绑定设备"
        else "请及时给设备充电，保持设备联网"
    }

    fun getStatusText(status: Int): String {
        // Unknown codes fall back to the same label as status 1.
        return when(status){
            1 -> "添加设备"
            2 -> "设备未联网"
            3 -> "设备已联网"
            else -> "添加设备"
        }
    }
}
