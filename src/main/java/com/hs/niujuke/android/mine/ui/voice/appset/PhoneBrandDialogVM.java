/*
 * Drives a dialog that lists four phone brands and lets the user pick one. When shown, it reads
 * the current brand from the dialog arguments and marks the entry with that title as selected. A
 * tap clears every flag, marks the tapped row, posts its bean on "kdt_select_phone" and closes the
 * dialog. VoiceSetActivity listens on that key and stores the chosen brand.
 */
package com.hs.niujuke.android.mine.ui.voice.appset;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import androidx.databinding.ObservableList;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.mvvm.BaseModel;



/**
 * 选择手机品牌对应的弹出界面
 */
public final class PhoneBrandDialogVM extends IBaseDialogViewModel<BaseModel> {
    public String phoneBrand = "";
    public OnItemBind<VoiceSetTabBean> itemBinding;
    public ObservableArrayList<VoiceSetTabBean> items;

    public PhoneBrandDialogVM() {
        // Each row inflates phone_brand_item_layout and receives its position, its bean and this
        // view model, so a row click can call onPhoneBrandSelected with its own index.
        itemBinding= (it,position,item)-> {
            it.clearExtras()
                    .set(BR.bean,R.layout.phone_brand_item_layout)
                    .bindExtra(BR.position,position)
                    .bindExtra(BR.item,item)
                    .bindExtra(BR.viewModel,PhoneBrandDialogVM.this);
        };
        items = new ObservableArrayList<>();
    }

    @Override
    public void onShow() {
        super.onShow();
        Bundle bundle = getArguments();
        // A missing bundle or key ends up as "", which matches no title, so no entry starts
        // selected.
        phoneBrand = bundle != null ? bundle.getString("phoneBrand", "") : null;
        phoneBrand = phoneBrand != null ? phoneBrand : "";

        VoiceSetTabBean t = new VoiceSetTabBean();
        t.setTitle("华为手机");
        // Selection needs an exact match with the display title; for example, an argument of
        // "小米手机" selects only the second entry.
        t.isSelect().set(Intrinsics.areEqual(phoneBrand,t.getTitle()));
        items.add(t);

        VoiceSetTabBean tt = new VoiceSetTabBean();
        tt.setTitle("小米手机");
        tt.isSelect().set(Intrinsics.areEqual(phoneBrand,tt.getTitle()));
        items.add(tt);

        VoiceSetTabBean ttt = new VoiceSetTabBean();
        ttt.setTitle("OPPO手机");
        ttt.isSelect().set(Intrinsics.areEqual(phoneBrand,ttt.getTitle()));
        items.add(ttt);

        VoiceSetTabBean tttt = new VoiceSetTabBean();
        tttt.setTitle("vivo手机");
        tttt.isSelect().set(Intrinsics.areEqual(phoneBrand,tttt.getTitle()));
        items.add(tttt);
    }

    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }

    public final OnItemBind<VoiceSetTabBean> getItemBinding() {
        return itemBinding;
    }
    public final ObservableArrayList<VoiceSetTabBean> getItems() {
        return items;
    }

    /**
     * 选择手机品牌对应的item
     */
    public final void onPhoneBrandSelected(View view, int position){
            // Clearing every flag first keeps at most one entry selected after the tap.
            Iterator<VoiceSetTabBean> it = items.iterator();
        while (it.hasNext()) {
            it.next().isSelect().set(false);
        }
        // The position must index into items; it comes from the row's bound position.
        items.get(position).isSelect().set(true);
        LiveEventBus.get("kdt_select_phone").post(items.get(position));
        dismissDialog();
    }
}
