/*
 * Lets a navigation request through only after login and platform authorization checks, then
 * routes it. jumpCheck runs on the Main dispatcher in the lifecycle scope of a BaseActivity, so
 * nothing happens when the activity is null or of another type. It stops at the first failed
 * check, in this order: login, then the Taobao authorization request, then the Pdd one. If all
 * pass, it branches on checkBean.type to a direct open or to JumpHelper. The authorization checks
 * suspend on JumpHelper.executeRequest, and their private callbacks show a centered dialog, which
 * a touch outside cannot close, when the response sets isNeedAuth to 1.
 */
package app.media

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.GoodTransBean
import com.velvoria.android.common.bean.NothingSelf
import com.velvoria.android.ibase.bean.AuthStatusBean
import db.ApiService
import dialog.CommonDialogFragment
import network.ApiClient
import callback.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ClipboardUtil.ClipboardWriter
import app.util.Router
import com.hs.niujuke.android.R.layout as LayoutIds
import ui.base.BaseActivity
import session.InitInfoHolder

class JumpCheckUtils {


    companion object {
        /**
         * 检测链接
         */
        fun jumpCheck(
            nothing: Array<NothingSelf>,
            activity: Activity?,
            checkBean: CheckBean = CheckBean(emptyArray(), 0, 0, 0, 0, 0, 0, "", "", 0, null, "", null),
            l: ((GoodTransBean?) -> Unit)? = null
        ) {
            (activity as? BaseActivity<*, *>)?.lifecycleScope?.launch(Dispatchers.Main) {
                //验证登录
                if (checkBean.isLogin == 1 &&
                    !InitInfoHolder.INSTANCE.isLoggedIn()
                ) {
                    // Login is needed only when checkBean.isLogin is 1. After opening the login
                    // flow the coroutine returns, so no authorization request or jump follows.
                    jumpToLogin(activity)
                    return@launch
                }

                //验证对应平台授权
                val type = checkBean.goodsBean?.itemType ?: -1
                // The Taobao check runs when the item type is Taobao or when isTaoBaoAuth is 1.
                // With no goodsBean the type is -1, which matches neither platform, so only the
                // flags decide. For example, itemType 1 with isTaoBaoAuth 0 still sends the Taobao
                // request.
                if (isTaoBaoType(type) || checkBean.isTaoBaoAuth == 1) {
                    if (!isTaoBaoAuth(activity)) {
                        return@launch
                    }
                }
                // The Pdd check uses the same rule. Because the checks run in order, a Taobao
                // failure means the Pdd request is never sent, and a request flagged for both
                // platforms must pass both.
                if (isPddType(type) || checkBean.isPddAuth == 1) {
                    if (!isPddAuth(activity)) {
                        return@launch
                    }
                }
                // The branch is taken only after every check has passed. Type 0 opens directly, 1
                // and 2 go to JumpHelper, and any other value does nothing.
                when (checkBean.type) {
                    0 -> {
                        //直接跳转
                        if (l == null) {
                            // When a listener is given, the router is not called. The listener
                            // gets null instead of a GoodTransBean and must handle the navigation
                            // itself.
                            Router.openUrl(activity, checkBean.jumpUrl, checkBean.h5Url)
                        }
                        l?.invoke(null)
                    }

                    1 -> {
                        // This is the same lifecycleScope that runs this coroutine, since the cast
                        // must already have succeeded for the code to reach here.
                        JumpHelper.getGoodsLink(
                            activity,
                            (activity as? BaseActivity<*, *>)?.lifecycleScope,
                            checkBean, l
                        )
                    }

                    2 -> {
                        JumpHelper.handleJumpUrl(
                            activity,
                            (activity as? BaseActivity<*, *>)?.lifecycleScope,
                            checkBean, l
                        )
                    }

                    else -> {
                    }
                }
            }
        }


        /**
         * 跳转登录界面
         */
        fun jumpToLogin(activity: Activity?) {
            // Both the isLogin gate in jumpCheck and outside callers reach login through
            // LoginGuard's agreement check.
            LoginGuard.companion.checkAgreementThenLogin(activity)
        }


        private suspend fun isPddAuth(activity: Activity?): Boolean {
            // One request serves two purposes. The callback may show the Pdd authorization dialog,
            // and the returned bean decides whether jumpCheck goes on.
            val bean = JumpHelper.executeRequest(
                activity,
                ApiClient.getInstance().create(ApiService::class.java).pddAuth(),
                callback = AuthDialogCallback(activity)
            )
            return bean?.isNeedAuth ?: 1 == 0
        }

        private suspend fun isTaoBaoAuth(activity: Activity?): Boolean {
            val bean = JumpHelper.executeRequest(
                activity,
                ApiClient.getInstance().create(ApiService::class.java).taoBaoAuth(),
                callback = AppKeyAuthCallback(activity)
            )
            return bean?.isNeedAuth ?: 1 == 0
        }


        /**
         * Handles the Pdd authorization response and ignores errors. The dialog appears only for
         * an activity that is not finishing and only when isNeedAuth is 1; a null bean counts as
         * 0.
         */
        private class AuthDialogCallback(
            private val activity: Activity?
        ) : ResultCallback<AuthStatusBean> {
            override fun onError(message: String?, code: Int) {
            }

            override fun onSuccess(bean: AuthStatusBean?) {
                if (activity != null && !activity.isFinishing &&
                    (bean?.isNeedAuth ?: 0) == 1
                ) {// 检测是否需要授权
                    ClipboardWriter.copyToClipboard("")
                    CommonDialogFragment.Builder(activity)
                        .canceledOnTouchOutside(false)
                        .windowGravity(Gravity.CENTER)
                        .layoutId(LayoutIds.dialog_pdd_auth_1)
                        .rightButton { view ->
                            openOauthPage(activity, bean, view)
                        }
                        .showDialog()
                }
            }

            /**
             * Missing oauthUrl or h5Url values become empty strings before routing, so this path
             * never passes null to Router.openUrl.
             */
            private fun openOauthPage(activity: Activity, bean: AuthStatusBean?, view: View?) {
                val oauthUrl = bean?.oauthUrl ?: ""
                val h5Url = bean?.h5Url ?: ""
                Router.openUrl(activity, oauthUrl, h5Url)
            }


        }

        /**
         * Taobao counterpart of AuthDialogCallback. Before showing its dialog it passes the
         * response's appKey, or an empty string, to InitInfoHolder.validateKey. Its button goes to
         * dismissAuth instead of opening a page.
         */
        private class AppKeyAuthCallback(
            private val activity: Activity?
        ) : ResultCallback<AuthStatusBean> {
            override fun onError(message: String?, code: Int) {
            }

            override fun onSuccess(bean: AuthStatusBean?) {
                if (activity != null && !activity.isFinishing &&
                    (bean?.isNeedAuth ?: 0) == 1
                ) {// 检测是否需要授权
                    ClipboardWriter.copyToClipboard("")
                    val appKey = bean?.appKey ?: ""
                    InitInfoHolder.INSTANCE.validateKey(appKey)
                    CommonDialogFragment.Builder(activity)
                        .canceledOnTouchOutside(false)
                        .windowGravity(Gravity.CENTER)
                        .layoutId(LayoutIds.dialog_tao_bao_auth)
                        .rightButton { view ->
                            onAuthDismiss(activity, view)
                        }
                        .showDialog()
                }
            }

            private fun onAuthDismiss(activity: Activity, view: View?) {
                dismissAuth(activity)
            }
        }


        /**
         * 消失
         */
        fun dismissAuth(activity: Activity?) {
        }


        /**
         * Item type 2 counts as Pdd and 1 as Taobao. These mappings decide which authorization
         * requests jumpCheck sends before any jump.
         */
        fun isPddType(type: Int): Boolean {
            return type == 2
        }

        fun isTaoBaoType(type: Int): Boolean {
            return type == 1
        }

    }

}
