/*
 * Backs the broadcast settings screen for one device. initModel reads deviceId and skuId from the
 * screen arguments. Every resume or retry then fetches the device's broadcast settings through the
 * BroadcastRequest model into deviceBroadcastSet. The navigation handlers pass deviceId to other
 * routes; the sound route also gets skuId and three report entries taken from the loaded settings.
 * Changes go through setDeviceSetting, which posts deviceId, settingId and value and then fetches
 * the settings again. The speed dialog receives the current speedMode and runs SpeedSetDialogVM.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset

import com.hs.niujuke.android.R

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastRequest
import com.hs.niujuke.android.mine.bean.DeviceBroadcastSetBean
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ActivityUtils
import app.util.Router
import app.util.ToastUtil

class BroadcastSetVM : CommonViewModel<LoginEventHandler, BroadcastRequest>() {

    /**
     * Comes from the "deviceId" argument. It is an empty string when the argument is missing, and
     * that empty string is then sent in every request.
     */
    var deviceId: String = ""
        private set
    private var skuId: String = ""

    val deviceBroadcastSet = ObservableField<DeviceBroadcastSetBean>()

    override fun onRetry() {
        super.onRetry()
        refreshSetting()
    }

    override fun initModel() {
        super.initModel()
        // Must run before the first refreshSetting, because the fetch and every navigation bundle
        // read deviceId and skuId.
        deviceId = arguments?.getString("deviceId", "") ?: ""
        skuId = arguments?.getString("skuId", "") ?: ""
    }

    /**
     * Fetching on every resume brings in changes made on the sound or source screens after
     * returning here.
     */
    override fun onResumeX() {
        super.onResumeX()
        refreshSetting()
    }

    override fun createModel(): BroadcastRequest {
        return BroadcastRequest()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun refreshSetting(){
        getDeviceSetting()
    }

    fun getDeviceSetting() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = executeLoading(model.requestDeviceBroadcastSet(deviceId))
            // A null result leaves the previously loaded settings in place instead of clearing
            // them.
            if (result == null) return@launch
            deviceBroadcastSet.set(result)
        }
    }

    fun openBroadcastSound(view: View) {
        // If the settings have not loaded yet, each of the three report keys is put into the
        // bundle with a null value.
        Router.navigate("/mine/broadcastsound", bundleOf(
            "deviceId" to deviceId,
            "skuId" to skuId,
            "cancel_key" to deviceBroadcastSet.get()?.setting?.cancelPayReport,
            "cancel_amount_key" to deviceBroadcastSet.get()?.setting?.cancelPayAmountReport,
            "zhi_yin_key" to deviceBroadcastSet.get()?.setting?.cancelZhiyinPlan
        ))
    }

    fun openBroadcastSource(view: View) {
        Router.navigate("/mine/broadcastsource", bundleOf(
            "deviceId" to deviceId
        ))
    }

    fun openSoundDesc(view: View) {
        Router.navigate("/mine/broadcastsound/desc")
    }

    fun setSpeed(selected: Int) {
        // Speed is setting id 1, and the selected index is sent as text, for example 2 becomes
        // "2".
        setDeviceSetting(1, selected.toString())
    }

    fun setDeviceSetting(setId: Int, setValue: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val requestParam = hashMapOf<String, Any>(
                "deviceId" to deviceId,
                "settingId" to setId,
                "value" to setValue
            )
            // The callback fetches the settings again, so deviceBroadcastSet shows the server's
            // stored state rather than a local guess.
            executeNoResult(model.addBroadcast(requestParam), callback = {
                refreshSetting()
            })
        }
    }

    fun showSpeedDialog(view: View) {
        val bundle = Bundle().apply {
            // Null when the settings are not loaded yet.
            putParcelable("speedMode", deviceBroadcastSet.get()?.setting?.speedMode)
        }
        CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
            .withArguments(bundle)
            .canceledOnTouchOutside(true)
            // 80 = Gravity.BOTTOM
            .windowGravity(Gravity.BOTTOM)
            .widthRatio(1.0)
            .layoutId(R.layout.dialog_broadcast_speed_select_layotu)
            .viewModelClass(SpeedSetDialogVM::class.java)
            .showDialog()
    }

    fun playTrial(selected: Int) {
        ToastUtil.showToast("试听")
    }

    companion object
}
