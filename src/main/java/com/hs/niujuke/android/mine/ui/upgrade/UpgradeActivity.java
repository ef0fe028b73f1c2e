/*
 * Shows the upgrade page at route /mine/upgrade_info using activity_upgrade_page and UpgradeVm.
 * Unlike the other screens, it sets no title and replaces the system bar setup.
 */
package com.hs.niujuke.android.mine.ui.upgrade;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;


/**
 * 升级
 */
@Route(path = "/mine/upgrade_info")
public final class UpgradeActivity extends BaseActivity<ViewDataBinding, UpgradeVm> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade_page;
    }

    @Override
    public Class<UpgradeVm> getViewModelClass() {
        return UpgradeVm.class;
    }

    @Override
    public void initImmersionBar() {
        // Content draws under the status bar (fitsSystemWindows false) with light status icons, a
        // fixed navigation bar colour and dark navigation icons; keyboard adjustment is turned
        // off.
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.navigation_bar)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }
}
