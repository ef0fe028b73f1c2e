/*
 * Shows the nickname editor at route /setting/nickName, inflating activity_setting_name with
 * SettingNameVM. Its only own behaviour is setting the title; the rename itself is handled by the
 * view model and the layout.
 */
package com.hs.niujuke.android.mine.ui.setting.settingname;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.hs.niujuke.android.R;

/**
 *  设置昵称
 */
@Route(path = "/setting/nickName")
public final class SettingNameActivity extends BaseActivity<ViewDataBinding, SettingNameVM> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_name;
    }

    @Override
    public Class<SettingNameVM> getViewModelClass() {
        return SettingNameVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("设置昵称");
    }
}
