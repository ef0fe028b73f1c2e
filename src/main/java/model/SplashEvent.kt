/*
 * Extends the login event handling so the splash screen reacts to one more event type.
 */
package model

import app.mvvm.BaseMvvmActivity
import com.hs.niujuke.android.app.ui.splash.SplashActivity
import ui.base.LoginEventHandler

/**
 * 欢迎页事件：未同意隐私政策时弹出隐私协议
 */
class SplashEvent : LoginEventHandler() {
    override fun dispatchActivity(commonMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
        super.dispatchActivity(commonMvvmActivity, type)
        // The superclass has already seen this type. The cast assumes the handler serves a
        // SplashActivity.
        if (type == "load_privacy_agreement_dialog") {
            (commonMvvmActivity as SplashActivity).showPrivacyDialog()
        }
    }
}
