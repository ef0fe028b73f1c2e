/*
 * Shows the voice announcement settings screen at route /mine/broadcast, using activity_speech_set
 * and SpeechSetVM. It sets the title and then adjusts the title bar height.
 */
package com.hs.niujuke.android.mine.ui.voice;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;


/**
 *  语音播报设置
 */
@Route(path = "/mine/broadcast")
public final class SpeechSetActivity extends BaseActivity<ViewDataBinding, SpeechSetVM>  {
    @Override
    public int getLayoutId() {
        return R.layout.activity_speech_set;
    }

    @Override
    public Class<SpeechSetVM> getViewModelClass() {
        return SpeechSetVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("语音播报设置");
        adjustTitleBarHeight();
    }


}
