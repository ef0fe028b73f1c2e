/*
 * Screen opened through the router path /merchant/pay: it inflates activity_merchant_pay, uses
 * MerchantPayVM as its view model, and sets its title text once the base class has run initData.
 */
package com.hs.niujuke.android.merchant.ui.merchantpay;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.hs.niujuke.android.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/merchant/pay")
public final class MerchantPayActivity extends BaseActivity<ViewDataBinding, MerchantPayVM> {

    @Override
    public void initData() {
        super.initData();
        setTitleText("商家付款");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_pay;
    }

    @Override
    public Class<MerchantPayVM> getViewModelClass() {
        return MerchantPayVM.class;
    }
}
