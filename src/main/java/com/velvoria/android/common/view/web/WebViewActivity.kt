/*
 * Hosts a web page in a DWebView behind the "/common/webview" route, reading the URL and flags
 * from launch extras in initView and loading the result of processUrl. For each navigation, the
 * view client sends a link to the app router, to an external app through ACTION_VIEW, to a toast,
 * or back to the web view. Results from other screens and events reach the page through the shared
 * jsCallback: payment results, event-bus messages and the resume flag all complete it. File
 * choosing, fullscreen custom views and title refreshes are public methods and fields that other
 * callers can use, such as WebViewChromeClient, which is built with this activity.
 */
package com.velvoria.android.common.view.web

import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebBackForwardList
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.base.BaseActivity
import event.EventKeys
import com.hs.niujuke.android.R
import app.sign.ApiSigner
import app.util.AppLogger
import app.util.Router
import app.util.ToastUtil
import app.core.AppContextHolder
import download.FileNameHelper
import rb.WebViewJsBridge
import rb.WebViewSettings
import session.InitInfoHolder

import wendu.dsbridge.DWebView
import wendu.dsbridge.CompletionHandler

@Route(path = "/common/webview")
open class WebViewActivity : BaseActivity<ViewDataBinding, WebViewViewModel>() {
    /**
     * Start URL from the "url" extra; it stays null when the activity has no extras, and then
     * loadPageUrl loads nothing.
     */
    var url: String? = null
    /**
     * Set from the "webview_is_colse_lister" extra; when true, finish posts EventKeys.closeKey.
     */
    private var closeListenerEnabled: Boolean? = false
    /**
     * False only when the "isAddSystemParams" extra is present and is not "1"; it decides whether
     * processUrl signs URLs.
     */
    private var addSystemParams = true
    private var webView: DWebView? = null
    /**
     * Handler completed by each result path here: event-bus observers, payment results and the
     * pendingRefresh flag in onResume. It is never cleared, so later results complete the same
     * handler again.
     */
    var jsCallback: CompletionHandler<String>? = null
    /**
     * Compared with the payload of the "actionCallback" event; only an equal string completes
     * jsCallback.
     */
    var actionKey: String? = null
    var pendingRefresh: Boolean = false
    /**
     * Single-Uri file callback; onActivityResult uses it only when uploadCallbacks is null.
     */
    var uploadCallback: ValueCallback<Uri>? = null
    /**
     * Multi-Uri file callback; it takes precedence over uploadCallback and is filled by
     * handleFileChooserResult.
     */
    var uploadCallbacks: ValueCallback<Array<Uri>>? = null
    private var actionBarView: View? = null
    /**
     * Non-null exactly while showCustomView has a view attached, which makes it the guard against
     * showing a second one.
     */
    var fullScreenLayout: FrameLayout? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Checked in onResume, where it causes one reload and is then cleared.
     */
    var needsReload: Boolean = false

    private val chromeClient: WebChromeClient = WebViewChromeClient(this)
    private val viewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (!TextUtils.isEmpty(view.title)
                && !view.title
                    .startsWith("http") && !view.title.contains(".com")) {
                setSubtitleText(view.title)
            } else {
                setSubtitleText("")
            }
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Cancelling the handler stops the load on any certificate error; no path here
            // proceeds.
            if (handler != null) {
                handler.cancel()
            }
        }

        // Returns true when the activity takes the link itself, so the web view does not load it;
        // the checks run in order and the first match wins.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // The subclass hook runs first, and a result of 1 consumes the link before any
            // built-in rule.
            val result: Int = onOverrideUrl(view, url)
            if (result == 1) {
                return true
            }

            // Cleaned and possibly signed URL; the scheme checks below test the raw url, while the
            // final load uses this value.
            val tempUrl: String? = processUrl(url)
            //跳转app
            if (url != null && url.startsWith(AppContextHolder.getInstance().getAppScheme())) {
                Router.openUrl(this@WebViewActivity, url)
                return true
            }

            //跳转微信和支付宝
            if (url?.contains("weixin://") == true
                || url?.contains("alipays://") == true
                || url?.contains("tel:") == true
            ) {
                // Failures such as having no app for the intent are swallowed, and the link still
                // counts as handled.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
                return true
            }

            //可跳转其他app
            else if (tempUrl != null && !tempUrl.startsWith("http")) {
                try {
                    val temp_urls: Uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, temp_urls))
                } catch (e: Exception) {
                }
                return true
            } else if (tempUrl != null && tempUrl.startsWith("http://a.app.qq.com/o/simple.jsp")) {
                var tip: String = "请下载app"
                if (tempUrl.contains("com.ss.android.ugc.aweme")) {
                    tip = "请下载抖音"
                } else if (tempUrl.contains("com.suning.mobile.ebuy")) {
                    tip = "请下载苏宁易购"
                } else if (tempUrl.contains("com.taobao.taobao")) {
                    tip = "请下载淘宝"
                } else if (tempUrl.contains("com.sankuai.meituan")) {
                    tip = "请下载美团"
                } else if (tempUrl.contains("me.ele")) {
                    tip = "请下载饿了么"
                } else if (tempUrl.contains("com.xunmeng.pinduoduo")) {
                    tip = "请下载拼多多"
                } else if (tempUrl.contains("com.jd.pingou")) {
                    tip = "请下载京喜"
                } else if (tempUrl.contains("com.jingdong.app.mall")) {
                    tip = "请下载京东"
                } else if (tempUrl.contains("com.achievo.vipshop")) {
                    tip = "请下载唯品会"
                } else if (tempUrl.contains("com.tencent.mm")) {
                    tip = "请下载微信"
                } else if (tempUrl.contains("com.eg.android.AlipayGphone")) {
                    tip = "请下载支付宝"
                } else if (tempUrl.contains("com.sankuai.meituan.takeoutnew")) {
                    tip = "请下载美团外卖"
                } else if (tempUrl.contains("com.dianping.v1")) {
                    tip = "请下载大众点评"
                } else if (tempUrl.contains("com.kaola")) {
                    tip = "请下载考拉海购"
                } else if (tempUrl.contains("com.tmall.wireless")) {
                    tip = "请下载天猫"
                } else if (tempUrl.contains("com.tencent.mobileqq")) {
                    tip = "请下载QQ"
                } else if (tempUrl.contains("com.smile.gifmaker")) {
                    tip = "请下载快手"
                }
                ToastUtil.showToast(tip)
                return true
            }
            // Everything left, mainly http(s), is loaded by the web view using the processed URL.
            return super.shouldOverrideUrlLoading(view, tempUrl)
        }
    }

    /**
     * Subclasses override this to claim a link before the built-in rules; returning 1 marks it
     * handled, and any other value lets the rules run.
     */
    open fun onOverrideUrl(view: WebView, url: String?): Int {
        return 0
    }

    fun processUrl(url: String?): String {
        var temp_url: String = url ?: ""
        if (url != null && url.contains("isAddSystemParams=0")) {
            temp_url = url.replace("isAddSystemParams=0", "")
        }
        // A null url skips signing, so "" comes back unchanged.
        if (url != null && addSystemParams) {
            temp_url = ApiSigner.companion.buildSignedUrl(temp_url, true)
        }
        return temp_url
    }

    override fun initView() {
        super.initView()

        // With no extras, url stays null, closeListenerEnabled stays false and addSystemParams
        // stays true.
        if (extras != null) {
            url = extras?.getString("url", "")
            closeListenerEnabled = extras?.getBoolean("webview_is_colse_lister", false)
            addSystemParams = "1" == extras?.getString("isAddSystemParams", "1")
        }
        // Views are bound before applyStatusBarStyle, which shows or hides actionBarView.
        webView = findViewById(R.id.webView)
        actionBarView = findViewById(R.id.includeActionBar)
        applyStatusBarStyle(url ?: "")

        // Settings, clients and the JS object are set before loadPageUrl, so the first navigation
        // already goes through viewClient.
        WebViewSettings.setup(webView)
        webView?.run {
            setWebViewClient(viewClient)
            setWebChromeClient(chromeClient)
            addJavascriptObject(WebViewJsBridge(this@WebViewActivity), null)
        }
        loadPageUrl()
        // Returning false leaves the long press unconsumed after the menu check.
        webView?.setOnLongClickListener {
            showImageMenu()
            false
        }
        // Downloads are not handled in the app; the URL is handed to an ACTION_VIEW intent.
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * 弹出保存图片的对话框
     */
    private fun showImageMenu() {
        var result: WebView.HitTestResult? = null
        if (webView != null) {
            result = webView?.hitTestResult
        }
        if (null == result) {
            return
        }
        // Only image hits with an http(s) address get the one-item save menu; picking it passes
        // the address to FileNameHelper.download with a WebViewSaveCallback.
        if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
            val extra = result.extra
            if (!TextUtils.isEmpty(extra)) {
                if (extra.startsWith("http")) {
                    AlertDialog.Builder(this)
                        .setItems(arrayOf<String>("保存图片")) { dialog, which ->
                            FileNameHelper.download(this@WebViewActivity,
                                extra,
                                1,
                                WebViewSaveCallback())
                        }
                        .create().show()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.webview_activity_layout

    /**
     * With "_alpha=1" in the URL, the action bar is hidden and the page draws under a transparent
     * status bar; "statusBarTextColor=1" then selects setLightStatusBar(false), and anything else
     * selects true. Without "_alpha=1", the bar is shown and both system bars take
     * R.color.barColor.
     */
    fun applyStatusBarStyle(url: String) {
        if (url.contains("_alpha=1")) {
            if (actionBarView != null) {
                actionBarView?.visibility = View.GONE
            }
            ImmersionBar.with(this).autoStatusBarDarkModeEnable(true, 0.2f)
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
            if (actionBarView != null) {
                actionBarView?.visibility = View.VISIBLE
            }
            ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.barColor)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init()
        }
    }

    /**
     * Called after goBack to show the title of the current history entry; any exception while
     * reading it blanks the subtitle.
     */
    fun refreshTitleFromHistory() {
        try {
            val list: WebBackForwardList? = if (webView != null) {
                webView?.copyBackForwardList()
            } else null
            if (list == null) return
            val item = list.currentItem
            val str = item.title
            setSubtitleText(str)
        } catch (e: Exception) {
            setSubtitleText("")
        }
    }

    override fun getViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java

    override fun initData() {
    }

    /**
     * Logs and loads the processed URL; processUrl runs once for the log and again for the load.
     */
    open fun loadPageUrl() {
        if (url != null) {
            AppLogger.log("inUrl", processUrl(url!!))
            webView?.loadUrl(processUrl(url))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request 10000 comes from openFileChooser. The multi-Uri callback wins when both are set;
        // otherwise the single callback gets the data Uri, or null on cancel, and is then cleared.
        if (requestCode == 10000) {
            // 文件选择处理
            if (uploadCallback == null && uploadCallbacks == null) {
                return
            }
            var result: Uri? = null
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.data
            }
            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent)
            } else if (uploadCallback != null) {
                uploadCallback!!.onReceiveValue(result)
                uploadCallback = null
            }
        }
        // On RESULT_OK, request 1010 sends the "pay_result" extra, or "" when it is absent, to
        // jsCallback on the main dispatcher; "error_msg" is only logged.
        if (requestCode == 1010 && RESULT_OK == resultCode) {
            val resultTemp = intent?.extras?.getString("pay_result") ?: ""

            lifecycleScope.launch(Dispatchers.Main) {
                jsCallback?.complete(resultTemp)
            }
            AppLogger.log("pay_error_msg", intent?.extras?.getString("error_msg") ?: "")
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 10000 || uploadCallbacks == null) {
            return
        }

        var results: Array<Uri?>? = null

        // Check that the response is a good one
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val data = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in results.indices) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (data != null) {
                    results = arrayOf(Uri.parse(data))
                }
            }
        }

        uploadCallbacks?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
        // Cleared after delivery, so a later result finds no pending callback and onActivityResult
        // returns early.
        uploadCallbacks = null
    }

    /**
     * Opens a chooser for any openable type under request code 10000, which onActivityResult
     * routes to the upload callbacks.
     */
    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val wrapperIntent = Intent.createChooser(intent, "图片选择")
        startActivityForResult(wrapperIntent, 10000)
    }

    /**
     * While a view is already shown, a new request is refused by telling its callback at once that
     * the view is hidden. Otherwise the view is wrapped in a black FrameLayout and added over the
     * decor view, but only when the decor is a FrameLayout.
     */
    fun showCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        if (fullScreenLayout != null) {
            callback?.onCustomViewHidden()
            return
        }
        fullScreenLayout = FrameLayout(this)
        fullScreenLayout?.setBackgroundColor(Color.BLACK)
        customViewCallback = callback
        fullScreenLayout?.addView(view)
        val decor = window?.decorView
        if (decor is FrameLayout) {
            decor.addView(fullScreenLayout)
        }
    }

    /**
     * Reverses showCustomView: it detaches the wrapper and clears fullScreenLayout so another view
     * can be shown, then notifies and drops the stored callback.
     */
    fun hideCustomView() {
        if (fullScreenLayout == null) {
            return
        }
        val decor = window?.decorView
        val decorFrame = decor as? FrameLayout
        fullScreenLayout?.removeAllViews()
        decorFrame?.removeView(fullScreenLayout)
        fullScreenLayout = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * Each observer, bound to this activity's lifecycle, completes jsCallback: the login event
     * with the current token, the value and scan events with their payload, the true event with
     * "true", and actionCallback only when its payload equals actionKey.
     */
    override fun initObserver() {
        super.initObserver()
        LiveEventBus.get(EventKeys.loginEvent, Boolean::class.java).observe(this) {
            jsCallback?.complete(InitInfoHolder.INSTANCE.getToken())
        }
        LiveEventBus.get(EventKeys.valueKey, String::class.java).observe(this) {
            jsCallback?.complete(it)
        }
        LiveEventBus.get(EventKeys.trueKey, Boolean::class.java).observe(this) {
            jsCallback?.complete("true")
        }
        LiveEventBus.get("common_scan_result_webview", String::class.java)
            .observe(this) {
                jsCallback?.complete(it)
            }
        LiveEventBus.get("actionCallback", String::class.java)
            .observe(this) {
                if (actionKey == it) {
                    jsCallback?.complete(it)
                }
            }
    }

    /**
     * The web view resumes before the flags are checked, and each flag is cleared so it acts once
     * each time it is set.
     */
    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (needsReload) {
            webView?.reload()
            needsReload = false
        }
        if (pendingRefresh) {
            pendingRefresh = false
            jsCallback?.complete("true")
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // The back icon goes through onBackPressed, so it steps back through web history too.
        findViewById<View>(R.id.leftIcon).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Back steps through page history first and then refreshes the subtitle from the new entry;
     * the activity closes only when there is no history left.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            refreshTitleFromHistory()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            webView?.destroy()
        }
        webView?.removeJavascriptObject(null)
    }

    public override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun finish() {
        // Posts the close event before finishing, only when the launch extra asked for it.
        if (closeListenerEnabled == true) {
            LiveEventBus.get(EventKeys.closeKey, Boolean::class.java).post(true)
        }
        super.finish()
    }

    /**
     * Replaces the bar that applyStatusBarStyle shows or hides.
     */
    fun setIncludeActionBar(v: View) {
        this.actionBarView = v
    }

    companion object
}
