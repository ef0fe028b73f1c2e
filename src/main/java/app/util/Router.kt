package app.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面跳转：路由路径或 app 链接（scheme://group/path?参数），参数并入 extras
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
        val uri = Uri.parse(url)
        val path = if (uri.scheme == null) uri.path else "/" + uri.host + uri.path
        val bundle = extras ?: Bundle()
        for (name in uri.queryParameterNames) {
            bundle.putString(name, uri.getQueryParameter(name))
        }
        ARouter.getInstance().build(path).with(bundle).navigation(context, callback)
    }

    /**
     * 打开链接：url 为空时打开 h5Url；http(s) 链接在 /common/webview 中打开（extra `url`），其余按路由跳转
     */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context?, url: String?, h5Url: String? = null) {
        val link = if (url.isNullOrEmpty()) h5Url ?: "" else url
        if (link.startsWith("http://") || link.startsWith("https://")) {
            navigate(context, "/common/webview", Bundle().apply { putString("url", link) })
        } else if (link.isNotEmpty()) {
            navigate(context, link)
        }
    }
}
