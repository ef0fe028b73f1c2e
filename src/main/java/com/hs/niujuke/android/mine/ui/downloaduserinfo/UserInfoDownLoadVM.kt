/*
 * Shows the signed-in user's phone number and nickname as observable text, and when the download
 * button is clicked it saves a picture of the on-screen info card to the device gallery. initModel
 * copies both values from InitInfoHolder once, and the getters hand the same ObservableField
 * instances to data binding, so later sets reach the layout. onDownloadClick first requests
 * storage permissions and runs the capture only in the granted callback. It draws the card on the
 * main thread and writes the image on the IO dispatcher.
 */
package com.hs.niujuke.android.mine.ui.downloaduserinfo

import com.hs.niujuke.android.R
import session.InitInfoHolder

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import ui.base.BaseRepository
import ui.base.LoginEventHandler
import com.velvoria.android.common.mvvm.CommonViewModel
import app.media.MediaStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ActivityUtils
import app.util.PermissionHelper
import app.util.ToastUtil

class UserInfoDownLoadVM :
    CommonViewModel<LoginEventHandler, BaseRepository>() {
    /**
     * Holds a placeholder until initModel finds a non-empty phone, so a missing user or blank
     * phone keeps the placeholder on screen.
     */
    private val phoneText: ObservableField<String> =
        ObservableField("未知")
    private val defaultText: ObservableField<String> =
        ObservableField("未知")
    private val nickNameText: ObservableField<String> =
        ObservableField("未知")

    override fun initModel() {
        super.initModel()
        val initInfo = InitInfoHolder.INSTANCE.initInfo
        if (initInfo != null && initInfo.userInfo != null) {
            if (!initInfo.userInfo?.phone.isNullOrEmpty()) {
                phoneText.set(initInfo.userInfo?.phone.toString())
            }
        }
        defaultText.set(
            "未知"
        )
        val initInfo1 = InitInfoHolder.INSTANCE.initInfo
        // Same null and empty checks as for the phone; a blank nickname leaves the placeholder in
        // place.
        if (initInfo1 != null && initInfo1.userInfo != null) {
            if (!initInfo1.userInfo?.nickName.isNullOrEmpty()) {
                nickNameText.set(initInfo1.userInfo?.nickName.toString())
            }
        }
    }

    override fun createModel(): BaseRepository {
        return BaseRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun getNickNameText(): ObservableField<String> {
        return nickNameText
    }

    fun getPhoneText(): ObservableField<String> {
        return phoneText
    }

    fun onDownloadClick(view: View) {
        // Wrapped in a lambda so it runs only after permission is granted; it launches on Main
        // because measuring and drawing views must happen on the UI thread.
        val saveAlbumAction: () -> Unit = {
            viewModelScope.launch(Dispatchers.Main) {
                showLoadingDialog("保存中")
                val parent = view.parent
                // The clicked view must sit directly inside a LinearLayout that also contains
                // contentLayout; any other parent skips the capture and shows the layout warning
                // toast.
                val tipString = if (parent is LinearLayout) {
                    val container = parent.findViewById<ConstraintLayout>(R.id.contentLayout)
                    //获取指定视图的bitmap
                    val bitmap =
                        Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
                    Canvas().apply {
                        setBitmap(bitmap)
                        container.draw(this)
                    }
                    // The write runs on IO and the coroutine then resumes on Main, so the recycle
                    // below happens only after the save has finished reading the pixels.
                    withContext(Dispatchers.IO) {
                        MediaStoreHelper.saveBitmap(bitmap, "")
                    }
                    // Frees the pixel memory right away rather than waiting for garbage
                    // collection; it must stay after the save.
                    bitmap.recycle()
                    dismissLoadingDialog()
                    "个人信息已保存到相册"
                } else {
                    "布局被修改，请检查"
                }
                ToastUtil.showToast(tipString)
            }
        }
        // Read and write storage permissions are requested together, and saveAlbumAction is passed
        // as the callback for when they are granted.
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionHelper.requestPermissions(
            ActivityUtils.getActivity(view),
            permissions,
            requestCode = 1,
            onGranted = saveAlbumAction
        )
    }
}
