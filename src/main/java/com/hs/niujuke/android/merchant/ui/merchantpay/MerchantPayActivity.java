package com.hs.niujuke.android.merchant.ui.merchantpay;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import res.IdRes;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/merchant/pay")
public final class MerchantPayActivity extends BaseActivity<ViewDataBinding, MerchantPayVM> {

    @Override
    public void initData() {
        super.initData();
        setPageTitle("商家付款");
    }

    @Override
    public int getLayoutId() {
        return IdRes.activityMerchantPay;
    }

    @Override
    public Class<MerchantPayVM> getViewModelClass() {
        return MerchantPayVM.class;
    }
}
