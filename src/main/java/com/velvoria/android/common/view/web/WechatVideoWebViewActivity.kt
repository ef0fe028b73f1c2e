package com.velvoria.android.common.view.web

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import rb.WebViewJsBridge
import rb.WebViewSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.hs.niujuke.android.R
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.core.AppContextHolder
import download.FileNameHelper
import event.EventKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.InitInfoHolder
import app.sign.ApiSigner
import ui.base.BaseActivity
import app.util.AppLogger
import app.util.Router
import app.util.ScreenUtils
import app.util.ToastUtil
import wendu.dsbridge.DWebView
import java.io.ByteArrayInputStream

@Route(path = "/common/wechatvideo/webview")
open class WechatVideoWebViewActivity : BaseActivity<ViewDataBinding, WebViewViewModel>() {
    var jsCallback: wendu.dsbridge.CompletionHandler<String>? = null
    // 是否有待回调 JS
    var callbackPending = false

    private var url: String? = null
    var webView: DWebView? = null
    private var actionBarView: View? = null
    var needReload = false
    private var addSystemParams: Boolean = true
    var isCloseListener: Boolean? = false
    private var title: String? = "精彩短剧"

    override fun getLayoutId(): Int = R.layout.webview_activity_layout
    override fun getViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java

    override fun initData() {}

    override fun initView() {
        super.initView()

        val args = extras
        if (args != null) {
            url = extras?.getString("url", "")
            title = extras?.getString("wechat_video_publish_title", "精选短剧")
            isCloseListener = extras?.getBoolean("webview_is_colse_lister", false)
            // isAddSystemParams defaults to "1". Any other value turns off signing in buildUrl.
            addSystemParams = ("1" == extras?.getString("isAddSystemParams", "1"))
        }

        webView = findViewById(R.id.webView)
        Log.e("Webview", "ua:" + webView?.settings?.userAgentString)
        actionBarView = findViewById(R.id.includeActionBar)

        // The raw extra URL is checked here, not the built one. "_alpha=1" hides the action bar
        // and makes the status bar transparent.
        applyStatusBarStyle(url ?: "")

        WebViewSettings.setup(webView)

        // This runs after WebViewSettings.setup, so the fixed string replaces whatever user agent
        // setup left. Both values are logged for comparison.
        webView?.settings?.setUserAgent("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Safari/537.36 VivoBrowser/16.5.0.1 Chrome/87.0.4280.141")
        Log.e("Webview", "new-ua:" + webView?.settings?.userAgentString)

        // The clients and the JS bridge are attached before loadInitialUrl, so the first page load
        // already goes through the interceptors.
        webView?.apply {
            setWebViewClient(webClient)
            setWebChromeClient(chromeClient)
            addJavascriptObject(WebViewJsBridge(this@WechatVideoWebViewActivity), null)
        }

        loadInitialUrl()

        webView?.setOnLongClickListener { v -> onWebViewLongClick(this, v) }
        webView?.setDownloadListener { url, _, _, _, _ ->
            onDownloadStart(this, url)
        }
    }

    fun setIncludeActionBar(view: View?) {
        this.actionBarView = view
    }

    // 加载初始 URL
    open fun loadInitialUrl() {
        // Nothing is loaded when no url extra was given.
        url?.let {
            AppLogger.log("inUrl", buildUrl(it))
            webView?.loadUrl(buildUrl(url))
        }
    }

    // 处理文件选择、全屏视频和标题
    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            updateTitleFromHistory()
        }

        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            attachCustomView(view, callback)
        }

        override fun onHideCustomView() {
            removeCustomView()
        }

        override fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?, captureType: String?) {
            filePathCallback = uploadFile
            openImageChooser()
        }

        override fun onShowFileChooser(
            webView: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            filePathCallbacks = callback
            openImageChooser()
            // Returning true means this activity handles the chooser and must always answer
            // through filePathCallbacks.
            return true
        }
    }

    private var filePathCallback: ValueCallback<Uri>? = null
    private var filePathCallbacks: ValueCallback<Array<Uri>>? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 10000 is the request code used by openImageChooser.
        if (requestCode != 10000) return
        if (filePathCallbacks == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            }
            // When both are present, the single dataString URI replaces the clip list.
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        // The callback is answered with null when the pick is cancelled and then cleared, so the
        // page can open a chooser again.
        filePathCallbacks?.onReceiveValue(results)
        filePathCallbacks = null
    }

    // 打开图片选择器
    private fun openImageChooser() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.type = "*/*"
        startActivityForResult(
            Intent.createChooser(intent, "图片选择"),
            10000
        )
    }

    // 拦截解析请求时返回的 JSON
    private fun buildTitleJson(): String {
        // The result is a JSON body with errCode 0, linkType 1 and the title inserted as is. For
        // example, the title 精选短剧 gives data.title "精选短剧".
        return String.format(
            "{\n \"errCode\": 0,\n \"errMsg\": \"request successful\",\n \"data\": {\n  \"title\":\"%s\",\n\"linkType\":1\n }\n}",
            title
        )
    }

    private val webClient = object : WebViewClient() {
        override fun onPageFinished(view: com.tencent.smtt.sdk.WebView, url: String?) {
            super.onPageFinished(view, url)
            // Titles that look like URLs, meaning they start with http or contain .com, are shown
            // as an empty subtitle.
            if (TextUtils.isEmpty(view.title) || view.title.startsWith("http")
                || view.title.contains(".com")
            ) {
                setSubtitleText("")
            } else {
                //设置短剧标题
                setSubtitleText(view.title)
            }
        }

        override fun onPageStarted(view: com.tencent.smtt.sdk.WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedSslError(
            view: com.tencent.smtt.sdk.WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // An SSL error always cancels the load. The page never proceeds.
            handler?.cancel()
        }

        override fun shouldInterceptRequest(
            view: com.tencent.smtt.sdk.WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            with(request) {
                if (this != null) {
                    // Any request whose URL contains this path is answered locally with
                    // buildTitleJson(), so the page receives the activity title without a network
                    // call. The other two shouldInterceptRequest overloads repeat the same check
                    // and must be kept in step with this one.
                    if ("${this.url}".contains("cgi-bin/mmfinderassistant-bin/helper/helper_parse_mp_link")) {
                        val inputStream = ByteArrayInputStream(buildTitleJson().toByteArray())
                        return WebResourceResponse(
                            "application/json", "UTF-8", inputStream)
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldInterceptRequest(
            view: com.tencent.smtt.sdk.WebView?,
            request: WebResourceRequest?,
            bundle: Bundle?
        ): WebResourceResponse? {
            with(request) {
                if (this != null) {
                    if ("${this.url}".contains("cgi-bin/mmfinderassistant-bin/helper/helper_parse_mp_link")) {
                        val inputStream = ByteArrayInputStream(buildTitleJson().toByteArray())
                        return WebResourceResponse(
                            "application/json", "UTF-8", inputStream)
                    }
                }
            }
            return super.shouldInterceptRequest(view, request, bundle)
        }

        override fun shouldInterceptRequest(
            view: com.tencent.smtt.sdk.WebView?,
            url: String?
        ): WebResourceResponse? {
            with(url) {
                if (this != null) {
                    if (this.contains("cgi-bin/mmfinderassistant-bin/helper/helper_parse_mp_link")) {
                        val inputStream = ByteArrayInputStream(buildTitleJson().toByteArray())
                        return WebResourceResponse(
                            "application/json", "UTF-8", inputStream)
                    }
                }
            }
            return super.shouldInterceptRequest(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: com.tencent.smtt.sdk.WebView?,
            url: String?
        ): Boolean {
            // The rewritten URL is used for the http checks and the final load. The app-scheme and
            // VIEW-intent branches pass the original url instead.
            val overrideUrl = buildUrl(url)
            // Every branch except the last returns true, so the WebView does not load the link
            // itself.
            if (url != null && url.startsWith(AppContextHolder.getInstance().getAppScheme())) {
                Router.navigate(this@WechatVideoWebViewActivity, url)
            } else if ((url != null && url.contains("weixin://")) ||
                (url != null && url.contains("alipays://")) ||
                (url != null && url.contains("tel:"))
            ) {
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                }
            } else if (overrideUrl != null && !overrideUrl.startsWith("http")) {
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                }
            } else if (overrideUrl != null && overrideUrl.startsWith("http://a.app.qq.com/o/simple.jsp")) {
                ToastUtil.showToast(
                        if (overrideUrl.contains("com.ss.android.ugc.aweme")) "请下载抖音"
                        else if (overrideUrl.contains("com.suning.mobile.ebuy")) "请下载苏宁易购"
                        else if (overrideUrl.contains("com.taobao.taobao")) "请下载淘宝"
                        else if (overrideUrl.contains("com.sankuai.meituan")) "请下载美团"
                        else if (overrideUrl.contains("me.ele")) "请下载饿了么"
                        else if (overrideUrl.contains("com.xunmeng.pinduoduo")) "请下载拼多多"
                        else if (overrideUrl.contains("com.jd.pingou")) "请下载京喜"
                        else if (overrideUrl.contains("com.jingdong.app.mall")) "请下载京东"
                        else if (overrideUrl.contains("com.achievo.vipshop")) "请下载唯品会"
                        else if (overrideUrl.contains("com.tencent.mm")) "请下载微信"
                        else if (overrideUrl.contains("com.eg.android.AlipayGphone")) "请下载支付宝"
                        else if (overrideUrl.contains("com.sankuai.meituan.takeoutnew")) "请下载美团外卖"
                        else if (overrideUrl.contains("com.dianping.v1")) "请下载大众点评"
                        else if (overrideUrl.contains("com.kaola")) "请下载考拉海购"
                        else if (overrideUrl.contains("com.tmall.wireless")) "请下载天猫"
                        else if (overrideUrl.contains("com.tencent.mobileqq")) "请下载QQ"
                        else if (overrideUrl.contains("com.smile.gifmaker")) "请下载快手"
                        else "请下载app"
                )
            } else {
                // Ordinary http links load the rewritten URL, which adds topMargin and may sign
                // it.
                return super.shouldOverrideUrlLoading(view, overrideUrl)
            }
            return true
        }
    }

    private fun attachCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        // Only one full-screen view is shown at a time. A second request is dismissed at once
        // through its own callback.
        if (customViewContainer != null) {
            callback?.onCustomViewHidden()
            return
        }
        customViewContainer = FrameLayout(this)
        customViewContainer?.setBackgroundColor(Color.BLACK)
        customViewCallback = callback
        customViewContainer?.addView(view)
        (window?.decorView as? FrameLayout)?.addView(customViewContainer)
    }

    private fun removeCustomView() {
        if (customViewContainer == null) return
        val parent = window?.decorView as? FrameLayout
        customViewContainer?.removeAllViews()
        parent?.removeView(customViewContainer)
        customViewContainer = null
        // The page is told the view is hidden only after the container has left the decor view.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * The subtitle comes from the back-forward list's current item. Any exception clears it.
     */
    private fun updateTitleFromHistory() {
        try {
            val history = webView?.copyBackForwardList()
            if (history == null) {
                return
            }
            val historyItem = history.currentItem
            setSubtitleText(historyItem.title)
        } catch (e: Exception) {
            setSubtitleText("")
        }
    }

    // 添加参数
    fun buildUrl(url: String?): String {
        var builtUrl = url
        builtUrl = if (url != null && url.contains("?")) {
            "$builtUrl&topMargin=" + ScreenUtils.pxToDp(
                    ScreenUtils.getStatusBarHeight()
            )
        } else {
            "$builtUrl?topMargin=" + ScreenUtils.pxToDp(
                    ScreenUtils.getStatusBarHeight()
            )
        }
        // trimIndent drops the raw string's leading and trailing blank lines and its indentation,
        // so the extra is joined on one line as &extra.
        if (!InitInfoHolder.INSTANCE.getH5Extra().isNullOrBlank()) {
            builtUrl = """
    $builtUrl&${InitInfoHolder.INSTANCE.getH5Extra()}
    """.trimIndent()
        }
        // The URL is signed only when a URL was given and isAddSystemParams was "1". Otherwise the
        // unsigned string is returned.
        return if (url != null && addSystemParams) {
            ApiSigner.companion.buildSignedUrl(builtUrl, true)
        } else {
            builtUrl
        }
    }

    // 根据 URL 刷新状态栏样式
    private fun applyStatusBarStyle(url: String) {
        if (url.contains("_alpha=1")) {
            actionBarView?.visibility = View.GONE
            // 沉浸式状态栏，暗光模式态下状态栏内容变黑，黑色模式状态栏内容变浅色。
            ImmersionBar.with(this)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init()
            if (url.contains("statusBarTextColor=1")) {
                setLightStatusBar(false)
            } else {
                setLightStatusBar(true)
            }
        } else {
            actionBarView?.visibility = View.VISIBLE
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.barColor)
                // 暗光模式态下状态栏内容变黑
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init()
        }
    }

    // 显示保存图片的选项面板
    fun showImageSaveDialog() {
        // Only image hits with an http or https URL offer the save option.
        val result = webView?.hitTestResult ?: return
        if (result.type == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE &&
            result.extra != null && !TextUtils.isEmpty(result.extra)
        ) {
            val imgUrl = result.extra
            if (!imgUrl.startsWith("http")) return
            AlertDialog.Builder(this)
                .setItems(arrayOf("保存图片")) { _, _ ->
                    FileNameHelper.download(
                        this, imgUrl, 1,
                        WechatVideoSaveCallback()
                    )
                }
                .create()
                .show()
        }
    }

    // 订阅事件
    override fun initObserver() {
        super.initObserver()
        // All three events complete the same jsCallback. A login event sends the current token.
        LiveEventBus.get(EventKeys.loginEvent, Boolean::class.java).observe(this) {
            jsCallback?.complete(InitInfoHolder.INSTANCE.getToken())
        }
        LiveEventBus.get(EventKeys.messageKey, String::class.java).observe(this) {
            jsCallback?.complete(it)
        }
        LiveEventBus.get(EventKeys.resultKey, Boolean::class.java).observe(this) {
            jsCallback?.complete("true")
        }
    }

    override fun onStart() {
        super.onStart()
        // 后退按钮事件
        findViewById<View>(R.id.leftIcon)
            .setOnClickListener { v -> onBackClick(this, v) }
    }

    override fun finish() {
        // closeKey is posted only when the caller asked for it through webview_is_colse_lister,
        // and it is posted before the activity finishes.
        if (isCloseListener == true) {
            LiveEventBus.get(EventKeys.closeKey, Boolean::class.java)
                .post(true)
        }
        super.finish()
    }

    override fun enableSwipeBack(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // 处理文件选择
        if (requestCode == 10000) {
            // Only one of the two callbacks is answered. The array form from onShowFileChooser
            // takes priority over the single-Uri form.
            if (filePathCallback != null || filePathCallbacks != null) {
                val result =
                    if (intent != null && resultCode == Activity.RESULT_OK) intent.data else null
                if (filePathCallbacks != null) {
                    handleFileChooserResult(requestCode, resultCode, intent)
                } else {
                    filePathCallback?.onReceiveValue(result)
                    filePathCallback = null
                }
            }
        }

        // A payment result is passed to the pending JS callback, with an empty string when
        // pay_result is absent. A non-OK result completes nothing.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                val payResult = intent?.extras?.getString("pay_result")
                lifecycleScope.launch(Dispatchers.Main) {
                    jsCallback?.complete(payResult ?: "")
                }
                AppLogger.log("pay_error_msg", intent?.extras?.getString("error_msg") ?: "")
            }
        }
    }

    override fun onBackPressed() {
        // Back first steps through the page's history. The activity closes only when there is no
        // history left.
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
            updateTitleFromHistory()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.apply {
            destroy()
            removeJavascriptObject(null)
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // needReload is set from outside this class. The page reloads once on the next resume, and
        // the flag is then reset.
        with(needReload) {
            if (this) {
                webView?.reload()
                needReload = false
            }
        }

        // 如果有待处理回调，则执行 JS 侧回调
        if (callbackPending) {
            callbackPending = false
            jsCallback?.complete("true")
        }
    }

    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    companion object {
        // 后退按钮事件
        fun onBackClick(activity: WechatVideoWebViewActivity, v: View?) {
            activity.onBackPressed()
        }

        // 长按图片保存
        fun onWebViewLongClick(activity: WechatVideoWebViewActivity, v: View?): Boolean {
            activity.showImageSaveDialog()
            // Returns false so the long press is not consumed.
            return false
        }

        // 处理下载事件
        fun onDownloadStart(activity: WechatVideoWebViewActivity, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        }
    }
}
