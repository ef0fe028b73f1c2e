package com.hs.niujuke.android.mine.ui.voice.soundSet;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import user.InitInfoHolder;

import res.DimenRes;
import res.LayoutIds;

@Route(path = "/mine/deviceInfo")
public final class SoundSetActivity extends BaseActivity<ViewDataBinding, SoundSetVM> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_sound_set;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("音箱语音播报");
        setTitleBarStyle(DimenRes.title_bar);
    }

    @Override
    public Class<SoundSetVM> getViewModelClass() {
        return SoundSetVM.class;
    }

    @Override
    public void initObservers() {
        super.initObservers();
        LiveEventBus
                .get( "common_scan_qrcode",String.class )
                .observe(this,qrcode -> {
                    if( this.getViewModel() != null ) this.getViewModel().bindDevice( InitInfoHolder.INSTANCE.getUserId(),qrcode );
                });
    }
}
