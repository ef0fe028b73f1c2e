package com.hs.niujuke.android.mine.ui.voice;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import x8.DimenRes;
import x8.LayoutIds;

/**
 *  语音播报设置
 */
@Route(path = "/mine/broadcast")
public final class SpeechSetActivity extends BaseActivity<ViewDataBinding, SpeechSetVM>  {
    @Override
    public int getLayoutId() {
        return LayoutIds.SPEECH_SET;
    }

    @Override
    public Class<SpeechSetVM> getViewModelClass() {
        return SpeechSetVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("语音播报设置");
        setTitleBarHeight(DimenRes.TITLE_BAR_HEIGHT);
    }


}
