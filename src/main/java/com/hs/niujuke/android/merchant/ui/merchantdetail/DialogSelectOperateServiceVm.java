/*
 * Backs a multi-select operate-service dialog whose rows toggle independently. onShow appends the
 * beans from the "list" argument to items and reads "isEdit", defaulting to true. toggleSelect and
 * clearSelection write the observable flag and the bean's plain select flag together, and onClick
 * only closes the dialog without posting an event.
 */
package com.hs.niujuke.android.merchant.ui.merchantdetail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ui.base.BaseRepository;

import com.hs.niujuke.android.merchant.bean.ServiceListItemBase;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

// 选择运营服务弹窗
public final class DialogSelectOperateServiceVm extends IBaseDialogViewModel<BaseRepository> {

    /**
     * When this is not true, toggleSelect ignores taps, while clearSelection does not check it.
     */
    public ObservableField<Boolean> editable = new ObservableField<>(true);
    public ObservableArrayList<ServiceListItemBase> items = new ObservableArrayList<>();
    public OnItemBind<ServiceListItemBase> itemBinding = (itemBinding, position, storeType) -> {
        itemBinding.clearExtras()
                .set(BR.item, R.layout.item_merchant_detail_select_operate_service)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, DialogSelectOperateServiceVm.this);
    };

    public final OnItemBind<ServiceListItemBase> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<ServiceListItemBase> getItems() {
        return items;
    }

    public final ObservableField<Boolean> getEditable() {
        return this.editable;
    }

    /**
     * Resets every row in both flags at once.
     */
    public void clearSelection(View view){
        for (ServiceListItemBase item : items) {
            item.setSelect(false);
            item.isSelectObs().set(false);
        }
    }


    public final void toggleSelect(ServiceListItemBase item) {
        if(!Intrinsics.areEqual(editable.get(),true)){
            return;
        }
        // Flips the observable flag, then copies the new value into the plain flag so the two stay
        // equal; a row reading false becomes true in both.
        item.isSelectObs().set(!(boolean)item.isSelectObs().get());
        item.setSelect((boolean)item.isSelectObs().get());
    }


    @Override
    public void onShow() {
        super.onShow();
        Bundle bundle = getArguments();
        ArrayList<ServiceListItemBase> list = null;
        if (bundle != null) {
            list = bundle.getParcelableArrayList("list");
        }
        items.addAll(list == null ? new ArrayList<ServiceListItemBase>() : list);
        Bundle arguments = getArguments();
        editable.set(arguments != null ? arguments.getBoolean("isEdit", true) : true);
    }

    public void onClick(View v) {
        dismissDialog();
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

}
