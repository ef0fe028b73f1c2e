/*
 * Hosts the merchant registration page, reachable by the router path "/merchant/detail", with its
 * layout bound to MerchantDetailVM. It subscribes to event bus keys that the selection dialogs
 * post to and forwards each value to the view model, so a choice made in a dialog reaches the page
 * without the dialog holding a reference to it.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import event.EventKeys;

import com.hs.niujuke.android.R;

/**
 * 商家登记页面
 */
@Route(path = "/merchant/detail")
public final class MerchantDetailActivity extends BaseActivity<ViewDataBinding,MerchantDetailVM> {

    @Override
    public void initView() {
        super.initView();
        setTitleText("商家登记");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public Class<MerchantDetailVM> getViewModelClass() {
        return MerchantDetailVM.class;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Each observer uses this activity as its lifecycle owner and skips the call when the view
        // model is not yet available.
        LiveEventBus.get(EventKeys.INSTANCE.getPlatformEvent(), PlatformBean.class).observe(
                this , platform -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.setPlatformOfStore(platform);
                    }
                });
        LiveEventBus.get(EventKeys.INSTANCE.getStoreTypeEvent(), PlatformBean.class).observe(
                this , storeType -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.setStoreTypeOfStore(storeType);
                    }
                });

        LiveEventBus.get(EventKeys.INSTANCE.getBrandEvent(), PlatformBean.class).observe(
                this , brand -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.onBrandSelected(brand);
                    }
                });
        // The boolean carried by the category event is ignored; any post only triggers
        // refreshCategoryNames.
        LiveEventBus.get(EventKeys.INSTANCE.getCategoryEvent(), boolean.class).observe(
                this , (b) -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.refreshCategoryNames();
                    }
                });
    }

}
