/*
 * Provides shared view-model logic for fetching and caching init info, picking, compressing and
 * uploading images or videos, and resetting screens after logout. Picker and camera results enter
 * through onActivityResult, which routes by request code, compresses the chosen images with Luban
 * on the IO dispatcher, and hands paths, uris and compressed files to the overridable
 * onSelectImageCallback. Uploads enter through uploadImageChooseType, which picks one of three
 * paths: compress a video, upload by uri, or upload a file. The camera branch depends on the uri
 * field being set before the result arrives. Init info is shared through InitInfoHolder.INSTANCE.
 */
package com.velvoria.android.common.mvvm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.bean.ResourceBean
import com.velvoria.android.common.bean.UploadResBean
import com.velvoria.android.ibase.bean.InitInfoBean
import com.velvoria.android.ibase.bean.UserInfo
import com.velvoria.android.ibase.mvvm.BaseViewModel
import com.zhihu.matisse.Matisse
import app.media.CompressVideo
import app.media.ResourceClickHandler
import callback.ResultCallback
import ui.base.BaseRepository
import ui.base.LoginEventHandler
import app.core.AppContextHolder
import session.InitInfoHolder
import top.zibin.luban.Luban
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CommonViewModel<Event : LoginEventHandler, Model : BaseRepository> : BaseViewModel<Event, Model>() {

    val currentGroup: ObservableField<Boolean?> = ObservableField(false)

    /**
     * Launches on the main dispatcher and stores the result in InitInfoHolder only when execute
     * returns a non-null bean. onSuccess is still invoked when the bean is null.
     */
    fun httpGetInitInfo(onSuccess: (() -> Unit)? = null): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val initInfoBeanResponse =  model.getInitInfo()

            var initInfoBean: InitInfoBean? = execute(initInfoBeanResponse)
            initInfoBean?.apply {
                InitInfoHolder.INSTANCE.initInfo =  initInfoBean
            }
            onSuccess?.invoke()
        }
    }

    //region 公共媒体业务
    open fun onSelectImageCallback(
        activity: Activity,
        requestCode: Int,
        pathList: List<String>? = null,
        uriList: List<Uri>? = null,
        fileList: List<File>? = null
    ) {}

    /**
     * Read by onActivityResult for camera request codes 10001..11000. If it is null there, the
     * launched coroutine returns without calling onSelectImageCallback.
     */
    var uri: Uri? = null

    /**
     * Switches to the IO dispatcher for compression and returns an empty list when neither list
     * has items. If both lists are given, the uri result replaces the path result. Any Throwable
     * is swallowed, so the caller gets whatever list was assigned before the failure.
     */
    suspend fun imageCompress(
        pathList: List<String>? = null,
        uriList: List<Uri>? = null,
    ): List<File> {
        var list: List<File> = arrayListOf()
        withContext(Dispatchers.IO) {
            try {
                if (!pathList.isNullOrEmpty()) {
                    list = Luban.with(getApplication())
                        .load(pathList).get()
                }
                if (uriList.isNullOrEmpty().not()) {
                    list = Luban.with(getApplication())
                        .load(uriList!!).get()
                }
            } catch (_: Throwable) { }
        }
        return list
    }

    open fun onResourceClick(view: View, resourceBean: ResourceBean) {
        ResourceClickHandler.instance.handleResourceClick(view, resourceBean);
    }

    /**
     * 退出登录后重置页面：重新加载数据
     */
    open fun resetState() {
        // Clearing dataLoaded and setting the loading state before onRetry makes the screen reload
        // as if opened fresh.
        dataLoaded = false
        loadingState.set(3)
        onRetry()
    }

    fun updateUserInfo(userInfo: UserInfo?) {
        // Only a user with a non-empty sign is stored. With a null userInfo or an empty sign, the
        // cached init info is left unchanged.
        if(TextUtils.isEmpty(userInfo?.sign).not()) {

            var info = InitInfoHolder.INSTANCE.initInfo
            info?.userInfo = userInfo
            // An existing cached bean has its userInfo replaced in place. When none is cached, a
            // new InitInfoBean holding only this user is created, so the holder is never left null
            // after this call.
            val init = info ?: InitInfoBean().apply { this.userInfo = userInfo }
            InitInfoHolder.INSTANCE.initInfo  = init
        }
    }

    /**
     * 上传图片
     * @param type String 接口中的type值
     * @param uri Uri? 从外观中获取媒体uri
     * @param absolutePath File? 拍摄的照片资源地址
     * @param pathName String? 无文件和uri时按此路径压缩视频
     * @param onSuccess Function1<UploadResBean?, Unit>? 成功回调
     */
    fun uploadImageChooseType(
        activity: Activity,
        uri: Uri?,
        absolutePath: File?,
        pathName: String?,
        type: String,
        compress: Boolean = false,
        onSuccess: ((UploadResBean?) -> Unit)? = null,
    ) {
        // With neither a file nor a uri, compress=true means the input is a video at pathName. A
        // null pathName is passed on as an empty string.
        if(absolutePath == null && uri == null && compress) {
            viewModelScope.launch(Dispatchers.Main) {
                val file = CompressVideo.compressVideoByPath(
                    AppContextHolder.getInstance(),
                    pathName ?: ""
                )
                uploadImageHttp(type, File(file), compress, onSuccess)
            }
            return
        }
        if (absolutePath == null) {
            if (uri != null) {
                //通过uri上传图片
                uploadImageByUri(type, uri, compress, onSuccess)
            }
        } else {
            // A uri is preferred over the file whenever the file path does not start with the
            // app's package name. For example, a path under the package name with a uri present
            // still uploads the file.
            if(uri != null && absolutePath.absolutePath.startsWith(activity.packageName).not()) {
                uploadImageByUri(type, uri, compress, onSuccess)
            } else {
                uploadImageHttp(type, absolutePath, compress, onSuccess)
            }
        }
    }

    /**
     * 上传图片
     * @param type String 接口中的type值
     * @param uri Uri 从外观中获取媒体uri
     * @param onSuccess Function1<UploadResBean?, Unit>? 成功回调
     */
    open fun uploadImageByUri(
        type: String,
        uri: Uri,
        compress: Boolean,
        onSuccess: ((UploadResBean?) -> Unit)?
    ): Job {
        // The upload work lives in UploadImageCoroutine, which receives this view model, the type,
        // the compress flag and the callback.
        return viewModelScope.launch(
            Dispatchers.Main,
            block = UploadImageCoroutine(uri, compress, this, type, onSuccess)
        )
    }

    /**
     * 上传图片
     * @param type String 接口中的type值
     * @param absolutePath File? 拍摄的照片资源地址
     * @param onSuccess Function1<UploadResBean?, Unit>? 成功回调
     */
    open fun uploadImageHttp(
        type: String,
        absolutePath: File?,
        compress: Boolean,
        onSuccess: ((UploadResBean?) -> Unit)?
    ): Job {
        return viewModelScope.launch(Dispatchers.Main) {

            // A null file ends the coroutine without any request or callback.
            if(absolutePath == null) return@launch

            val r = model.uploadFile(type, absolutePath, compress)
            execute(r, true, callback = object : ResultCallback<UploadResBean> {
                // Errors are ignored here, so onSuccess fires only on a successful result.
                override fun onError(message: String?, code: Int) {}

                override fun onSuccess(data: UploadResBean?) {
                    onSuccess?.invoke(data)
                }
            })
        }
    }
    //endregion

    override fun initModel() {
        super.initModel()
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(activity, requestCode, resultCode, data)
        // Only RESULT_OK is handled. Cancelled or failed results do nothing beyond the super call.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Request codes 1..1000 come from the album picker and 10001..11000 from the
                // camera. Any other code is ignored.
                when (requestCode) {
                    in 1..1000 -> {
                        //相册获取图片
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // Below Android Q the picker's file paths are used, and from Q on its
                            // uris are used.
                            val pathList = Matisse.obtainPathResult(data)
                            if (pathList.size <= 0) return
                            viewModelScope.launch(Dispatchers.Main) {
                                // Request code 500 skips compression and passes an empty
                                // compressed list.
                                val imageCompress =
                                    if (requestCode == 500) arrayListOf() else imageCompress(
                                        pathList
                                    )
                                onSelectImageCallback(
                                    activity,
                                    requestCode,
                                    pathList,
                                    null,
                                    imageCompress
                                )
                            }
                        } else {
                            val uriList = Matisse.obtainResult(data)
                            if (uriList.size <= 0) return
                            viewModelScope.launch(Dispatchers.Main) {
                                val imageCompress =
                                    if (requestCode == 500) arrayListOf() else imageCompress(
                                        null,
                                        uriList
                                    )
                                onSelectImageCallback(
                                    activity,
                                    requestCode,
                                    null,
                                    uriList,
                                    imageCompress
                                )
                            }
                        }
                    }

                    in 10001..11000 -> {
                        //相机获取信息
                        viewModelScope.launch(Dispatchers.Main) {
                            // Wraps the single camera uri in a list so it goes through the same
                            // compression and callback as picker results.
                            ArrayList<Uri>().apply {
                                add(uri ?: return@launch)
                                val imageCompress = imageCompress(null, this)
                                // The camera offset is removed before calling back, so request
                                // code 10005 reaches onSelectImageCallback as 5, matching the
                                // album code range.
                                onSelectImageCallback(
                                    activity,
                                    requestCode - 10000,
                                    null,
                                    this,
                                    imageCompress
                                )
                            }
                        }
                    }
                }
            } catch (_: Throwable) { }
        }
    }

    companion object
}
