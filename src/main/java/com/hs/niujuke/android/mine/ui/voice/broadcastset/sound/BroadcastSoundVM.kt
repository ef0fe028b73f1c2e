/*
 * Backs a screen that switches three broadcast report options for one device. It is opened with
 * deviceId, skuId and three CancelPayReport entries in its arguments. initModel stores those
 * entries in observable fields and sets each checked flag from whether the entry's value is 1.
 * Each setter compares the selected value with one stored entry and, only when they differ, calls
 * updateSetting. updateSetting posts a setting id and the value as text, and its callback writes
 * the new value into that entry.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset.sound

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastRequest
import com.hs.niujuke.android.mine.bean.CancelPayReport
import com.velvoria.android.common.mvvm.CommonViewModel
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BroadcastSoundVM : CommonViewModel<LoginEventHandler, BroadcastRequest>() {

    var deviceId: String = ""
        private set
    var skuId: String = ""
        private set

    val cancelReport = ObservableField<CancelPayReport>()
    val cancelAmountReport = ObservableField<CancelPayReport>()
    val zhiYinReport = ObservableField<CancelPayReport>()
    val cancelChecked = ObservableField<Boolean>(false)
    val cancelAmountChecked = ObservableField<Boolean>(false)
    val zhiYinChecked = ObservableField<Boolean>(false)


    fun setCancelKey(selected: Int) {
        val cancelKey = cancelAmountReport.get()
        // A missing entry gives a null value, which never equals selected, so the request is still
        // sent.
        if (cancelKey?.value != selected) {
            updateSetting(3, selected, cancelAmountReport)
        }
    }

    fun setCancelAmount(selected: Int) {
        val cancelKey = cancelReport.get()
        if (cancelKey?.value != selected) {
            updateSetting(2, selected, cancelReport)
        }
    }

    fun setZhiYin(selected: Int) {
        val cancelKey = zhiYinReport.get()
        if (cancelKey?.value != selected) {
            updateSetting(4, selected, zhiYinReport)
        }
    }

    fun updateSetting(setId: Int, setValue: Int, report: ObservableField<CancelPayReport>) {
        viewModelScope.launch(Dispatchers.Main) {
            val requestParam = hashMapOf<String, Any>(
                "deviceId" to deviceId,
                "settingId" to setId,
                "value" to setValue.toString()
            )
            // The held entry is changed in place rather than replaced. If the entry is null,
            // nothing is stored.
            executeNoResult(model.addBroadcast(requestParam), callback = {
                report.get()?.value = setValue
            })
        }
    }

    /**
     * 开关打开且设备类型不是16时才可用
     */
    fun checkEnabled(openSwitch: Boolean, deviceType: String): Boolean {
        // deviceType is compared as text, so "16" disables the option while 16 with spaces or
        // leading zeros does not.
        return openSwitch && deviceType != "16"
    }

    override fun initModel() {
        super.initModel()
        deviceId = arguments?.getString("deviceId", "") ?: ""
        skuId = arguments?.getString("skuId", "") ?: ""
        // These keys match the bundle built by BroadcastSetVM.openBroadcastSound.
        cancelReport.set(arguments?.getParcelable("cancel_key"))
        cancelAmountReport.set(arguments?.getParcelable("cancel_amount_key"))
        zhiYinReport.set(arguments?.getParcelable("zhi_yin_key"))

        // Only a value of exactly 1 counts as on. A null entry or any other value leaves the
        // switch off.
        cancelChecked.set(cancelReport.get()?.value == 1)
        cancelAmountChecked.set(cancelAmountReport.get()?.value == 1)
        zhiYinChecked.set(zhiYinReport.get()?.value==1)
        postMessage("1", "")
    }

    override fun createModel(): BroadcastRequest {
        return BroadcastRequest()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    companion object
}
