/*
 * Routed activity for a brand detail page. Its showDetailImage override first runs the base
 * behavior and then opens the share dialog with the current item's detail image. The image address
 * is read from the view model's detail field and passed as a one-element list.
 */
package com.hs.niujuke.android.home.ui.home.detail;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.home.bean.HomeItemBean;

import com.hs.niujuke.android.R;

import app.media.ShareDialogs;

import kotlin.collections.CollectionsKt;

@Route(path = "/home/brand/detail")
public final class BrandDetailActivity extends BaseActivity<ViewDataBinding, BrandDetailVM> {

    @Override
    public void initView() {
        super.initView();
        setTargetViewId(R.id.DETAIL_VIDEO);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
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
        // Any null along the chain of view model, detail field, bean and image falls back to an
        // empty string, so the list passed on always holds exactly one element.
        if (vm == null || (detail = vm.getDetail()) == null || (bean = detail.get()) == null || (detailImg = bean.getDetailImg()) == null) {
            detailImg = "";
        }
        // The false flag is passed through as is, and NoOpCallback makes the completion callback
        // do nothing.
        ShareDialogs.companion
                .shareMultipleImages(
                        this,
                        CollectionsKt.arrayListOf(new String[]{detailImg}),
                        false,
                        NoOpCallback.INSTANCE
                );
    }
}
