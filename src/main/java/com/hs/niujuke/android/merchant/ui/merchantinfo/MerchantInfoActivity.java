/*
 * Screen routed at /merchant/info that inflates activity_merchant_info and is backed by
 * MerchantInfoVM.
 */
package com.hs.niujuke.android.merchant.ui.merchantinfo;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.hs.niujuke.android.R;

/**
 * @desc 信息主页
 */
@Route(path = "/merchant/info")
public final class MerchantInfoActivity extends BaseActivity<ViewDataBinding, MerchantInfoVM> {

    @Override
    public void initView() {
        super.initView();
        // The title is set only after the base initView has run.
        setTitleText("店铺资料");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_info;
    }

    @Override
    public Class<MerchantInfoVM> getViewModelClass() {
        return MerchantInfoVM.class;
    }
}
