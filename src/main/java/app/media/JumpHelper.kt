/*
 * Converts a check result into a share action and runs the account requests behind some dialogs.
 * handleJumpUrl parses a jump URL's query parameters and may show a two-button dialog that sets
 * shareType. getResourceLink then posts those parameters. getGoodsLink posts goods fields instead.
 * Both either pass the GoodTransBean to the caller's callback or, when there is none, hand it to
 * shareLink, which opens or copies a link. Every request runs through executeRequest, which closes
 * the loading dialog that callers show and reports errors to the page's CommonViewModel.
 */
package app.media

import android.app.Activity
import android.view.Gravity
import app.util.ClipboardUtil
import app.util.Router
import app.util.UrlUtils
import app.mvvm.BaseModel
import ui.base.BaseActivity
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.GoodTransBean
import com.velvoria.android.common.bean.ShopInviterBean
import com.velvoria.android.common.bean.SimpleSuccessBean
import com.velvoria.android.common.dialog.TransLinkDialogVM
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.ResponseBody
import dialog.CommonDialogFragment
import network.ApiClient
import callback.ResultCallback
import db.ApiService
import androidx.core.os.bundleOf
import com.hs.niujuke.android.R.layout as LayoutIds
import retrofit2.Call
import session.InitInfoHolder
import shop.inviter.ShopInviterDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object JumpHelper {

    private fun buildGoodTransRequest(
        map: HashMap<String, String>,
    ): Call<ResponseBody<GoodTransBean>> {
        // Each build method creates a fresh ApiService from the shared ApiClient and only returns
        // the Call; executeRequest passes it to BaseModel.execute.
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        return apiService.postTransLink(map)
    }

    /**
     * The values are typed Any so getGoodsLink can send shareType as its Int from CheckBean rather
     * than as a String.
     */
    private fun buildGoodTransRequestByMap(
        map: HashMap<String, Any>,
    ): Call<ResponseBody<GoodTransBean>> {
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        return apiService.postTransLinkByMap(map)
    }

    private fun buildQuitLoginRequest(): Call<ResponseBody<SimpleSuccessBean>> {
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        return apiService.quitLogin()
    }

    fun buildInviterRequest(): Call<ResponseBody<ShopInviterBean>> {
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        return apiService.getInviter()
    }

    // 请求结束后关闭加载框，失败时由页面的 ViewModel 提示错误
    suspend fun <T> executeRequest(
        activity: Activity?,
        call: Call<ResponseBody<T>>?,
        errorHint: String? = null,
        callback: ResultCallback<T>? = null,
    ): T? {
        // The wrapper runs before the caller's callback, so the loading dialog is already closed
        // when the caller reacts, on success and on error alike. Activities that are not
        // BaseActivity get no dismissal and no error report.
        return BaseModel.execute(call, errorHint, object : ResultCallback<T> {
            override fun onSuccess(data: T?) {
                if (activity is BaseActivity<*, *>) {
                    activity.dismissLoadingDialog()
                }
                callback?.onSuccess(data)
            }

            override fun onError(errorMessage: String?, errorCode: Int) {
                if (activity is BaseActivity<*, *>) {
                    activity.dismissLoadingDialog()
                    // The viewModel must be a CommonViewModel or null; a null one skips
                    // onNetError, and an unmessaged error is passed on as an empty string.
                    val impl = activity.viewModel as CommonViewModel<*, *>?
                    impl?.onNetError(errorCode, errorMessage ?: "")
                }
                callback?.onError(errorMessage, errorCode)
            }

        })
    }

    fun handleJumpUrl(
        activity: Activity?,
        scope: CoroutineScope?,
        checkBean: CheckBean,
        callback: ((GoodTransBean?) -> Unit)?,
    ) {
        val url = checkBean.jumpUrl
        // The parsed map is later given a shareType entry and sent unchanged as the request body,
        // so every URL parameter, isShowDialog and popTitle included, reaches the server.
        val urlParamMap = UrlUtils.parser.parse(url)
        val isShowDialog = urlParamMap["isShowDialog"]
//        isShowDialog:1显示分享弹窗
        if (isShowDialog == "1") {
            val popTitle = urlParamMap["popTitle"]
            val img = urlParamMap["img"]
            val rightButtonText = urlParamMap["rightButtonText"]
            val leftButtonText = urlParamMap["leftButtonText"]

//            1 长链
//            2 口令
            CommonDialogFragment.Builder(activity)
                .canceledOnTouchOutside(false)
                .windowGravity(Gravity.CENTER)
                .viewModelClass(TransLinkDialogVM::class.java)
                .titleText(popTitle ?: "")
                .withArguments(
                    bundleOf("img" to (img ?: "")),
                )
                .layoutId(LayoutIds.dialog_translink_common)
                .rightButton(rightButtonText ?: "") { view ->
                    urlParamMap["shareType"] = "1"
                    // The right button sets shareType 1, which shareLink treats as opening the
                    // link; the left button sets 2, which copies the code.
                    getResourceLink(activity, scope, urlParamMap, callback)
                }
                .leftButton(leftButtonText ?: "") { view ->
                    urlParamMap["shareType"] = "2"
                    getResourceLink(activity, scope, urlParamMap, callback)
                }
                .showDialog()
        } else {
            // Without the dialog the link is always opened.
            urlParamMap["shareType"] = "1"
            getResourceLink(activity, scope, urlParamMap, callback)
        }
    }

    fun getResourceLink(
        activity: Activity?,
        scope: CoroutineScope?,
        map: HashMap<String, String>,
        callback: ((GoodTransBean?) -> Unit)? = null,
    ) {
        // A null scope means no loading dialog and no request at all. The work runs on Main
        // because it shows dialogs and invokes UI callbacks.
        scope?.launch(Dispatchers.Main) {
            if (activity is BaseActivity<*, *>) {
                activity.showLoadingDialog("加载中")
            }
            executeRequest(activity, buildGoodTransRequest(map), callback = object : ResultCallback<GoodTransBean> {
                override fun onSuccess(data: GoodTransBean?) {
                    // A supplied callback takes over the share action. Otherwise a missing
                    // shareType falls back to 1, while a non-numeric one makes toInt throw
                    // NumberFormatException.
                    if (callback == null) {
                        val shareType = map["shareType"]
                        shareLink(activity, data, shareType?.toInt() ?: 1)
                    }
                    callback?.invoke(data)
                }

                // Nothing is needed here because the executeRequest wrapper has already closed the
                // dialog and reported the error.
                override fun onError(errorMessage: String?, errorCode: Int) {

                }
            })
        }
    }

    fun getGoodsLink(
        activity: Activity?,
        scope: CoroutineScope?,
        checkBean: CheckBean,
        callback: ((GoodTransBean?) -> Unit)?,
    ) {
        // Missing goods fields become empty strings, so the body always carries the same eight
        // keys.
        val params = HashMap<String, Any>()
        params["itemType"] = checkBean.goodsBean?.itemType ?: ""
        params["itemId"] = checkBean.goodsBean?.itemId ?: ""
        params["linkParams"] = checkBean.goodsBean?.linkParams ?: ""
        params["activityId"] = checkBean.goodsBean?.activityId ?: ""
        params["itemUrl"] = checkBean.goodsBean?.itemUrl ?: ""
        params["transLinkType"] = checkBean.transLinkType ?: ""
        params["content"] = checkBean.goodsBean?.content ?: ""
        params["shareType"] = checkBean.shareType

        scope?.launch(Dispatchers.Main) {
            if (activity is BaseActivity<*, *>) {
                activity.showLoadingDialog("加载中")
            }
            executeRequest(activity, buildGoodTransRequestByMap(params), callback = object : ResultCallback<GoodTransBean> {
                override fun onSuccess(data: GoodTransBean?) {
                    ClipboardUtil.copyToClipboard("")
                    if (callback == null) {
                        // Here shareType comes straight from checkBean, not from a URL parameter.
                        shareLink(activity, data, checkBean.shareType)
                    }
                    callback?.invoke(data)
                }

                override fun onError(errorMessage: String?, errorCode: Int) {

                }
            })
        }
    }

    /**
     * type =2 复制口令（没有口令时复制短链接）
     * 其他 打开链接
     */
    fun shareLink(activity: Activity?, bean: GoodTransBean?, type: Int) {
        // With type 2, a blank kl falls back to shortUrl. For instance, kl "" and shortUrl "s"
        // copy "s" with the default message. Any other type opens the link, passing both URLs with
        // empty-string fallbacks.
        if (type == 2) {
            var kl = bean?.kl
            if (kl.isNullOrBlank()) {
                kl = bean?.shortUrl
            }
            var msg = bean?.msg
            if (msg.isNullOrBlank()) {
                msg = "复制成功"
            }
            ClipboardUtil.copyToClipboard(kl, msg)
        } else {
            val longUrl = bean?.longUrl ?: ""
            val shortUrl = bean?.shortUrl ?: ""
            Router.openUrl(activity, longUrl, shortUrl)
        }
    }

    /**
     * No loading dialog is shown here. The inviter dialog appears only when the request returns a
     * non-null bean and the activity is non-null.
     */
    fun showInviterDialog(activity: Activity?, scope: CoroutineScope?) {
        scope?.launch(Dispatchers.Main) {
            executeRequest(activity, buildInviterRequest())?.let { bean ->
                if (activity != null) {
                    ShopInviterDialogs.companion.show(activity, bean)
                }
            }
        }
    }

    /**
     * Only the confirm button has a handler; it starts quitLogin.
     */
    fun showQuitLoginDialog(activity: Activity?, scope: CoroutineScope?) {
        CommonDialogFragment.Builder(activity)
            .windowGravity(Gravity.CENTER)
            .canceledOnTouchOutside(true)
            .layoutType(2)
            .messageText("确认要退出登录？")
            .rightButton("确认") {
                quitLogin(activity, scope)
            }
            .leftButtonText("取消")
            .showDialog()
    }

    fun quitLogin(activity: Activity?, scope: CoroutineScope?) {
        scope?.launch(Dispatchers.Main) {
            // The returned value is ignored, so the local logout that follows does not depend on
            // the server's answer.
            executeRequest(activity, buildQuitLoginRequest())
            InitInfoHolder.INSTANCE.logout {
                if (activity is BaseActivity<*, *>) {
                    // Once InitInfoHolder finishes logging out, the page's view model state is
                    // reset, provided the activity is a BaseActivity with a CommonViewModel.
                    val impl = activity.viewModel as CommonViewModel<*, *>?
                    impl?.resetState()
                }
            }
        }
    }
}
