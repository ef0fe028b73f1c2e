package com.hs.niujuke.android.merchant.ui.merchantdetail;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import event.EventKeys;

import res.IdRes;

/**
 * 商家登记页面
 */
@Route(path = "/merchant/detail")
public final class MerchantDetailActivity extends BaseActivity<ViewDataBinding,MerchantDetailVM> {

    @Override
    public void initTitle() {
        super.initTitle();
        setTitle("商家登记");
    }
    @Override
    public int getLayoutId() {
        return IdRes.merchantDetail;
    }

    @Override
    public Class<MerchantDetailVM> getViewModelClass() {
        return MerchantDetailVM.class;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        LiveEventBus.get(EventKeys.Companion.getPlatformEvent(), PlatformBean.class).observe(
                this , platform -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.setPlatformOfStore(platform);
                    }
                });
        LiveEventBus.get(EventKeys.Companion.getStoreTypeEvent(), PlatformBean.class).observe(
                this , storeType -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.setStoreTypeOfStore(storeType);
                    }
                });

        LiveEventBus.get(EventKeys.Companion.getBrandEvent(), PlatformBean.class).observe(
                this , brand -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.onBrandSelected(brand);
                    }
                });
        LiveEventBus.get(EventKeys.Companion.getCategoryEvent(), boolean.class).observe(
                this , (b) -> {
                    MerchantDetailVM vm = getViewModel();
                    if(vm != null){
                        vm.refreshCategoryNames();
                    }
                });
    }

}
