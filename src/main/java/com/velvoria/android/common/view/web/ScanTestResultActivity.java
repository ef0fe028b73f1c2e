package com.velvoria.android.common.view.web;

import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.LayoutIds;

@Route(path = "/common/scan/test_result")
public final class ScanTestResultActivity extends BaseActivity<ViewDataBinding, ScanTestResultViewModel>{
    @Override
    public int getLayoutRes() {
        return LayoutIds.activityScanTestResult;
    }

    @Override
    public Class<ScanTestResultViewModel> getViewModelClass() {
        return ScanTestResultViewModel.class;
    }
}
