/*
 * Phone login screen that gates login on acceptance of the user agreement and privacy policy.
 * initView builds a linked agreement text from the service config in InitInfoHolder; each link
 * wraps a policy address, URL-encoded, inside an in-app webview route under the app scheme.
 * onLoginClick passes the phone-login call to ensureAgreement. ensureAgreement runs the call at
 * once unless agreementChecked is false; in that case it shows a consent dialog whose accept
 * button ticks the checkbox and then runs the call. Any event on the EventKeys bus key starts the
 * resend countdown in the view model.
 */
package com.hs.niujuke.android.login.ui;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;

import app.core.AppContextHolder;

import dialog.CommonDialogFragment;

import event.EventKeys;

import com.hs.niujuke.android.R;

import session.InitInfoHolder;

import java.net.URLEncoder;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ActivityLoginBinding;


import app.util.ActivityUtils;

@Route(path = "/login/phone")
public final class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVM> {

    /**
     * Kept in step with the agreement checkbox by onAgreementChecked; only an explicit false makes
     * ensureAgreement show the consent dialog.
     */
    public ObservableField<Boolean> agreementChecked;

    @Override
    public void initView() {
        super.initView();
        this.getWindow().setStatusBarColor(this.getColor(R.color.login_theme));
        InitInfoBean initInfoBean = InitInfoHolder.INSTANCE.getInitInfo();
        ServiceConfig serviceInfo = null;
        if (initInfoBean != null) {
            serviceInfo = initInfoBean.getServiceConfig();
        }

        if (serviceInfo == null) {
            serviceInfo = new ServiceConfig();
        }

        // The linked text is set only when both addresses are non-empty; otherwise tvAgreement
        // keeps its layout text.
        if (!TextUtils.isEmpty(serviceInfo.getUserAgreement()) && !TextUtils.isEmpty(serviceInfo.getPrivacyPolicy())) {
            String message = this.getString(R.string.permission_pricacy_login);
            // The argument order follows the format string: privacy policy first, then user
            // agreement. Each address is URL-encoded so it can stand as the url query parameter.
            Object[] args = new Object[]{AppContextHolder.getInstance().getAppScheme() + "://common/webview?url=" + URLEncoder.encode(serviceInfo.getPrivacyPolicy()), AppContextHolder.getInstance().getAppScheme() + "://common/webview?url=" + URLEncoder.encode(serviceInfo.getUserAgreement())};
            message = String.format(message, Arrays.copyOf(args, args.length));

            // Parses the formatted string as HTML, so its markup becomes spans in the TextView.
            Spanned privacyPolicy = Html.fromHtml(message);
            TextView agreementView;

            // 设置用户协议文本
            ActivityLoginBinding viewBinding = this.getBinding();
            if (viewBinding != null) {
                TextView tvTerm = viewBinding.tvAgreement;
                if (tvTerm != null) {
                    agreementView = tvTerm;
                } else {
                    agreementView = null;
                }

                if (agreementView != null) {
                    agreementView.setText((CharSequence) privacyPolicy);
                }
            }

            ActivityLoginBinding viewBinding1 = this.getBinding();
            if (viewBinding1 != null) {
                TextView tvTerm1 = viewBinding1.tvAgreement;
                if (tvTerm1 != null) {
                    agreementView = tvTerm1;
                } else {
                    agreementView = null;
                }

                if (agreementView != null) {
                    // LinkMovementMethod is needed for link spans in a TextView to respond to
                    // taps.
                    agreementView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginVM> getViewModelClass() {
        return LoginVM.class;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.navigation_bar).navigationBarDarkIcon(true).keyboardEnable(false).init();
    }

    // region 订阅
    @Override
    public void initObserver() {
        super.initObserver();
        LoginActivity activity = this;
        // The posted Boolean is ignored; any event on this key starts the countdown.
        LiveEventBus.get(EventKeys.INSTANCE.getKey(), Boolean.class).observe(this, (t) -> onLoginEvent(activity, t));
    }

    public static final void onLoginEvent(LoginActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonPhoneViewModel viewModel = this$0.getViewModel();
        if (viewModel != null) {
            // startCountDown cancels a running timer, so repeated events restart the 60-second
            // count instead of stacking timers.
            viewModel.startCountDown();
        }

    }
    // endregion

    // region 登录
    public final void ensureAgreement(View view, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // areEqual with false means a null value skips the dialog, just as true does.
        if (Intrinsics.areEqual(this.agreementChecked.get(), false)) {
            InitInfoBean myInitInfo = InitInfoHolder.INSTANCE.getInitInfo();
            ServiceConfig serviceConfig = null;
            if (myInitInfo != null) {
                serviceConfig = myInitInfo.getServiceConfig();
            }

            CommonDialogFragment.Builder builder = (new CommonDialogFragment.Builder(ActivityUtils.getActivity(view))).layoutType(4).titleText("用户协议与隐私保护");
            String message = AppContextHolder.getInstance().getString(R.string.permission_pricacy_login1);
            String userAgreement = serviceConfig != null ? serviceConfig.getUserAgreement() : null;
            // Missing config addresses fall back to fixed help addresses, so the dialog still
            // shows links without a service config, whereas initView then skips the agreement
            // text.
            if (userAgreement == null) {
                userAgreement = "https://help.service.example/svdhvd";
            }
            String privacyPolicy = serviceConfig != null ? serviceConfig.getPrivacyPolicy() : null;
            if (privacyPolicy == null) {
                privacyPolicy = "https://help.service.example/xsb3hn";
            }
            // Here the user agreement comes first and the route is common/system/webview, both
            // unlike initView.
            Object[] args = new Object[]{AppContextHolder.getInstance().getAppScheme() + "://common/system/webview?url=" + URLEncoder.encode(userAgreement), AppContextHolder.getInstance().getAppScheme() + "://common/system/webview?url=" + URLEncoder.encode(privacyPolicy)};

            message = String.format(message, Arrays.copyOf(args, args.length));

            LoginActivity activity = this;
            // The decline button gets no handler here; accepting ticks the checkbox and then runs
            // the callback.
            builder.messageText(message).htmlEnabled(true).leftButtonText("不同意").rightButton(
                    "同意并登录",
                    (it) -> onAgreeClick(activity, callback, it)
            ).showDialog();

        } else {
            callback.invoke();
        }

    }

    public static final void onAgreeClick(LoginActivity this$0, Function0<Unit> callback, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        ActivityLoginBinding binding = this$0.getBinding();
        CheckBox agreementBox = binding != null ? binding.cbAgreement : null;
        if (agreementBox != null) {
            // The box is checked before the callback runs, so the visible state matches the
            // consent just given.
            agreementBox.setChecked(true);
        }
        callback.invoke();
    }

    public final void onLoginClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Local Function0 that calls httpPhoneLogin on the view model when invoked, and does
        // nothing if there is no view model.
        final class PhoneLoginAction extends Lambda<Unit> implements Function0<Unit> {
            public PhoneLoginAction() {
                super(0);
            }

            public final void invokeLogin() {
                LoginVM vm = LoginActivity.this.getViewModel();
                if (vm != null) {
                    vm.httpPhoneLogin();
                }
            }

            @Override
            public Unit invoke() {
                invokeLogin();
                return Unit.INSTANCE;
            }
        }

        ensureAgreement(view, new PhoneLoginAction());
    }

    public final void onAgreementChecked(CompoundButton buttonView,
                                         boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        // Keeps the field in step with the checkbox, so ensureAgreement sees the current choice.
        this.agreementChecked.set(isChecked);
    }
    // endregion

    public LoginActivity() {
        this.agreementChecked = new ObservableField<>(false);
    }
}
