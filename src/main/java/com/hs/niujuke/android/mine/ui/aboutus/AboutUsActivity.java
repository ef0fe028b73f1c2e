package com.hs.niujuke.android.mine.ui.aboutus;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.LayoutIds;

@Route(path = "/mine/about")
public final class AboutUsActivity extends BaseActivity<ViewDataBinding, AboutUsViewModel> {
    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_about_us;
    }

    @Override
    public Class<AboutUsViewModel> getViewModelClass() {
        return AboutUsViewModel.class;
    }
}
