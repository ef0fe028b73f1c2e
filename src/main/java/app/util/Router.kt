/*
 * Turns a route string into a destination. http(s) links are sent to the web view route, the
 * logout route opens a confirmation dialog, and any other path goes to ARouter with its query
 * parameters added to the extras.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.viewModelScope
import app.media.JumpHelper
import app.mvvm.BaseMvvmActivity

/**
 * 页面跳转：路由路径或 app 链接（scheme://group/path?参数），参数并入 extras；
 * http(s) 链接在 /common/webview 中打开（extra `url`），`/user/logout` 先确认再退出登录（JumpHelper）
 */
object Router {
    @JvmStatic
    fun navigate(path: String) {
        navigate(null, path, null, null)
    }

    @JvmStatic
    fun navigate(path: String, extras: Bundle?) {
        navigate(null, path, extras, null)
    }

    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context?, url: String, extras: Bundle? = null, callback: NavigationCallback? = null) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // The caller's extras bundle, if one is given, gets the url entry put into it. The
            // recursive call then takes the path branch.
            return navigate(context, "/common/webview", (extras ?: Bundle()).apply { putString("url", url) }, callback)
        }
        val uri = Uri.parse(url)
        val path = if (uri.scheme == null) uri.path else "/" + uri.host + uri.path
        if (path == "/user/logout") {
            val activity = context as? Activity
            // If the context is not a BaseMvvmActivity, a null scope is passed. No ARouter
            // navigation happens on this branch.
            return JumpHelper.showQuitLoginDialog(activity, (activity as? BaseMvvmActivity<*, *>)?.viewModel?.viewModelScope)
        }
        val bundle = extras ?: Bundle()
        // Each query value is stored as a String and replaces any extra with the same name, so
        // ?id=3 gives id="3".
        for (name in uri.queryParameterNames) {
            bundle.putString(name, uri.getQueryParameter(name))
        }
        ARouter.getInstance().build(path).with(bundle).navigation(context, callback)
    }

    /**
     * 打开链接：url 为空时打开 h5Url
     */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context?, url: String?, h5Url: String? = null) {
        // A null or empty url falls back to h5Url. When both are empty, nothing happens.
        val link = if (url.isNullOrEmpty()) h5Url ?: "" else url
        if (link.isNotEmpty()) {
            navigate(context, link)
        }
    }
}
