/*
 * Sets up the app at startup: it initializes routing, calls restoreSession on InitInfoHolder,
 * stores a cold-boot flag, records app info for logging and installs the account and agreement
 * callbacks. At this point the analytics SDK is only pre-initialized. The second stage (full
 * analytics, OAID, the WeChat API in WxApiHolder, the X5 web core) runs in initAfterPrivacyAgreed.
 * It runs at once when the stored consent flag is true, or later when some other code calls it. A
 * synchronized flag limits that stage to one run per process.
 */
package com.hs.niujuke.android.app

import account.AccountListener
import android.content.Context
import app.core.AppContextHolder
import app.init2.AppInitializer
import app.util.DeviceInfo
import app.util.ListenerHolder
import app.util.LogHelper
import app.util.MmkvUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WxApiHolder
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.velvoria.android.ibase.bean.AppInfoBean
import session.InitInfoHolder

/**
 * 应用入口：启动时初始化存储、路由与会话，同意隐私政策后再初始化第三方 SDK
 */
class CustomApplication : AppContextHolder() {
    private var sdkInitialized = false

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        InitInfoHolder.INSTANCE.restoreSession()
        MmkvUtil.putBoolean("cold_boot", true)
        LogHelper.appInfo = AppInfoBean(DeviceInfo.getVersionName(this), false, "Android", true, "")
        ListenerHolder.agreementListener = AppInitializer()
        // On logout the stored OAID is removed; once logout has finished, the router opens the tab
        // bar page with the application as its context.
        ListenerHolder.listener = object : AccountListener {
            override fun onLogout(context: Context?) {
                MmkvUtil.remove("oaid")
            }

            override fun onLogoutFinished() {
                ARouter.getInstance().build("/index/tabbar").navigation(this@CustomApplication)
            }
        }
        UMConfigure.preInit(this, UMENG_KEY, DeviceInfo.getChannel(this))
        if (MmkvUtil.getBoolean("is_agree_pri", false)) {
            initAfterPrivacyAgreed()
        }
    }

    /**
     * 同意隐私政策后初始化统计、微信与 X5 内核
     */
    @Synchronized
    fun initAfterPrivacyAgreed() {
        // The flag is set before any SDK call, so if one of those calls throws, a later call does
        // not retry the stage.
        if (sdkInitialized) {
            return
        }
        sdkInitialized = true
        UMConfigure.init(this, UMENG_KEY, DeviceInfo.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "")
        DeviceInfo.fetchOaid(this)
        WxApiHolder.api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        QbSdk.initX5Environment(this, null)
    }

    /**
     * Alias of initAfterPrivacyAgreed; both names share the same guarded single run.
     */
    fun initAfterAgreement() {
        initAfterPrivacyAgreed()
    }

    companion object {
        private const val UMENG_KEY = "niujuke"
        const val WX_APP_ID = "wx_niujuke"

        @JvmStatic
        fun getInstance(): CustomApplication = AppContextHolder.getInstance() as CustomApplication
    }
}
