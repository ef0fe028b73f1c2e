/*
 * Opens an invite-code dialog as soon as the screen's data is initialised, and opens it again on
 * every back press instead of closing the screen. The dialog's skip button goes through
 * onSkipClick, which takes the view model and the layout's skip view and starts the bind request.
 * ImmersionBar styles the status and navigation bars.
 */
package com.hs.niujuke.android.login.ui.bindcode;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.databinding.BindCodeBinding;

import dialog.CommonDialogFragment;

import com.hs.niujuke.android.R;

// 绑定邀请码页面
@Route(path = "/login/bindCode")
public final class BindCodeActivity extends BaseActivity<BindCodeBinding, BindCodeVM> {

    @Override
    public void initImmersionBar() {
        // Content is laid out under the status bar because fitsSystemWindows is false. Status and
        // navigation icons are dark, and ImmersionBar's keyboard adjustment is off.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.navBarColor)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_code;
    }

    @Override
    public void initData() {
        showBindCodeDialog();
    }

    @Override
    public Class<BindCodeVM> getViewModelClass() {
        return BindCodeVM.class;
    }

    /**
     * super is not called, so a back press never finishes this activity here; it only shows the
     * dialog again.
     */
    @Override
    public void onBackPressed() {
        showBindCodeDialog();
    }

    //绑定邀请码弹窗
    public final void showBindCodeDialog() {
        // Kept so the skip lambda can pass the activity to the static onSkipClick.
        final BindCodeActivity activity = this;
        new CommonDialogFragment.Builder(this)
                .windowGravity(Gravity.CENTER)
                .canceledOnTouchOutside(true)
                .layoutType(2)
                .textGravity(Gravity.LEFT)
                .messageText("为了更好的服务体验，请先输入邀请人口令")
                .rightButtonText("确认")
                .leftButton("跳过", v -> onSkipClick(activity, v))
                .showDialog();
    }

    /**
     * The view model, the binding and its skip view are each null-checked. If any of them is
     * missing, the tap does nothing. Otherwise the skip view and an empty string go to
     * httpBindCodeInfo.
     */
    public static final void onSkipClick(BindCodeActivity bindCodeActivity, View v) {
        BindCodeVM viewModel = bindCodeActivity.getViewModel();
        if (viewModel != null) {
            BindCodeBinding dataBinding = bindCodeActivity.getBinding();
            if (dataBinding != null) {
                TextView skipView = dataBinding.skipView;
                if (skipView != null) {
                    viewModel.httpBindCodeInfo(skipView, "");
                }
            }
        }
    }
}
