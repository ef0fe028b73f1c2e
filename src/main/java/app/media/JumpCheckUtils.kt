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
import kc.ApiClient
import kc.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ClipboardWriter
import app.util.Router
import ta.LayoutIds
import ui.base.BaseActivity
import wb.InitInfoHolder

class JumpCheckUtils {


    companion object {
        /**
         * 检测链接
         */
        fun jumpCheck(
            nothing: Array<NothingSelf>,
            activity: Activity?,
            checkBean: CheckBean = CheckBean(),
            l: ((GoodTransBean?) -> Unit)? = null
        ) {
            (activity as? BaseActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
                //验证登录
                if (checkBean.isLogin == 1 &&
                    !InitInfoHolder.isLoggedIn()
                ) {
                    jumpToLogin(activity)
                    return@launch
                }

                //验证对应平台授权
                val type = checkBean.goodsBean?.itemType ?: -1
                if (isTaoBaoType(type) || checkBean.isTaoBaoAuth == 1) {
                    if (!isTaoBaoAuth(activity)) {
                        return@launch
                    }
                }
                if (isPddType(type) || checkBean.isPddAuth == 1) {
                    if (!isPddAuth(activity)) {
                        return@launch
                    }
                }
                when (checkBean.type) {
                    0 -> {
                        //直接跳转
                        if (l == null) {
                            Router.jump(activity, checkBean.jumpUrl, checkBean.h5Url, "")
                        }
                        l?.invoke(null)
                    }

                    1 -> {
                        JumpHelper.jumpToTypeOne(
                            activity,
                            (activity as? BaseActivity)?.lifecycleScope,
                            checkBean, l
                        )
                    }

                    2 -> {
                        JumpHelper.jumpToTypeTwo(
                            activity,
                            (activity as? BaseActivity)?.lifecycleScope,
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
            LoginJumper.toLogin(activity)
        }


        private suspend fun isPddAuth(activity: Activity?): Boolean {
            val bean = JumpHelper.checkAuth(
                activity,
                ApiClient.getInstance().create(ApiService::class.java).pddAuth(),
                callback = AuthDialogCallback(activity)
            )
            return bean?.isNeedAuth ?: 1 == 0
        }

        private suspend fun isTaoBaoAuth(activity: Activity?): Boolean {
            val bean = JumpHelper.checkAuth(
                activity,
                ApiClient.getInstance().create(ApiService::class.java).taoBaoAuth(),
                callback = AppKeyAuthCallback(activity)
            )
            return bean?.isNeedAuth ?: 1 == 0
        }


        private class AuthDialogCallback(
            private val activity: Activity?
        ) : ResultCallback<AuthStatusBean> {
            override fun onError(message: String?, code: Int) {
            }

            override fun onAuthStatus(bean: AuthStatusBean?) {
                if (activity != null && !activity.isFinishing &&
                    (bean?.isNeedAuth ?: 0) == 1
                ) {// 检测是否需要授权
                    ClipboardWriter.copyText("")
                    CommonDialogFragment.Builder(activity)
                        .canceledOnTouchOutside(false)
                        .windowGravity(Gravity.CENTER)
                        .layoutId(LayoutIds.dialog_need_re_auth)
                        .rightButton { view ->
                            openOauthPage(activity, bean, view)
                        }
                        .showDialog()
                }
            }

            private fun openOauthPage(activity: Activity, bean: AuthStatusBean?, view: View?) {
                val oauthUrl = bean?.oauthUrl ?: ""
                val h5Url = bean?.h5Url ?: ""
                Router.openWebPage(activity, oauthUrl, h5Url)
            }


        }

        private class AppKeyAuthCallback(
            private val activity: Activity?
        ) : ResultCallback<AuthStatusBean> {
            override fun onError(message: String?, code: Int) {
            }

            override fun onAuthStatus(bean: AuthStatusBean?) {
                if (activity != null && !activity.isFinishing &&
                    (bean?.isNeedAuth ?: 0) == 1
                ) {// 检测是否需要授权
                    ClipboardWriter.copyText("")
                    val appKey = bean?.appKey ?: ""
                    InitInfoHolder.setAppKey(appKey)
                    CommonDialogFragment.Builder(activity)
                        .canceledOnTouchOutside(false)
                        .windowGravity(Gravity.CENTER)
                        .layoutId(LayoutIds.dialog_taobao_auth)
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


        fun isPddType(type: Int): Boolean {
            return type == 2
        }

        fun isTaoBaoType(type: Int): Boolean {
            return type == 1
        }

    }

}
