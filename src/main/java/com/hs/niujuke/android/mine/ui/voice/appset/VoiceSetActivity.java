/*
 * Hosts the app voice announcement screen: a switch for the push voice setting, a pager of tabs
 * and a recycler view of tab headers. At start it seeds the view model from the stored
 * "open_voice_report" flag (default true). Switch changes reach the server only when they differ
 * from the view model's voiceEnabled. The current tab lives in the view model's selectedTab: pager
 * swipes update it and scroll the header list, and the "kdt_select_set_tab" event moves both views
 * to it. A phone brand picked in PhoneBrandDialogVM arrives on "kdt_select_phone" and is stored in
 * the view model.
 */
package com.hs.niujuke.android.mine.ui.voice.appset;

import com.hs.niujuke.android.R;

import androidx.viewpager2.widget.ViewPager2;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.MmkvUtil;


import app.databinding3.VoiceSetBaseBinding;

/**
 *  app语音播报
 */
@Route(path = "/setting/appVoice")
public final class VoiceSetActivity extends BaseActivity<VoiceSetBaseBinding, VoiceSetVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_set;
    }

    @Override
    public Class<VoiceSetVM> getViewModelClass() {
        return VoiceSetVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("App语音播报");
        // The stored flag sets both the visible switch state and voiceEnabled, so the change check
        // below starts from what the user sees.
        boolean openVoiceReport = MmkvUtil.INSTANCE.getBoolean("open_voice_report", true);

        if (getViewModel() != null) {
            if (getViewModel().getPushSwitch() != null) {
                getViewModel().getPushSwitch().set(openVoiceReport);
            }
            getViewModel().setVoiceEnabled(openVoiceReport);

        }
        if (getBinding() != null) {
            if ( getBinding().enableSwitch != null) {
                // The listener is attached only after the initial value has been pushed into the
                // view model.
                getBinding().enableSwitch.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> {
                            boolean nowVoiceReport;
                            if (getViewModel() != null) {
                                // A state equal to voiceEnabled counts as no change. For example,
                                // with voiceEnabled true, turning the switch off sends "0", and
                                // turning it back on sends nothing unless voiceEnabled has changed
                                // in between.
                                nowVoiceReport = isChecked == getViewModel().getVoiceEnabled();
                            } else {
                                nowVoiceReport = false;
                            }
                            if (!nowVoiceReport) {
                                if (getViewModel() != null) {
                                    getViewModel().httpSetPushSwitch(isChecked ? "1" : "0" );
                                }
                            }
                        }
                );
            }
        }


        setupPagerListener();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        LiveEventBus.get("kdt_select_phone", VoiceSetTabBean.class).observe(this, (bean)->{
            if (getViewModel() != null) {
                // Only the bean's title is passed on as the phone brand.
                getViewModel().setPhoneBrand(bean.getTitle());
            }
        });
        LiveEventBus.get("kdt_select_set_tab", VoiceSetTabBean.class).observe(this, (bean)->{
            if (getBinding() != null) {
                if ( getBinding().pager != null) {
                    // Both views read selectedTab instead of the event's bean; without a view
                    // model they fall back to tab 0.
                    getBinding().pager.setCurrentItem(getViewModel() != null ? getViewModel().getSelectedTab() : 0);
                }
            }
            if (getBinding() != null) {
                if (  getBinding().recyclerView != null) {
                    getBinding(). recyclerView.smoothScrollToPosition(getViewModel() != null ? getViewModel().getSelectedTab() : 0);
                }
            }

        });
    }

    public final void setupPagerListener() {
        if (getBinding() != null) {
            if ( getBinding().pager != null) {
                getBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (getViewModel() != null) {
                            getViewModel().selectTab(position);
                        }
                        if (getBinding() != null) {
                            if (getBinding().recyclerView != null) {
                                getBinding().recyclerView.smoothScrollToPosition(position);
                            }
                        }
                    }
                });
            }

        }

    }
}
