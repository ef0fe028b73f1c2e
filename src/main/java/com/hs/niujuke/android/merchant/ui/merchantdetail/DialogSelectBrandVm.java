/*
 * Backs a single-choice brand dialog. onShow fills items from the "list" parcelable array in the
 * dialog arguments, each row calls selectBrand, and a new choice is posted on the brand event key
 * before the dialog closes.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import ui.base.BaseRepository;

import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import event.EventKeys;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

// 选择品牌弹窗
public final class DialogSelectBrandVm extends IBaseDialogViewModel<BaseRepository> {

    public ObservableArrayList<PlatformBean> items = new ObservableArrayList<>();
    /**
     * Each row inflates the brand item layout with its bean as item, and gets its index and this
     * view model so it can call selectBrand.
     */
    public OnItemBind<PlatformBean> itemBinding = (itemBinding, position, brand) -> {
        itemBinding.clearExtras()
                .set(BR.item, R.layout.item_merchant_detail_select_brand)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, DialogSelectBrandVm.this);
    };

    public final OnItemBind<PlatformBean> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<PlatformBean> getItems() {
        return items;
    }

    public final void selectBrand(PlatformBean item) {
        // Tapping the row that is already marked only closes the dialog, so no event is posted for
        // an unchanged choice; areEqual also treats a null flag as not selected.
        if(Intrinsics.areEqual(item.isSelectObs().get(),true)){
            dismissDialog();
        }else{
            // The other rows are cleared before the tapped one is marked, so only one row is left
            // showing as chosen.
            for (PlatformBean platformBean : items) {
                platformBean.isSelectObs().set(false);
            }
            item.isSelectObs().set(true);
            LiveEventBus.get(EventKeys.INSTANCE.getBrandEvent(), PlatformBean.class).post(item);
            dismissDialog();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        Bundle bundle = getArguments();
        ArrayList<PlatformBean> list = null;
        if (bundle != null) {
            list = bundle.getParcelableArrayList("list");
        }
        items.addAll(list == null ? new ArrayList<PlatformBean>() : list);
    }
    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

}
