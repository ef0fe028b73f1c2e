/*
 * Screen routed at /merchant/open_account_one whose view model, OpenAccountOneVM, receives each
 * PlatformBean posted on the manager-type event.
 */
package com.hs.niujuke.android.merchant.ui.merchantopenaccount;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import event.EventKeys;

import com.hs.niujuke.android.R;

/**
 * @desc 自动分账开户
 */
@Route(path = "/merchant/open_account_one")
public final class OpenAccountOneActivity extends BaseActivity<ViewDataBinding, OpenAccountOneVM> {

    public OpenAccountOneActivity() {
        // The observer is registered in the constructor with the activity as lifecycle owner, so
        // delivery follows the activity's lifecycle.
        LiveEventBus.get(EventKeys.INSTANCE.getManagerTypeEvent(), PlatformBean.class)
                .observe(this, bean -> {

                    // When the view model is null, the event is skipped instead of being forwarded
                    // to selectPlatform.
                    OpenAccountOneVM vm = getViewModel();
                    if (vm != null) {
                        vm.selectPlatform(bean);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("自动分账开户");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_one;
    }

    @Override
    public Class<OpenAccountOneVM> getViewModelClass() {
        return OpenAccountOneVM.class;
    }
}
