/*
 * Shows the account-cancellation screen at route /setting/cancelAccount, inflating
 * activity_sign_out with SignOutViewModel. Its only own behaviour is setting the title; the rest
 * comes from the view model and the layout.
 */
package com.hs.niujuke.android.mine.ui.setting;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;


/**
 * 账号注销
 */
@Route(path = "/setting/cancelAccount")
public final class SignOutActivity extends BaseActivity<ViewDataBinding, SignOutViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_out;
    }

    @Override
    public Class<SignOutViewModel> getViewModelClass() {
        return SignOutViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("账号注销");
    }
}
