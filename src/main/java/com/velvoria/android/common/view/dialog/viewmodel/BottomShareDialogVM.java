package com.velvoria.android.common.view.dialog.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.d_2;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.media.ShareDialogs;
import app.util.ActivityUtils;

import download.FileNameHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import res.BR;
import res.LayoutIds;
import res.ShareIcons;

import xe.h_2;

public final class BottomShareDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableArrayList<Item> items = new ObservableArrayList<Item>();
    public h_2<Item> itemBinding = (binding, position, item) ->
            binding.c().g(BR.item, LayoutIds.ITEM_SHARE).b(BR.viewModel, this);
    public String videoUrl;
    public ArrayList<String> imageUrls;

    public BottomShareDialogVM() {
    }

    @Override
    public void onMomentsClick(View view) {
        if (imageUrls != null) {
            ShareDialogs.Companion companion = ShareDialogs.companion;
            Activity activity = ActivityUtils.getActivity(view);
            ArrayList<String> arrayList = imageUrls;
            String s = arrayList.get(0);
            companion.shareSingleImage(activity, s);
        }
    }

    @Override
    public void onMoreClick(View view) {
        if (imageUrls != null) {
            ShareDialogs.Companion companion = ShareDialogs.companion;
            Activity activity = ActivityUtils.getActivity(view);
            ArrayList<String> arrayList = imageUrls;
            ShareDialogs.Companion.shareMultipleImages$default(companion, activity, arrayList, false, null, 8, null);
        }
    }

    @Override
    public void onWeChatClick(View view) {
        if (imageUrls != null) {
            ShareDialogs.Companion companion = ShareDialogs.companion;
            Activity activity = ActivityUtils.getActivity(view);
            ArrayList<String> arrayList = imageUrls;
            ShareDialogs.Companion.shareMultipleImages$default(companion, activity, arrayList, true, null, 8, null);
        }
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
        Bundle bundle = getArguments();

        imageUrls = bundle != null ? bundle.getStringArrayList("BUNDLE_DIALOG_IMAGE_LIST") : null;
        if (imageUrls != null && imageUrls.size() > 0) {
            items.add(new Item("保存图片", Integer.valueOf(ShareIcons.SAVE_IMAGE_ICON), Integer.valueOf(2)));
        }
        bundle = getArguments();
        videoUrl = bundle != null ? bundle.getString("bundle_dialog_video_url") : null;
        if (!TextUtils.isEmpty(videoUrl)) {
            items.add(new Item("保存视频", Integer.valueOf(ShareIcons.SAVE_VIDEO_ICON), Integer.valueOf(3)));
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

    public final void onItemClick(View view, int position) {
        switch (position) {
            case 0:
                onWeChatClick(view);
                break;
            case 1:
                onMomentsClick(view);
                break;
            case 2:
                saveImages(view);
                break;
            case 3:
                saveVideo(view);
                break;
            case 4:
                onMoreClick(view);
                break;
        }
        dismissDialog();
    }

    public final void saveImages(View view) {
        if (imageUrls != null) {
            FileNameHelper.Companion companion = FileNameHelper.companion;
            Activity activity = ActivityUtils.getActivity(view);
            ArrayList<String> arrayList = imageUrls;
            companion.downloadImages(activity, arrayList, 1, new SaveImagesCallback());
        }
    }


    public final void saveVideo(View view) {
        if (!TextUtils.isEmpty(videoUrl)) {
            FileNameHelper.Companion companion = FileNameHelper.companion;
            Activity activity = ActivityUtils.getActivity(view);
            String str = videoUrl;
            FileNameHelper.Companion.downloadFile$default(companion, activity, str, 2, new SaveVideoCallback(), null, 16, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        new Companion();
    }
}
