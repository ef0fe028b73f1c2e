/*
 * Speaker voice-broadcast settings screen; scanned QR codes arriving on the shared event bus are
 * passed to the view model to bind a device for the current shop.
 */
package com.hs.niujuke.android.mine.ui.voice.soundSet;

import com.hs.niujuke.android.R;
import session.InitInfoHolder;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;



@Route(path = "/mine/deviceInfo")
public final class SoundSetActivity extends BaseActivity<ViewDataBinding, SoundSetVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound_set;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("音箱语音播报");
        adjustTitleBarHeight();
    }

    @Override
    public Class<SoundSetVM> getViewModelClass() {
        return SoundSetVM.class;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Lifecycle-bound observer: any string posted under this key is taken as the scanned QR
        // code.
        LiveEventBus
                .get( "common_scan_qrcode",String.class )
                .observe(this,qrcode -> {
                    // Without a view model the scan is silently dropped.
                    if( this.getViewModel() != null ) this.getViewModel().bindDevice( InitInfoHolder.INSTANCE.getShopId(),qrcode );
                });
    }
}
