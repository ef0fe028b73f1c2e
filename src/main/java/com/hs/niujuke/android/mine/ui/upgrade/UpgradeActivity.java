package com.hs.niujuke.android.mine.ui.upgrade;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import x8.ColorRes;
import x8.LayoutIds;

/**
 * 升级
 */
@Route(path = "/mine/upgrade_info")
public final class UpgradeActivity extends BaseActivity<ViewDataBinding, UpgradeVm> {
    @Override
    public int getLayoutId() {
        return LayoutIds.UPGRADE;
    }

    @Override
    public Class<UpgradeVm> getViewModelClass() {
        return UpgradeVm.class;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(ColorRes.NAVIGATION_BAR_COLOR)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }
}
