/*
 * Binds an Alipay withdrawal account: it prefills name and account from the screen arguments,
 * requests a verification code, runs a 60-second countdown on the code button, and enables submit
 * once name, account and code are all filled. The countDownTimer field is the shared state: while
 * it is non-null it blocks new code requests, and it is cleared when the countdown ends or the
 * view model is destroyed. Submitting sends the three fields and, on result 10001, broadcasts true
 * on a boolean event, shows a toast and finishes the screen.
 */
package com.hs.niujuke.android.mine.ui.bindzfb

import com.hs.niujuke.android.R
import event.EventKeys

import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import b9.BindZfbRepository
import ui.base.LoginEventHandler
import com.hs.niujuke.android.mine.bean.WithdrawAccountBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.DrawableFactory
import app.util.ToastUtil

/**
 * 绑定支付宝
 */
class BindZFBViewModel : CommonViewModel<LoginEventHandler, BindZfbRepository>() {

    private var withdrawAccount: WithdrawAccountBean? = null

    var countDownTimer: CountDownTimer? = null

    val canSubmit = ObservableField(false)
    val alipayName = ObservableField("")
    val alipayAccount = ObservableField("")
    val code = ObservableField("")
    val phone = ObservableField("")
    val timerSeconds = ObservableField(0)
    val accountVisibility = ObservableField(1)
    val codeButtonText = ObservableField("获取验证码")
    val codeButtonColor =
        ObservableField(DrawableFactory.getColorValue(R.color.mine_enabled))

    override fun onCreateX() {
        super.onCreateX()
        // A missing argument leaves withdrawAccount null, so both fields stay empty for a fresh
        // binding.
        withdrawAccount =
            arguments?.getParcelable("withdraw_account_bean_tag")
        withdrawAccount?.let {
            alipayName.set(it.alipayName)
            alipayAccount.set(it.alipayAccount)
        }
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Cancelling stops further ticks from writing to the button fields after the view model is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun createModel(): BindZfbRepository {
        return BindZfbRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    /**
     * 获取验证码
     */
    fun onGetCodeClick() {
        // This only blocks while a countdown runs, and a new request is allowed once onFinish or
        // onDestroyX has nulled the timer.
        if (countDownTimer != null) {
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            // Only result 10001 starts the countdown, and any other result leaves the button as it
            // is.
            when (executeNoResult(model.sendCode())) {
                10001 -> {
                    startCountDown()
                }
            }
        }
    }

    fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                codeButtonText.set("重新获取验证码")
                codeButtonColor.set(DrawableFactory.getColorValue(R.color.mine_enabled))
                countDownTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 59,400 ms left shows as 59s.
                codeButtonText.set("${millisUntilFinished / 1000}s 重新发送")
                codeButtonColor.set(DrawableFactory.getColorValue(R.color.mine_disabled))
            }
        }.start()
    }
    /**
     * 绑定
     */
    fun onBindClick(view: View) {
        viewModelScope.launch(Dispatchers.Main) {
            val params = hashMapOf<String, Any>()
            params["alipayName"] = alipayName.get() ?: ""
            params["alipayAccount"] = alipayAccount.get() ?: ""
            params["code"] = code.get() ?: ""
            val bindZfbResponse = model.bindAlipay(params)
            when (executeNoResult(bindZfbResponse)) {
                10001 -> {
                    LiveEventBus.get(EventKeys.booleanEventKey, Boolean::class.java).post(true)
                    ToastUtil.showToast("绑定成功")
                    postFinishActivity()
                }
            }
        }
    }

    // 三项输入都不为空时才可提交
    fun onInputChanged(s: Editable?) {
        // isNullOrBlank treats whitespace-only input as empty, and the Editable argument is not
        // read, so the check always uses the three bound fields.
        if (alipayName.get().isNullOrBlank()) {
            canSubmit.set(false)
        } else if (alipayAccount.get().isNullOrBlank()) {
            canSubmit.set(false)
        } else if (code.get().isNullOrBlank()) {
            canSubmit.set(false)
        } else {
            canSubmit.set(true)
        }

    }
}
