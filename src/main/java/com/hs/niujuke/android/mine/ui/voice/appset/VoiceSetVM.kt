package com.hs.niujuke.android.mine.ui.voice.appset

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import binding.ObservableItems
import com.hs.niujuke.android.mine.bean.VoiceSetTabBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.push.PushSwitchRepo
import res.BR
import res.ColorRes
import res.DimenRes
import res.LayoutIds
import app.media.DeviceSettings
import app.util.ActivityUtils
import app.util.MmkvUtil

class VoiceSetVM : CommonViewModel<LoginEventHandler, PushSwitchRepo>() {

    //  语音汇报 开关
    val pushSwitch = ObservableField(true)
    var voiceEnabled = true

    var selectedTab = 0


    val tabs = ObservableArrayList<VoiceSetTabBean>()
    val tabItemBinding: ObservableItems<VoiceSetTabBean> = ObservableItems { i, vm, item ->
        i.reset().set(BR.item, LayoutIds.tabItem).bindExtra(BR.item, item).bindExtra(BR.position, vm)
            .bindExtra(BR.viewModel, this)
    }
    val indexItemBinding: ObservableItems<Int> = ObservableItems { i, vm, item ->
        i.reset().set(BR.item, LayoutIds.indexItem).bindExtra(BR.item, item)
            .bindExtra(BR.viewModel, this)
    }
    val brandTabIds = ObservableArrayList<Int>()


    val phoneBrand = ObservableField("")
    val tipText = ObservableField("")
    //  提示语显示状态
    val showBrandTip = ObservableField(false)

    override fun createModel(): PushSwitchRepo {
        return PushSwitchRepo()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    override fun initModel() {
        super.initModel()
        httpGetPushSwitch()
        phoneBrand.set(DeviceSettings.getMappedBrand() + "手机")
        setPhoneBrand(phoneBrand.get() ?: "")
        tabs.clear()
        tabs.add(VoiceSetTabBean().apply { title = "自启动权限" })
        tabs.add(VoiceSetTabBean().apply { title = "通知权限" })
        tabs.add(VoiceSetTabBean().apply { title = "省电权限" })
        selectTab(0)
    }

    fun httpGetPushSwitch() {
        viewModelScope.launch(Dispatchers.IO) {
            val data =
                executeNoResultInternal(model.getPushSwitch()) ?: return@launch
            setPushSwitchState(data.isOpen == true)
        }
    }

    fun httpSetPushSwitch(isOpen: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data =
                executeNoResultInternal(model.setPushSwitch(isOpen)) ?: return@launch
            setPushSwitchState(data.isOpen == true)
        }
    }

    fun selectTab(index: Int) {
        selectedTab = index
        tabs.forEach { it.isSelect.set(false) }
        tabs[index].isSelect.set(true)
        tipText.set("去开启${tabs[index].title}")
    }

    fun onTabSelected(view: View, index: Int, item: VoiceSetTabBean) {
        selectTab(index)
        LiveEventBus.get("kdt_select_set_tab").post(item)
    }

    fun onPermissionClick(view: View) {
        when (selectedTab) {
            0 -> DeviceSettings.openAutoStartSettings(view.context) {
                showSettingsGuide(ActivityUtils.getActivityFromView(view))
            }

            1 -> DeviceSettings.openNotificationSettings(view.context) {
                showSettingsGuide(ActivityUtils.getActivityFromView(view))
            }

            2 -> DeviceSettings.openHighPowerSettings(view.context) {
                showSettingsGuide(ActivityUtils.getActivityFromView(view))
            }
        }
    }


    fun setPhoneBrand(brand: String) {
        phoneBrand.set(brand)
        updateBrandTabs()
    }

    fun openPhoneBrandDialog(view: View) {
        val context = ActivityUtils.getActivityFromView(view)
        val bundle = Bundle()
        bundle.putString("phoneBrand", phoneBrand.get() ?: "")
        CommonDialogFragment.Builder(context).layoutId(LayoutIds.phoneBrandDialog)
            .viewModelClass(PhoneBrandDialogVM::class.java)
            .withArguments(bundle)
            .widthRatio(0.0).windowGravity(Gravity.CENTER).canceledOnTouchOutside(false)
            .showDialog()
    }

    fun setPushSwitchState(enabled: Boolean) {
        voiceEnabled = enabled
        pushSwitch.set(enabled)
        MmkvUtil.putBoolean("open_voice_report", enabled)
    }

    fun updateBrandTabs() {
        showBrandTip.set(false)
        when {
            phoneBrand.get()?.contains("华为") == true -> {
                brandTabIds.clear()
                brandTabIds.add(DimenRes.huaweiTab1)
                brandTabIds.add(DimenRes.huaweiTab2)
                brandTabIds.add(DimenRes.huaweiTab3)
            }

            phoneBrand.get()?.contains("小米") == true -> {
                brandTabIds.clear()
                brandTabIds.add(DimenRes.xiaomiTab1)
                brandTabIds.add(DimenRes.xiaomiTab2)
                brandTabIds.add(DimenRes.xiaomiTab3)
            }

            phoneBrand.get()?.contains("vivo", ignoreCase = true) == true -> {
                brandTabIds.clear()
                brandTabIds.add(DimenRes.vivoTab1)
                brandTabIds.add(DimenRes.vivoTab2)
                brandTabIds.add(DimenRes.vivoTab3)
            }

            phoneBrand.get()?.contains("oppo", ignoreCase = true) == true -> {
                brandTabIds.clear()
                brandTabIds.add(DimenRes.oppoTab1)
                brandTabIds.add(DimenRes.oppoTab2)
                brandTabIds.add(DimenRes.oppoTab3)
            }

            else -> {
                brandTabIds.clear()
                showBrandTip.set(true)
            }
        }
    }

    fun showSettingsGuide(activity: Activity) {
        CommonDialogFragment.Builder(activity).layoutType(1).titleText("温馨提示")
            .messageText("当前系统跳转异常，请按照下面的图文引导进行设置")
            .titleColor(ColorRes.title)
            .messageColor(ColorRes.message).canceledOnTouchOutside(true).rightButtonText("确定")
            .showDialog()
    }
}
