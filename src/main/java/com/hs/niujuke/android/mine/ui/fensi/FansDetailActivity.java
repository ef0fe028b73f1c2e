/*
 * Screen under the /fenSi/detail route that inflates activity_fans_detail, returns
 * MineFansDetailVM from getViewModelClass, and sets a fixed Chinese title after super.initView.
 */
package com.hs.niujuke.android.mine.ui.fensi;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/fenSi/detail")
public final class FansDetailActivity extends BaseActivity<ViewDataBinding, MineFansDetailVM> {
    @Override
    public void initView() {
        super.initView();
        setTitleText("粉丝详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans_detail;
    }

    @Override
    public Class<MineFansDetailVM> getViewModelClass() {
        return MineFansDetailVM.class;
    }
}
