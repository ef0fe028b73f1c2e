/*
 * Drives the app voice-settings screen. It keeps the voice-report switch in step with the server
 * and local storage, and guides the user through three permission tabs with brand-specific picture
 * steps. initModel starts the switch fetch, sets the phone brand, builds the tabs and selects the
 * first one. The selected index then decides which system settings page onPermissionClick opens.
 */
package com.hs.niujuke.android.mine.ui.voice.appset

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.hs.niujuke.android.mine.bean.VoiceSetTabBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.push.PushSwitchRepo
import app.media.DeviceSettings
import app.util.ActivityUtils
import app.util.MmkvUtil

class VoiceSetVM : CommonViewModel<LoginEventHandler, PushSwitchRepo>() {

    //  语音汇报 开关
    val pushSwitch = ObservableField(true)
    /**
     * Plain copy of the switch state, kept equal to pushSwitch by setPushSwitchState.
     */
    var voiceEnabled = true

    var selectedTab = 0


    val tabs = ObservableArrayList<VoiceSetTabBean>()
    /**
     * The second lambda argument, named vm, is the tab's position and is bound as BR.tabIndex.
     */
    val tabItemBinding: OnItemBind<VoiceSetTabBean> = OnItemBind { i, vm, item ->
        i.clearExtras().set(BR.tab, R.layout.voice_set_tab_layout).bindExtra(BR.item, item).bindExtra(BR.tabIndex, vm)
            .bindExtra(BR.viewModel, this)
    }
    val indexItemBinding: OnItemBind<Int> = OnItemBind { i, vm, item ->
        i.clearExtras().set(BR.item, R.layout.voice_setting_step_guide_layout).bindExtra(BR.item, item)
            .bindExtra(BR.viewModel, this)
    }
    /**
     * Drawable ids of the picture guide for the current brand; empty when the brand is not
     * recognized.
     */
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
        // The brand label is the mapped brand followed by 手机; setPhoneBrand then stores it again
        // and builds the matching guide images.
        phoneBrand.set(DeviceSettings.instance.getMappedBrand() + "手机")
        setPhoneBrand(phoneBrand.get() ?: "")
        tabs.clear()
        tabs.add(VoiceSetTabBean().apply { title = "自启动权限" })
        tabs.add(VoiceSetTabBean().apply { title = "通知权限" })
        tabs.add(VoiceSetTabBean().apply { title = "省电权限" })
        // Must run after the tabs are added, since selectTab indexes into tabs and would throw on
        // an empty list.
        selectTab(0)
    }

    fun httpGetPushSwitch() {
        viewModelScope.launch(Dispatchers.Main) {
            val data =
                execute(model.getPushSwitch()) ?: return@launch
            // Both the fetch and the update go through setPushSwitchState, so the observable, the
            // plain field and the stored flag match the last reply.
            setPushSwitchState(data.isOpen == true)
        }
    }

    fun httpSetPushSwitch(isOpen: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val data =
                execute(model.setPushSwitch(isOpen)) ?: return@launch
            // The switch is set from the server's reply, not from the requested isOpen, so a reply
            // without isOpen turns the switch off.
            setPushSwitchState(data.isOpen == true)
        }
    }

    fun selectTab(index: Int) {
        selectedTab = index
        // Clearing every tab first leaves exactly one selected; an index outside 0 to tabs.size -
        // 1 throws.
        tabs.forEach { it.isSelect.set(false) }
        tabs[index].isSelect.set(true)
        tipText.set("去开启${tabs[index].title}")
    }

    fun onTabSelected(view: View, index: Int, item: VoiceSetTabBean) {
        selectTab(index)
        // After the local selection, the chosen tab bean is posted on the kdt_select_set_tab
        // LiveEventBus channel for other observers.
        LiveEventBus.get("kdt_select_set_tab").post(item)
    }

    fun onPermissionClick(view: View) {
        // The cases follow the tab order built in initModel: auto-start, notification, then power
        // saving. Each opener gets a callback that shows the settings guide on the view's
        // activity.
        when (selectedTab) {
            0 -> DeviceSettings.instance.openAutoStartSettings(view.context) {
                showSettingsGuide(ActivityUtils.getActivity(view))
            }

            1 -> DeviceSettings.instance.openNotificationSettings(view.context) {
                showSettingsGuide(ActivityUtils.getActivity(view))
            }

            2 -> DeviceSettings.instance.openHighPowerSettings(view.context) {
                showSettingsGuide(ActivityUtils.getActivity(view))
            }
        }
    }


    fun setPhoneBrand(brand: String) {
        phoneBrand.set(brand)
        updateBrandTabs()
    }

    fun openPhoneBrandDialog(view: View) {
        val context = ActivityUtils.getActivity(view)
        val bundle = Bundle()
        // The dialog receives the current brand under the phoneBrand key; an unset value is sent
        // as an empty string.
        bundle.putString("phoneBrand", phoneBrand.get() ?: "")
        CommonDialogFragment.Builder(context).layoutId(R.layout.dialog_voice_set_brand_layout)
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
        // Reset first, so a recognized brand hides a tip shown for an earlier unknown one.
        showBrandTip.set(false)
        // Branches are tried in order and the first match wins. The vivo and oppo checks ignore
        // case, so vivo手机 and VIVO手机 both pick the vivo images. A brand matching none clears the
        // list and shows the tip.
        when {
            phoneBrand.get()?.contains("华为") == true -> {
                brandTabIds.clear()
                brandTabIds.add(R.drawable.mine_huawei_tab1)
                brandTabIds.add(R.drawable.mine_huawei_tab2)
                brandTabIds.add(R.drawable.mine_huawei_tab3)
            }

            phoneBrand.get()?.contains("小米") == true -> {
                brandTabIds.clear()
                brandTabIds.add(R.drawable.mine_xiaomi_tab1)
                brandTabIds.add(R.drawable.mine_xiaomi_tab2)
                brandTabIds.add(R.drawable.mine_xiaomi_tab3)
            }

            phoneBrand.get()?.contains("vivo", ignoreCase = true) == true -> {
                brandTabIds.clear()
                brandTabIds.add(R.drawable.mine_vivo_tab1)
                brandTabIds.add(R.drawable.mine_vivo_tab2)
                brandTabIds.add(R.drawable.mine_vivo_tab3)
            }

            phoneBrand.get()?.contains("oppo", ignoreCase = true) == true -> {
                brandTabIds.clear()
                brandTabIds.add(R.drawable.mine_oppo_tab1)
                brandTabIds.add(R.drawable.mine_oppo_tab2)
                brandTabIds.add(R.drawable.mine_oppo_tab3)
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
            .titleColor(activity.getColor(R.color.mine_title))
            .messageColor(activity.getColor(R.color.mine_message)).canceledOnTouchOutside(true).rightButtonText("确定")
            .showDialog()
    }
}
