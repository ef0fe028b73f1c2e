/*
 * View model for a bottom share dialog that also offers copying a link and saving an image.
 * setupItems reads a share bean and an image URL from the dialog arguments and adds five entries
 * with values 0, 1, 5, 6 and 4. onItemClick maps those values to handlers that share through
 * ShareDialogs, copy to the clipboard or start a download, and then dismisses the dialog.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.media.ShareDialogs;
import app.util.ActivityUtils;
import app.util.ClipboardUtil;

import download.FileNameHelper;

import java.lang.ref.WeakReference;

import share.WeiXinShareBean;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class BottomShareCardWithLocalDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableArrayList<Item> items = new ObservableArrayList<Item>();
    public OnItemBind<Item> itemBinding = (binding, position, item) ->
            binding.clearExtras().set(BR.item, R.layout.item_bottom_share_card_with_local).bindExtra(BR.viewModel, this);
    /**
     * Stays null when the arguments hold no bean, and the share handlers then return early.
     */
    public WeiXinShareBean shareBean;

    /**
     * Never null: setupItems replaces a missing argument with "", which onSaveLocalClick treats as
     * nothing to save.
     */
    public String bigImageUrl = "";

    public BottomShareCardWithLocalDialogVM() {
    }

    @Override
    public void onCopyLinkClick(View view) {
        super.onCopyLinkClick(view);
        ClipboardUtil.ClipboardWriter companion = ClipboardUtil.ClipboardWriter;
        // Builds the clipboard text as title, a newline, then URL; the second argument is the
        // message text passed to the clipboard helper.
        companion.copyToClipboard((shareBean != null ? shareBean.getTitle() : null) + "\n"
                + (shareBean != null ? shareBean.getUrl() : null), "链接已复制");
    }

    @Override
    public void onMomentsClick(View view) {
        super.onMomentsClick(view);
                Activity activity = ActivityUtils.getActivity(view);
        WeiXinShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            return;
        }
        // Differs from onWeChatClick only in passing 1 instead of 0.
        ShareDialogs.companion.shareWeChatBean(activity, shareBean, 1);

    }

    @Override
    public void onMoreClick(View view) {
        super.onMoreClick(view);

    }

    @Override
    public void onSaveLocalClick(View view) {
        super.onSaveLocalClick(view);
        // An empty URL means no image argument was supplied, so no download starts.
        if (bigImageUrl.length() == 0) {
            return;
        }
                Activity activity = ActivityUtils.getActivity(view);

        // LocalSaveCallback shows a toast only on success.
        FileNameHelper.download(activity, bigImageUrl, 1, new LocalSaveCallback());
    }

    @Override
    public void onWeChatClick(View view) {
        super.onWeChatClick(view);

                Activity activity = ActivityUtils.getActivity(view);
        WeiXinShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            return;
        }
        ShareDialogs.companion.shareWeChatBean(activity, shareBean, 0);
    }

    public final ObservableArrayList<Item> getItems() {
        return items;
    }

    public final OnItemBind<Item> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void setupItems() {
        // Appends without clearing; the item order sets the on-screen order, with the 4 entry
        // last.
        super.setupItems();
        items.add(new Item("微信好友", Integer.valueOf(R.drawable.share_wechat), Integer.valueOf(0)));
        items.add(new Item("朋友圈", Integer.valueOf(R.drawable.share_moments), Integer.valueOf(1)));

            items.add(new Item("复制链接", Integer.valueOf(R.drawable.share_copy), Integer.valueOf(5)));
            items.add(new Item("保存到手机", Integer.valueOf(R.drawable.share_save_local), Integer.valueOf(6)));

        items.add(new Item("更多", Integer.valueOf(R.drawable.share_more), Integer.valueOf(4)));
        Bundle bundle = getArguments();
        // The share bean and the image URL are read from the same arguments under separate keys.
        shareBean = bundle != null ? (WeiXinShareBean) bundle.getParcelable("wei_xin_share_bean") : null;

        bundle = getArguments();
        String url = bundle != null ? bundle.getString("share_big_img_url") : null;
        bigImageUrl = url == null ? "" : url;
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final void dismissDialog() {
        WeakReference<? extends DialogFragment> weakReference = dialogReference;
        if (weakReference != null) {
            DialogFragment dialog = weakReference.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The case values match the third constructor value of each item added in setupItems.
     */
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
            case 5:
                onCopyLinkClick(view);
                break;
            case 6:
                onSaveLocalClick(view);
                break;
        }
        // Dismisses after any value, including those that match no case.
        dismissDialog();
    }


}
