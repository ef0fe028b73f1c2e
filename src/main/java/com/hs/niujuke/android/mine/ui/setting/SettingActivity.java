/*
 * Shows the settings screen at route /setting/index, binding activity_setting to SettingViewModel.
 * It closes itself when the exit event fires, and it copies a new nickname posted under
 * "modifyName" into the view model's nickName field so the bound view shows the change.
 */
package com.hs.niujuke.android.mine.ui.setting;

import com.hs.niujuke.android.R;
import event.EventKeys;

import androidx.databinding.ObservableField;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;



import app.databinding3.SettingBinding;

/**
 * 我的页面 设置入口
 */
@Route(path = "/setting/index")
public final class SettingActivity extends BaseActivity<SettingBinding, SettingViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("设置");
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Any value posted on the exit key finishes the screen; the boolean payload is never read.
        LiveEventBus.get(EventKeys.INSTANCE.getExitKey(), boolean.class).observe(this, (it) -> {
            finish();
        });

        //修改用户名 回调
        LiveEventBus.get("modifyName", String.class).observe(this, (name) -> {
            // If the view model or its field is null, the posted name is skipped here rather than
            // stored for later.
            if (getViewModel() != null) {
                ObservableField<String> obser =  getViewModel().getNickName();
                if (obser != null) {
                    obser.set(name);
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
