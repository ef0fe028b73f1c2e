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
}
