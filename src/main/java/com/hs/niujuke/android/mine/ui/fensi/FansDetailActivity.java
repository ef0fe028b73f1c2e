package com.hs.niujuke.android.mine.ui.fensi;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.LayoutIds;

@Route(path = "/fenSi/detail")
public final class FansDetailActivity extends BaseActivity<ViewDataBinding, MineFansDetailVM> {
    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("粉丝详情");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_fans_detail;
    }

    @Override
    public Class<MineFansDetailVM> getViewModelClass() {
        return MineFansDetailVM.class;
    }
}
