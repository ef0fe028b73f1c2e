package com.hs.niujuke.android.mine.ui.setting.settingname;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import x8.LayoutIds;

/**
 *  设置昵称
 */
@Route(path = "/setting/nickName")
public final class SettingNameActivity extends BaseActivity<ViewDataBinding, SettingNameVM> {
    @Override
    public int getLayoutId() {
        return LayoutIds.SETTING_NAME;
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
