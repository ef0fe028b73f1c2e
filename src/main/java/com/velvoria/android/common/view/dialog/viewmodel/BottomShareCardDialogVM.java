package com.velvoria.android.common.view.dialog.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.d_2;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import java.lang.ref.WeakReference;

import bean.WeiXinShareBean;

import res.BR;
import res.LayoutIds;
import res.ShareIcons;

import xe.h_2;

public final class BottomShareCardDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableArrayList<Item> items = new ObservableArrayList<Item>();
    public h_2<Item> itemBinding = (binding, position, item) ->
            binding.c().g(BR.item, LayoutIds.ITEM_SHARE_CARD).b(BR.viewModel, this);

    public BottomShareCardDialogVM() {
    }

    @Override
    public void onMomentsClick(View view) {
        super.onMomentsClick(view);

    }

    @Override
    public void onMoreClick(View view) {
        super.onMoreClick(view);

    }

    @Override
    public void onWeChatClick(View view) {
        super.onWeChatClick(view);

    }

    public final ObservableArrayList<Item> getItems() {
        return items;
    }

    public final h_2<Item> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void setupItems() {
        super.setupItems();
        items.add(new Item("微信好友", Integer.valueOf(ShareIcons.WECHAT_ICON), Integer.valueOf(0)));
        items.add(new Item("朋友圈", Integer.valueOf(ShareIcons.MOMENTS_ICON), Integer.valueOf(1)));
        items.add(new Item("更多", Integer.valueOf(ShareIcons.MORE_ICON), Integer.valueOf(4)));
        Bundle bundle = getArguments();
        if (bundle != null) {
            WeiXinShareBean shareBean = (WeiXinShareBean) bundle.getParcelable("wei_xin_share_bean");
        }
    }

    @Override
    public BaseRepository createBinding() {
        return new BaseRepository();
    }

    public final void dismissDialog() {
        WeakReference<d_2> weakReference = dialogRef;
        if (weakReference != null) {
            d_2 dialog = weakReference.get();
            if (dialog != null) {
                dialog.n();
            }
        }
    }

    public final void onItemClick(int position, View view) {
        switch (position) {
            case 0:
                onWeChatClick(view);
                break;
            case 1:
                onMomentsClick(view);
                break;
            case 4:
                onMoreClick(view);
                break;
        }
        dismissDialog();
    }


}
