/*
 * Routed page that shows a scan result; it only names its layout and view model class and leaves
 * binding and view-model creation to the base activity.
 */
package com.velvoria.android.common.view.web;

import androidx.databinding.ViewDataBinding;

import app.mvvm.BaseMvvmActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.hs.niujuke.android.R;

@Route(path = "/common/scan/test_result")
public final class ScanTestResultActivity extends BaseMvvmActivity<ViewDataBinding, ScanTestResultViewModel>{
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_test_result;
    }

    @Override
    public Class<ScanTestResultViewModel> getViewModelClass() {
        return ScanTestResultViewModel.class;
    }
}
