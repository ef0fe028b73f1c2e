/*
 * Supplies MainActivity with a MainRepository model and a LoginEventHandler, holds the selected
 * tab index and checks for a newer app version. The check runs in viewModelScope, so it is
 * cancelled together with the view model. When a newer version is found it shows an upgrade dialog
 * whose button starts a download handled by VersionDownloadCallback.
 */
package com.hs.niujuke.android.app.ui

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import ui.base.LoginEventHandler
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import download.FileNameHelper
import kotlinx.coroutines.launch
import app.home2.MainRepository
import app.util.DeviceInfo
import app.util.ToastUtil

class MainViewModel : CommonViewModel<LoginEventHandler, MainRepository>() {

    /**
     * Starts at 0, and MainActivity writes the touched tab's index here.
     */
    val selectedTab = ObservableField<Int>(0)

    override fun createModel(): MainRepository {
        return MainRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun getVersionUpdate(activity: Activity) {
        viewModelScope.launch {
            val call = model.fetchAppVersion()
            // A null result from execute ends the check without showing anything.
            val version = execute(call) ?: return@launch
            // Example: version 12 against an installed code of 11 shows the dialog, while equal or
            // lower versions show nothing.
            if (version.version > DeviceInfo.getVersionCode(activity)) {
                CommonDialogFragment.Builder(activity)
                    .layoutType(1)
                    .titleText("发现新版本 V${version.versionName}")
                    .messageText(version.versionInfo)
                    .rightButton("立即升级") { _ ->
                        ToastUtil.showToast("开始下载")
                        FileNameHelper.download(
                            activity,
                            version.url ?: "",
                            3,
                            VersionDownloadCallback(activity)
                        )
                    }
                    .canceledOnTouchOutside(version.canClose == true)
                    .cancelable(version.canClose == true)
                    .showDialog()
            }
        }

    }

}
