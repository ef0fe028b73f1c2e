package com.hs.niujuke.android.mine.ui.voice.appset;

import androidx.viewpager2.widget.ViewPager2;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.MmkvUtil;

import x8.LayoutIds;

import app.databinding3.VoiceSetBaseBinding;

/**
 *  app语音播报
 */
@Route(path = "/setting/appVoice")
public final class VoiceSetActivity extends BaseActivity<VoiceSetBaseBinding, VoiceSetVM> {

    @Override
    public int getLayoutId() {
        return LayoutIds.VOICE_SET;
    }

    @Override
    public Class<VoiceSetVM> getViewModelClass() {
        return VoiceSetVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("App语音播报");
        boolean openVoiceReport = MmkvUtil.Companion.getBoolean("open_voice_report", true);

        if (getVModel() != null) {
            if (getVModel().getPushSwitch() != null) {
                getVModel().getPushSwitch().set(openVoiceReport);
            }
            getVModel().setVoiceEnabled(openVoiceReport);

        }
        if (getBinding() != null) {
            if ( getBinding().enableSwitch != null) {
                getBinding().enableSwitch.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> {
                            boolean nowVoiceReport;
                            if (getVModel() != null) {
                                nowVoiceReport = isChecked == getVModel().isVoiceEnabled();
                            } else {
                                nowVoiceReport = false;
                            }
                            if (!nowVoiceReport) {
                                if (getVModel() != null) {
                                    getVModel().httpSetPushSwitch(isChecked ? "1" : "0" );
                                }
                            }
                        }
                );
            }
        }


        setupPagerListener();
    }

    @Override
    public void initObservers() {
        super.initObservers();
        LiveEventBus.get("kdt_select_phone", VoiceSetTabBean.class).observe(this, (bean)->{
            if (getVModel() != null) {
                getVModel().setPhoneBrand(bean.getTitle());
            }
        });
        LiveEventBus.get("kdt_select_set_tab", VoiceSetTabBean.class).observe(this, (bean)->{
            if (getBinding() != null) {
                if ( getBinding().pager != null) {
                    getBinding().pager.setCurrentItem(getVModel() != null ? getVModel().getSelectedTab() : 0);
                }
            }
            if (getBinding() != null) {
                if (  getBinding().recyclerView != null) {
                    getBinding(). recyclerView.r1(getVModel() != null ? getVModel().getSelectedTab() : 0);
                }
            }

        });
    }

    public final void setupPagerListener() {
        if (getBinding() != null) {
            if ( getBinding().pager != null) {
                getBinding().pager.g(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void c(int position) {
                        super.c(position);
                        if (getVModel() != null) {
                            getVModel().selectTab(position);
                        }
                        if (getBinding() != null) {
                            if (getBinding().recyclerView != null) {
                                getBinding().recyclerView.r1(position);
                            }
                        }
                    }
                });
            }

        }

    }
}
