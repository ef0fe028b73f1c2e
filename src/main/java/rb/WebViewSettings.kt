/*
 * Sets up a DWebView with JavaScript and DOM storage on and pages fitted to the screen width, and
 * blocks HTTP content inside HTTPS pages; a null view or null settings leaves it unchanged.
 */
package rb

import android.webkit.WebSettings
import wendu.dsbridge.DWebView

/**
 * 网页容器的设置：脚本、本地存储、缩放与混合内容
 */
object WebViewSettings {
    @JvmStatic
    fun setup(webView: DWebView?) {
        val settings = webView?.settings ?: return
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
}
