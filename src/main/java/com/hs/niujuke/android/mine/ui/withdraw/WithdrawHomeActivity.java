/*
 * Bill list screen built on the shared list-refresh base, with WithdrawHomeVM supplying the data.
 * Its subtitle opens the withdrawal rules page, whose URL comes from the cached init info, and a
 * click does nothing when the init info, its service config or the URL is missing. A string event
 * on the shared event key calls refresh on the view model, the same key WithdrawActivity finishes
 * on.
 */
package com.hs.niujuke.android.mine.ui.withdraw;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;

import ui.base.ListRefreshActivity;

import event.EventKeys;

import com.hs.niujuke.android.R;

import session.InitInfoHolder;

import app.util.Router;

@Route(path = "/withdraw/list")
public final class WithdrawHomeActivity extends ListRefreshActivity<ViewDataBinding, WithdrawHomeVM> {
    @Override
    public void initView() {
        super.initView();
        setTitleText("账单");
        setSubtitleText("提现须知");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_home;
    }

    @Override
    public Class<WithdrawHomeVM> getViewModelClass() {
        return WithdrawHomeVM.class;
    }

    @Override
    public void initImmersionBar() {
        // Content is laid out under the status bar since fitsSystemWindows is off, and status-bar
        // text and navigation icons are set dark.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true) //状态栏字体深色模式开启
            .navigationBarColor(R.color.navigation_bar)//设置导航栏颜色
            .navigationBarDarkIcon(true)//导航栏图标是深色，true
            .keyboardEnable(false) //是否启用键盘模式
            .init();
    }

    /**
     * The string payload is ignored, and the check skips the refresh when no view model is
     * attached.
     */
    public static final void onListRefreshEvent(WithdrawHomeActivity ac,String msg){
        if(null != ac.getViewModel()){
            ac.getViewModel().refresh();
        }
    }

    @Override
    public void initObserver() {
        super.initObserver();
        WithdrawHomeActivity ac = this;
        LiveEventBus.get(EventKeys.INSTANCE.getStringEventKey(),String.class)
            .observe(this, msg -> WithdrawHomeActivity.onListRefreshEvent(ac, msg));
    }

    @Override
    public void onSubtitleClick() {
        super.onSubtitleClick();
        InitInfoBean bean = InitInfoHolder.INSTANCE.getInitInfo();
        if (null == bean) {
            return;
        }
        ServiceConfig config = bean.getServiceConfig();
        if (null != config) {
            String url = config.getWithdrawRule();
            if (null != url) {
                Router.INSTANCE.openUrl(this, url, null);
            }
        }
    }
}
