package com.hs.niujuke.android.home.ui.home.detail;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.home.bean.HomeItemBean;

import homeres.LayoutIds;
import homeres.ViewIds;

import app.media.ShareDialogs;

import wd.h_2;

@Route(path = "/home/brand/detail")
public final class BrandDetailActivity extends BaseActivity<ViewDataBinding, BrandDetailVM> {

    @Override
    public void initView() {
        super.initView();
        setTargetViewId(ViewIds.DETAIL_VIDEO);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.ACTIVITY_BRAND_DETAIL;
    }

    @Override
    public Class<BrandDetailVM> getViewModelClass() {
        return BrandDetailVM.class;
    }

    @Override
    public void showDetailImage() {
        super.showDetailImage();
        BrandDetailVM vm = getViewModel();
        ObservableField<HomeItemBean> detail;
        HomeItemBean bean;
        String detailImg;
        if (vm == null || (detail = vm.getDetail()) == null || (bean = detail.get()) == null || (detailImg = bean.getDetailImg()) == null) {
            detailImg = "";
        }
        ShareDialogs.Companion
                .shareMultipleImages(
                        this,
                        h_2.c(new String[]{detailImg}),
                        false,
                        NoOpCallback.INSTANCE
                );
    }
}
