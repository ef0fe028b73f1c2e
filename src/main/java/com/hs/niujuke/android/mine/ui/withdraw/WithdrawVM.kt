/*
 * Backs the withdraw form. On init it loads withdraw info into withdrawInfo, which supplies the
 * account text, the minimum hint and the full balance for "fill all". Edits to money toggle
 * canSubmit and post message codes "1" or "2", and filling the whole balance posts "3". A withdraw
 * click checks for a bound alipay account, an amount above 1 and enough balance, in that order.
 * Only then does doWithdraw send the request, and on success it posts an empty string on a
 * LiveEventBus key.
 */
package com.hs.niujuke.android.mine.ui.withdraw

import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.WithdrawApi
import com.hs.niujuke.android.mine.bean.WithdrawAccountBean
import com.hs.niujuke.android.mine.bean.WithdrawInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel
import event.EventKeys
import ui.base.ListEventHandler
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.MoneyUtils
import app.util.Router
import app.util.ToastUtil

class WithdrawVM : CommonViewModel<LoginEventHandler, WithdrawApi>() {

    val withdrawInfo = ObservableField<WithdrawInfoBean>()

    var money = ObservableField("")

    val canSubmit = ObservableBoolean(false)
    /**
     * Shows the bind prompt until an alipay name is present, otherwise shows that name.
     */
    fun getAccountText(bean: WithdrawInfoBean?): String {
        if (!hasAlipayName(bean)) {
            return "立即绑定支付宝"
        }
        return withdrawInfo.get()?.alipayName ?: ""
    }

    override fun initModel() {
        super.initModel()
        getData()
    }

    fun clearMoney() {
        money.set("")
    }

    fun getMinMoneyHint(): String {
        // Falls back to the fixed hint while the info is unloaded or has no tips.
        return withdrawInfo.get()?.minMoneyTips ?: "提现金额需大于1元"
    }

    fun fillAllMoney() {
        // Does nothing before the info has loaded.
        withdrawInfo.get()?.let {
            money.set(it.money)
            postMessage("3", "")
        }
    }

    fun onWithdrawClick(view: View) {
        val moneyVal = MoneyUtils.parseAmount(money.get().toString())
        val alipay = withdrawInfo.get()?.alipayAccount
        if (alipay.isNullOrEmpty()) {
            ToastUtil.showToast("您还未绑定支付宝")
            return
        }
        // Exactly 1 is rejected, so "1" fails and "1.01" passes.
        if (moneyVal <= 1.00) {
            ToastUtil.showToast("提现金额需大于1元")
            return
        }
        // The balance is parsed the same way as the entered amount before the two are compared.
        if (moneyVal > MoneyUtils.parseAmount(withdrawInfo.get()?.money.toString())) {
            ToastUtil.showToast("余额不足无法提现")
            return
        }
        // The amount is sent as the Double's string form, e.g. "1.5" for 1.5.
        doWithdraw(view, moneyVal.toString())
    }


    fun onMoneyChanged(text: Editable) {
        // The decision reads the bound money field, not the text argument.
        if (!money.get().isNullOrEmpty()) {
            postMessage("2", "")
            canSubmit.set(true)
        } else {
            postMessage("1", "")
            canSubmit.set(false)
        }
    }

    fun onBindAlipay(view: View) {
        val alipayAccount = withdrawInfo.get()?.alipayAccount
        val alipayName = withdrawInfo.get()?.alipayName
        // Passes the current account and name so the bind screen can start with them.
        Router.navigate(
            "/mine/bind_zfb",
            bundleOf(
                "withdraw_account_bean_tag" to WithdrawAccountBean(alipayAccount, alipayName)
            )
        )
    }

    fun hasAlipayName(e: WithdrawInfoBean?): Boolean {
        return !TextUtils.isEmpty(withdrawInfo.get()?.alipayName)
    }


    override fun createModel(): WithdrawApi {
        return WithdrawApi()
    }

    override fun createEvent(): LoginEventHandler {
        return ListEventHandler()
    }

    private fun doWithdraw(view: View, amount: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The request body carries the amount and a fixed alipay pay type.
            val map = HashMap<String, String>()
            map["amount"] = amount
            map["payType"] = "alipay"
            // The callback runs only on success and posts an empty string on the shared key to
            // tell listeners to reload.
            executeNoResult(
                model.withdraw(map),
                callback = {
                    val refreshKey = EventKeys.stringEventKey
                    LiveEventBus.get(refreshKey, String::class.java).post("")
                }
            )
        }
    }

    fun getData() {
        viewModelScope.launch(Dispatchers.Main) {
            execute(
                model.getWithdrawInfo()
            )?.let {
                withdrawInfo.set(it)
            }
        }
    }

    companion object {
    }

}
