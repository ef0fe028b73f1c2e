/*
 * Shared view model state for login forms with a phone number and a verification code.
 * onPhoneTextChanged reads phoneInput and codeInput rather than its Editable argument, so those
 * fields must already hold the new text when it is called. From them it recomputes the clear
 * control's visibility, whether login is enabled, and the color of the send-code text.
 * startCountDown runs a 60-second resend timer that drives the send-code label and color.
 * onPhoneTextChanged also reads the countDownTimer field, so the send-code color stays disabled
 * while a countdown runs. onDestroyX cancels any running timer.
 */
package com.hs.niujuke.android.login.ui;

import android.os.CountDownTimer;
import android.text.Editable;

import androidx.databinding.ObservableField;

import ui.base.BaseRepository;
import ui.base.LoginEventHandler;

import com.velvoria.android.common.mvvm.CommonViewModel;

import kotlin.text.StringsKt;

import com.hs.niujuke.android.R;

import app.util.DrawableFactory;

public abstract class CommonPhoneViewModel<Event extends LoginEventHandler, Model extends BaseRepository> extends CommonViewModel<Event, Model> {
    /**
     * Non-null only while a countdown is running; onFinish and onDestroyX reset it to null.
     */
    public CountDownTimer countDownTimer;

    public ObservableField<Boolean> loginEnabled;

    public ObservableField<String> phoneInput;

    public ObservableField<Boolean> phoneClearVisible;

    public ObservableField<String> codeInput;

    public ObservableField<Boolean> codeClearVisible;

    public ObservableField<String> sendCodeText;

    public ObservableField<Integer> sendCodeColor;

    /**
     * Holds View visibility constants: 8 is View.GONE and 0 is View.VISIBLE.
     */
    public ObservableField<Integer> clearVisibility;

    public final ObservableField<Boolean> getLoginEnabled() {
        return this.loginEnabled;
    }

    public final void setCountDownTimer(CountDownTimer t) {
        this.countDownTimer = t;
    }

    /**
     * Cancels any previous timer first, so two timers never write the label at the same time.
     */
    public final void startCountDown() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        // 60000 ms in total with a tick every 1000 ms; onTick shows the whole seconds left, so
        // 45500 ms left shows 45s because the long division truncates.
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                getSendCodeText().set("重新获取验证码");
                String phone = getPhoneInput().get();
                // When the countdown ends, the send-code text is shown in the enabled color only
                // if the phone has exactly 11 characters.
                getSendCodeColor().set(DrawableFactory.getColorValue(phone != null && phone.length() == 11 ? R.color.login_text_enabled : R.color.login_text_disabled));
                // Clearing the field lets onPhoneTextChanged treat sending a code as available
                // again.
                CommonPhoneViewModel.this.setCountDownTimer(null);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                getSendCodeText().set(millisUntilFinished / 1000 + "s 重新发送");
                getSendCodeColor().set(DrawableFactory.getColorValue(R.color.login_text_disabled));
            }
        }.start();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        // Cancelling here stops further ticks and the onFinish callback from writing to the fields
        // after teardown.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
    }

    public final void onPhoneTextChanged(Editable s) {
        CharSequence phoneText = this.phoneInput.get();
        if (phoneText == null || StringsKt.isBlank(phoneText)) {
            // A null or blank phone hides the clear control, and any other text shows it.
            this.clearVisibility.set(8);
        } else {
            this.clearVisibility.set(0);
        }

        // Both per-field flags are reset to false on every call; visibility is carried by
        // clearVisibility alone.
        this.phoneClearVisible.set(false);
        CharSequence codeText = this.codeInput.get();
        // A non-blank code also makes the clear control visible, even when the phone is blank:
        // with phone "" and code "12" it is set to 8 and then to 0.
        if (!(codeText == null || StringsKt.isBlank(codeText))) {
            this.clearVisibility.set(0);
        }

        this.codeClearVisible.set(false);
        String phone = this.phoneInput.get();
        // Login needs a phone of exactly 11 characters and a code longer than 3 characters. An
        // 11-character phone with code "1234" enables login; with "123" it does not. Lengths count
        // characters, not digits.
        if (phone != null && phone.length() == 11) {
            String code = this.codeInput.get();
            int codeLength;
            if (code != null) {
                codeLength = code.length();
            } else {
                codeLength = 0;
            }

            if (codeLength > 3) {
                this.loginEnabled.set(true);
            } else {
                this.loginEnabled.set(false);
            }
        } else {
            this.loginEnabled.set(false);
        }

        phone = this.phoneInput.get();
        boolean phoneValid = phone != null && phone.length() == 11;

        // The enabled color is used only for a valid phone with no countdown running.
        if (phoneValid && this.countDownTimer == null) {
            this.sendCodeColor.set(DrawableFactory.getColorValue(R.color.login_text_enabled));
        } else {
            this.sendCodeColor.set(DrawableFactory.getColorValue(R.color.login_text_disabled));
        }

    }

    public final void clearPhone() {
        // Only resets the text; onPhoneTextChanged must run for the derived fields to update.
        this.phoneInput.set("");
    }

    public final ObservableField<String> getCodeInput() {
        return this.codeInput;
    }

    public final ObservableField<Boolean> getCodeClearVisible() {
        return this.codeClearVisible;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final ObservableField<Integer> getClearVisibility() {
        return this.clearVisibility;
    }

    public final ObservableField<Integer> getSendCodeColor() {
        return this.sendCodeColor;
    }

    public final ObservableField<String> getSendCodeText() {
        return this.sendCodeText;
    }

    public final ObservableField<String> getPhoneInput() {
        return this.phoneInput;
    }

    public final ObservableField<Boolean> getPhoneClearVisible() {
        return this.phoneClearVisible;
    }

    public CommonPhoneViewModel() {
        Boolean initialState = Boolean.FALSE;
        this.loginEnabled = new ObservableField<>(initialState);
        this.phoneInput = new ObservableField<>("");
        this.phoneClearVisible = new ObservableField<>(initialState);
        this.codeInput = new ObservableField<>("");
        this.codeClearVisible = new ObservableField<>(initialState);
        this.sendCodeText = new ObservableField<>("获取验证码");
        this.sendCodeColor = new ObservableField<>(DrawableFactory.getColorValue(R.color.login_text_disabled));
        // The clear control starts hidden (8), and the send-code text starts in the disabled
        // color.
        this.clearVisibility = new ObservableField<>(8);
    }

}
