/*
 * Bridges X5 web page callbacks to the hosting WebViewActivity. Location prompts wait on a runtime
 * permission request. Full-screen custom views and title changes are passed on to the activity.
 * For file chooser requests, the page's callback is first stored on the activity, and then the
 * activity is asked to open a picker, so the chosen file can be delivered back to the page.
 */
package com.velvoria.android.common.view.web

import android.net.Uri
import android.view.View
import app.util.PermissionHelper
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class WebViewChromeClient(private val activity: WebViewActivity) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissionsCallback?) {
        // The SDK's default prompt handling runs only inside onGranted, so the page's callback
        // reaches it only after the user grants location permission.
        PermissionHelper.requestPermissions(activity, arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), type = 3, onGranted = { super.onGeolocationPermissionsShowPrompt(origin, callback) })
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        activity.hideCustomView()
    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {
        super.onReceivedTitle(webView, title)
        activity.refreshTitleFromHistory()
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        activity.showCustomView(view, callback)
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        activity.uploadCallbacks = filePathCallback
        activity.openFileChooser()
        return true
    }

    override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
        activity.uploadCallback = valueCallback
        activity.openFileChooser()
    }

}
