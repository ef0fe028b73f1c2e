/*
 * Screen routed at /merchant/open_account_info that shows activity_open_account_info with
 * OpenAccountTwoVM and the same title as OpenAccountOneActivity. Unlike that screen, it registers
 * no event observers.
 */
package com.hs.niujuke.android.merchant.ui.merchantopenaccount;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.hs.niujuke.android.R;

/**
 * @desc 自动分账开户
 */
@Route(path = "/merchant/open_account_info")
public final class OpenAccountTwoActivity extends BaseActivity<ViewDataBinding, OpenAccountTwoVM> {

    @Override
    public void initView() {
        super.initView();
        setTitleText("自动分账开户");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_info;
    }

    @Override
    public Class<OpenAccountTwoVM> getViewModelClass() {
        return OpenAccountTwoVM.class;
    }
}
