/*
 * Backs an about-us screen: on creation it measures the cache size off the main thread and shows
 * it, clears the image disk cache on request, and opens the filing, agreement and privacy pages
 * plus a hidden test page. The cacheSize field is written by both the startup measurement and
 * clearCache, so whichever of them finishes last decides the text shown.
 */
package com.hs.niujuke.android.mine.ui.aboutus

import session.InitInfoHolder

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import ui.base.BaseRepository
import ui.base.LoginEventHandler
import com.bumptech.glide.Glide
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ActivityUtils
import app.util.Router
import app.util.ToastUtil
import vb.CacheManager
import app.core.AppContextHolder

/**
 * 关于我们
 */

class AboutUsViewModel: CommonViewModel<LoginEventHandler, BaseRepository>() {

    /**
     * Stays empty until the size from onCreateX arrives, and a blank result from CacheManager is
     * shown as 0M rather than as an empty label.
     */
    val cacheSize = ObservableField("")

    /**
     * Starts at 1 and is raised before the check, so the fourteenth tap reaches 15, and later taps
     * pass 15, so the test page does not open again.
     */
    private var clickCount = 1

    override fun onCreateX() {
        super.onCreateX()

        viewModelScope.launch(Dispatchers.Main) {
            val cacheSizeString = withContext(Dispatchers.IO) {
                CacheManager.getInstance().getCacheSize(AppContextHolder.getInstance())
            }
            if (!TextUtils.isEmpty(cacheSizeString)) {
                cacheSize.set("已使用$cacheSizeString")
            } else {
                cacheSize.set("0M")
            }
        }
    }

    override fun createModel(): BaseRepository {
        return BaseRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    //清除缓存
    fun clearCache() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Glide's disk cache has to be cleared off the main thread, so the toast and the
                // reset to 0M only run after the IO work finishes.
                Glide.get(getApplication()).clearDiskCache()
            }
            ToastUtil.showToast("缓存已清空")
            cacheSize.set("0M")
        }
    }

    /**
     * 跳转到备案信息页面
     */
    fun openIcpRecord(view: View) {
        Router.openUrl(ActivityUtils.getActivity(view), "https://beian.miit.gov.cn?browser=1")
    }

    /**
     * 点击到第15次时打开测试网页
     */
    fun openModifyName(view: View) {
        clickCount += 1
        if (clickCount == 15) {
            postStartActivity("/common/webview/test")
        }
    }

    /**
     * 打开用户协议
     */
    fun openUserAgreement(view: View) {
        postStartActivity(
            InitInfoHolder.INSTANCE.initInfo?.serviceConfig?.userAgreement ?: ""
        )
    }

    /**
     * 打开隐私政策
     */
    fun openPrivacyPolicy(view: View) {
        postStartActivity(
            InitInfoHolder.INSTANCE.initInfo?.serviceConfig?.privacyPolicy ?: ""
        )
    }

}
