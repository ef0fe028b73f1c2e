/*
 * View model for a bottom share dialog. setupItems fills the item list with three entries whose
 * third constructor value is 0, 1 or 4. Each item row binds item_bottom_share_card with this model
 * as its viewModel, and onItemClick maps that value to a click handler and then dismisses the
 * dialog. The click overrides only call the base implementations.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import java.lang.ref.WeakReference;

import share.WeiXinShareBean;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class BottomShareCardDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableArrayList<Item> items = new ObservableArrayList<Item>();
    /**
     * clearExtras drops extras from a previous bind before the layout and this view model are
     * attached.
     */
    public OnItemBind<Item> itemBinding = (binding, position, item) ->
            binding.clearExtras().set(BR.item, R.layout.item_bottom_share_card).bindExtra(BR.viewModel, this);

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

    public final OnItemBind<Item> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void setupItems() {
        // Appends without clearing, so each call adds the three entries again.
        super.setupItems();
        items.add(new Item("微信好友", Integer.valueOf(R.drawable.share_wechat), Integer.valueOf(0)));
        items.add(new Item("朋友圈", Integer.valueOf(R.drawable.share_moments), Integer.valueOf(1)));
        items.add(new Item("更多", Integer.valueOf(R.drawable.share_more), Integer.valueOf(4)));
        Bundle bundle = getArguments();
        if (bundle != null) {
            WeiXinShareBean shareBean = (WeiXinShareBean) bundle.getParcelable("wei_xin_share_bean");
        }
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    /**
     * dialogReference comes from the base class; nothing happens if it was never set or the dialog
     * has already been collected.
     */
    public final void dismissDialog() {
        WeakReference<? extends DialogFragment> weakReference = dialogReference;
        if (weakReference != null) {
            DialogFragment dialog = weakReference.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public final void onItemClick(int position, View view) {
        // The case values match the third constructor value of the items built in setupItems.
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
        // Runs after every call, including values that match no case.
        dismissDialog();
    }


}
