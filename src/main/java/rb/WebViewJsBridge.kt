/*
 * Each call is parsed into a JsBean with Gson and forwarded, together with the completion handler,
 * to the command registry on the UI thread.
 */
package rb

import android.app.Activity
import android.webkit.JavascriptInterface
import app.jsbridge.command.WebViewCommandsManager
import com.google.gson.Gson
import com.velvoria.android.common.bean.JsBean
import wendu.dsbridge.CompletionHandler

/**
 * 网页调用原生的入口：页面以 JSON（type + static）调用 callNative，按 type 交给 app/jsbridge 的命令
 */
class WebViewJsBridge(private val activity: Activity) {
    /**
     * Commands are loaded each time a bridge is built, before any call can be dispatched.
     */
    init {
        WebViewCommandsManager.registry.loadCommands()
    }

    @JavascriptInterface
    fun callNative(msg: Any?, handler: CompletionHandler<String>) {
        // A null message gives no bean, so the call returns without answering the handler.
        val bean = Gson().fromJson(msg?.toString(), JsBean::class.java) ?: return
        // JavascriptInterface methods run on a background thread, so dispatch is posted to the UI
        // thread.
        activity.runOnUiThread {
            WebViewCommandsManager.registry.dispatch(bean.type, bean, activity, handler)
        }
    }
}
