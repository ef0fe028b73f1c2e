/*
 * Splash screen that, when privacy consent is still missing, offers a privacy dialog that cannot
 * be dismissed and a follow-up prompt if the user refuses, then moves on to "/index/tabbar". The
 * companion's handlers receive the activity explicitly. Each route to the tab bar passes a
 * callback that finishes this activity only once the target arrives. Agreeing stores the
 * "is_agree_pri" flag, starts post-consent app initialization on a background coroutine and
 * navigates. Refusing twice still navigates but stores nothing.
 */
package com.hs.niujuke.android.app.ui.splash

import android.view.View
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.gyf.immersionbar.ImmersionBar
import com.hs.niujuke.android.R
import com.hs.niujuke.android.app.CustomApplication
import com.hs.niujuke.android.databinding.ActivitySplashBinding
import dialog.CommonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.ActivityUtils
import app.util.MmkvUtil
import app.util.Router

/**
 * 欢迎页Activity
 *
 */
@Route(path = "/app/launch")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashVM>(){
    /**
     * Finishes the splash only in onArrival, so if the route is lost or interrupted the splash
     * stays open.
     */
    private class TabbarNavigationCallback(private val activity: SplashActivity) : NavigationCallback {
        override fun onLost(postcard: Postcard?) {

        }

        override fun onFound(postcard: Postcard?) {

        }

        override fun onInterrupt(postcard: Postcard?) {

        }

        override fun onArrival(postcard: Postcard?) {
            activity.finish()
        }
    }

    /**
     * Same finish-on-arrival behavior, used for the route taken after consent is given.
     */
    private class AgreeNavigationCallback(private val activity: SplashActivity) : NavigationCallback {
        override fun onLost(postcard: Postcard?) {

        }

        override fun onFound(postcard: Postcard?) {

        }

        override fun onInterrupt(postcard: Postcard?) {

        }

        override fun onArrival(postcard: Postcard?) {
            activity.finish()
        }
    }

    companion object {
        /**
         * Holds the latest instance passed through onInitActivity, and getInstance returns it.
         */
        private var currentActivity: SplashActivity? = null

        fun getInstance(): SplashActivity? {
            return currentActivity
        }

        /**
         * The navigation context is resolved from the clicked view. The activity argument is only
         * handed to the callback so it can be finished.
         */
        fun navigateToTabbar(activity: SplashActivity, view: View) {
            Router.navigate(
                ActivityUtils.getActivity(view),
                "/index/tabbar", null, TabbarNavigationCallback(activity)
            )
        }
        fun onViewAgreementClick(activity: SplashActivity,  view: View ) {
            activity.showPrivacyDialog()
        }
        fun onRefuseClick(activity: SplashActivity,  view: View) {
            activity.showDisagreeDialog()
        }
        /**
         * The flag is written before navigating, so SplashVM reads "is_agree_pri" as true on a
         * later launch and goes straight to the tab bar. GlobalScope keeps the initialization
         * running after this activity finishes.
         */
        fun onAgreeClick(activity: SplashActivity, view: View) {
            MmkvUtil.putBooleanAsync("is_agree_pri", true)
            //在后台协程中执行同意隐私政策后的应用初始化
            GlobalScope.launch(Dispatchers.IO) {
                CustomApplication.getInstance().initAfterPrivacyAgreed()
            }
            Router.navigate(
                ActivityUtils.getActivity(view),
                "/index/tabbar", null, AgreeNavigationCallback(activity)
            )
        }
    }

    override fun onInitActivity() {
        super.onInitActivity()
        currentActivity = this
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun getViewModelClass() = SplashVM::class.java

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .navigationBarColor(R.color.color_F4F4F4)
            .navigationBarDarkIcon(true)
            .init()
    }


    override fun enableSwipeBack() = false


    /**
     * 显示`拒绝隐私协议后的`提示弹窗
     */
    fun showDisagreeDialog() {
        // The left button lets the user continue to the tab bar without saving consent, so the
        // privacy dialog appears again on the next launch. The right button reopens the privacy
        // dialog.
        CommonDialogFragment.Builder(this)
            .titleText("你需要同意本隐私权政策\n才能继续使用示例应用完整功能")
            .messageText("若您不同意本隐私权政策，很遗憾我们将无法为您提供完整的服务。")
            .layoutType(3)
            .leftButton("仍不同意") {
                navigateToTabbar(this, it)
            }
            .rightButton("查看协议") {
                onViewAgreementClick(this, it)
            }
            .showDialog()
    }

    fun showPrivacyDialog(){
        // cancelable(false) and canceledOnTouchOutside(false) leave the two buttons as the only
        // way out: left leads to the refusal prompt, right to consent.
        CommonDialogFragment.Builder(this)
            .widthRatio(0.93)
            .layoutId(R.layout.dialog_privacy)
            .viewModelClass(PrivacyAgreementDialogVM::class.java)
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .leftButton {
                onRefuseClick(this, it)
            }
            .rightButton {
                onAgreeClick(this, it)
            }
            .showDialog()
    }
}
