/*
 * Wraps the WeChat open SDK. Each method creates an IWXAPI for CustomApplication.WX_APP_ID and
 * sends one query or request through it, so no API object is kept between calls.
 */
package wechat

import android.content.Context
import app.core.AppContextHolder
import com.hs.niujuke.android.app.CustomApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 经微信开放平台 SDK：是否装了微信、打开小程序、微信授权登录
 */
class MiniProgramHelper {
    private fun api(context: Context) = WXAPIFactory.createWXAPI(context, CustomApplication.WX_APP_ID)

    /**
     * Uses the application context, so it can be called without an Activity.
     */
    fun isAvailable(): Boolean = api(AppContextHolder.getContext()).isWXAppInstalled

    fun launch(context: Context, path: String, appId: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = appId
        req.path = path
        // Always opens the release build of the mini program, and appId is sent as the request's
        // userName.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api(context).sendReq(req)
    }

    fun startWxAuth(state: String) {
        val req = SendAuth.Req()
        // Requests the snsapi_userinfo scope. The state string comes back with WeChat's auth
        // response, so the caller can match that response to this request.
        req.scope = "snsapi_userinfo"
        req.state = state
        api(AppContextHolder.getContext()).sendReq(req)
    }

    companion object {
        @JvmField
        val companion = MiniProgramHelper()
    }
}
