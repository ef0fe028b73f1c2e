/*
 * Backs the account-cancellation screen. On init it fetches cancellation info into signOutInfo,
 * and its cancelTips become the confirmation dialog's message. Confirming the dialog calls the
 * cancel endpoint. On success the user is logged out, sent to the index tab bar and the activity
 * is finished.
 */
package com.hs.niujuke.android.mine.ui.setting

import session.InitInfoHolder

import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.AccountApi
import com.hs.niujuke.android.mine.bean.SignOutInfo
import com.velvoria.android.common.mvvm.CommonViewModel
import dialog.CommonDialogFragment
import ui.base.LoginEventHandler
import kotlinx.coroutines.launch
import app.util.ActivityUtils
import app.util.Router
import app.util.ToastUtil

/**
 * desc:账号注销-prompt
 */
class SignOutViewModel : CommonViewModel<LoginEventHandler, AccountApi>() {

    /**
     * Starts with empty strings so bindings and the dialog message have text before the fetch
     * returns, or if the fetch yields nothing.
     */
    val signOutInfo = ObservableField(SignOutInfo("", "", ""))

    override fun initModel() {
        super.initModel()
        httpGetCancelReasonInfo()
    }

    override fun createModel(): AccountApi {
        return AccountApi()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun httpCancelAccount() = viewModelScope.launch {
        val call = model.cancelAccount()
        executeNoResult(call) {
            // The toast, navigation and finish run inside the logout callback, so they happen only
            // after logout completes.
            InitInfoHolder.INSTANCE.logout {
                ToastUtil.showToast("注销成功")
                postStartActivity("/index/tabbar?idx=0")
                postFinishActivity()
            }
        }
    }

    fun httpGetCancelReasonInfo() = viewModelScope.launch {
        val call = model.cancelReasonInfo()
        // A null result ends the coroutine and leaves the earlier info in place.
        val sign = execute(call) ?: return@launch
        signOutInfo.set(sign)
    }

    //提示对话框
    fun showCancelDialog(view: View) {
        // The dialog's message is read from signOutInfo when it opens, so opening it before the
        // fetch returns shows an empty message.
        CommonDialogFragment.Builder(ActivityUtils.getActivity(view))
            .windowGravity(Gravity.CENTER)
            .canceledOnTouchOutside(true)
            .layoutType(3)
            .titleText("请再次确认是否注销")
            .messageText(signOutInfo.get()?.cancelTips ?: "")
            .rightButton("确认") {
                httpCancelAccount()
            }
            .leftButtonText("我再想想")
            .showDialog()
    }

    //提现列表
    fun toWithdrawList() {
        Router.navigate("/withdraw/list")
    }

}
