package com.velvoria.android.common.view.dialog.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.d_2;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.media.ShareDialogs;
import app.util.ActivityUtils;
import app.util.ClipboardUtil;

import download.FileNameHelper;

import java.lang.ref.WeakReference;

import bean.WeiXinShareBean;

import res.BR;
import res.LayoutIds;
import res.ShareIcons;

import xe.h_2;

public final class BottomShareCardWithLocalDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableArrayList<Item> items = new ObservableArrayList<Item>();
    public h_2<Item> itemBinding = (binding, position, item) ->
            binding.c().g(BR.item, LayoutIds.ITEM_SHARE_CARD_LOCAL).b(BR.viewModel, this);
    public WeiXinShareBean shareBean;

    public String bigImageUrl = "";

    public BottomShareCardWithLocalDialogVM() {
    }

    @Override
    public void onCopyLinkClick(View view) {
        super.onCopyLinkClick(view);
        ClipboardUtil.Companion companion = ClipboardUtil.companion;
        companion.copyToClipboard((shareBean != null ? shareBean.getTitle() : null) + "\n"
                + (shareBean != null ? shareBean.getUrl() : null), "链接已复制");
    }

    @Override
    public void onMomentsClick(View view) {
        super.onMomentsClick(view);
        ShareDialogs.Companion companion = ShareDialogs.companion;
        Activity activity = ActivityUtils.getActivity(view);
        WeiXinShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            return;
        }
        companion.shareWeChatBean(activity, shareBean, 1);

    }

    @Override
    public void onMoreClick(View view) {
        super.onMoreClick(view);

    }

    @Override
    public void onSaveLocalClick(View view) {
        super.onSaveLocalClick(view);
        if (bigImageUrl.length() == 0) {
            return;
        }
        FileNameHelper.Companion companion = FileNameHelper.companion;
        Activity activity = ActivityUtils.getActivity(view);

        FileNameHelper.Companion.downloadFile$default(companion, activity, bigImageUrl, 1, new LocalSaveCallback(), null, 16, null);
    }

    @Override
    public void onWeChatClick(View view) {
        super.onWeChatClick(view);

        ShareDialogs.Companion companion = ShareDialogs.companion;
        Activity activity = ActivityUtils.getActivity(view);
        WeiXinShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            return;
        }
        companion.shareWeChatBean(activity, shareBean, 0);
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

            items.add(new Item("复制链接", Integer.valueOf(ShareIcons.COPY_ICON), Integer.valueOf(5)));
            items.add(new Item("保存到手机", Integer.valueOf(ShareIcons.SAVE_LOCAL_ICON), Integer.valueOf(6)));

        items.add(new Item("更多", Integer.valueOf(ShareIcons.MORE_ICON), Integer.valueOf(4)));
        Bundle bundle = getArguments();
        shareBean = bundle != null ? (WeiXinShareBean) bundle.getParcelable("wei_xin_share_bean") : null;

        bundle = getArguments();
        String url = bundle != null ? bundle.getString("share_big_img_url") : null;
        bigImageUrl = url == null ? "" : url;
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
            case 5:
                onCopyLinkClick(view);
                break;
            case 6:
                onSaveLocalClick(view);
                break;
        }
        dismissDialog();
    }


}
