/*
 * Routes X5 web page callbacks for WechatVideoWebViewActivity through that activity's static
 * helpers, each of which takes the activity as its first argument. For file chooser requests, the
 * page's callback is stored on the activity before the image chooser opens, so the picked result
 * has somewhere to go. Location prompts wait on a runtime permission request before the default
 * handling runs. Custom view and title events run the SDK's own handling first and then update the
 * activity.
 */
package com.velvoria.android.common.view.web

import android.net.Uri
import android.view.View
import util.PermissionUtils
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class WechatVideoWebChromeClient(
    private val activity: WechatVideoWebViewActivity
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The callback is stored before the chooser opens, so it is in place when the picked
        // result comes back; returning true tells the WebView the request is handled.
        WechatVideoWebViewActivity.setFilePathCallbacksOf(activity, filePathCallback)
        WechatVideoWebViewActivity.openImageChooserOf(activity)
        return true
    }

    override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
        WechatVideoWebViewActivity.setFilePathCallbackOf(activity, valueCallback)
        WechatVideoWebViewActivity.openImageChooserOf(activity)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissionsCallback?
    ) {
        PermissionUtils.requestPermissions(
            activity,
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ), type = 3, onGranted = { super.onGeolocationPermissionsShowPrompt(origin, callback) })
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        activity?.run {
            WechatVideoWebViewActivity.showCustomView(activity, view, callback)
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        activity?.run {
            WechatVideoWebViewActivity.hideCustomView(activity)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        activity?.run {
            WechatVideoWebViewActivity.updateTitleStatic(activity)
        }
    }

}
