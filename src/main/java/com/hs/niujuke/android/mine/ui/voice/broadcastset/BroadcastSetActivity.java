/*
 * Shows the broadcast settings screen for BroadcastSetVM and relays two LiveEventBus integer
 * events to it. A speed to preview goes to playTrial, and a confirmed speed, posted by
 * SpeedSetDialogVM under the select key, goes to setSpeed.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;


@Route(path = "/mine/broadcastset")
public final class BroadcastSetActivity extends BaseActivity<ViewDataBinding, BroadcastSetVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_set;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("播报设置");
        adjustTitleBarHeight();
    }

    @Override
    public Class<BroadcastSetVM> getViewModelClass() {
        return BroadcastSetVM.class;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // 监听试听语速
        LiveEventBus
                .get("device_set_try_speed", int.class)
                .observe(this,speed -> {
                    // The null check drops an event that arrives before a view model is attached.
                    // Observing with this activity as lifecycle owner removes the observer when
                    // the activity is destroyed.
                    if( this.getViewModel() != null ) this.getViewModel().playTrial( speed );
                });
        // 监听选择语速
        LiveEventBus
                .get("device_set_select_speed", int.class)
                .observe(this,speed -> {
                    // The speed is 0 when the dialog is confirmed with no selected option, or with
                    // an option whose value is null.
                    if( this.getViewModel() != null ) this.getViewModel().setSpeed( speed );
                });
    }
}
