/*
 * View model for a bottom share dialog that shares or saves a list of images and an optional
 * video. setupItems reads the image list and video URL from the dialog arguments and adds the save
 * entries only when those values are present. onItemClick maps an item value to a share call or a
 * download started through FileNameHelper, then dismisses the dialog. The share overrides replace
 * the base behavior without calling super.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.media.ShareDialogs;
import app.util.ActivityUtils;

import download.FileNameHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class BottomShareDialogVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableArrayList<Item> items = new ObservableArrayList<Item>();
    public OnItemBind<Item> itemBinding = (binding, position, item) ->
            binding.clearExtras().set(BR.item, R.layout.item_bottom_share).bindExtra(BR.viewModel, this);
    public String videoUrl;
    public ArrayList<String> imageUrls;

    public BottomShareDialogVM() {
    }

    @Override
    public void onMomentsClick(View view) {
        if (imageUrls != null && !imageUrls.isEmpty()) {
            // Shares only the first image, and only when the list is non-empty.
            ShareDialogs.companion.shareSingleImage(ActivityUtils.getActivity(view), imageUrls.get(0));
        }
    }

    @Override
    public void onMoreClick(View view) {
        if (imageUrls != null) {
            // Sends the whole list; the only difference from onWeChatClick is the false flag.
            ShareDialogs.companion.shareMultipleImages(ActivityUtils.getActivity(view), imageUrls, false, null);
        }
    }

    @Override
    public void onWeChatClick(View view) {
        if (imageUrls != null) {
            ShareDialogs.companion.shareMultipleImages(ActivityUtils.getActivity(view), imageUrls, true, null);
        }
    }

    public final ObservableArrayList<Item> getItems() {
        return items;
    }

    public final OnItemBind<Item> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void setupItems() {
        super.setupItems();
        items.add(new Item("微信好友", Integer.valueOf(R.drawable.share_wechat), Integer.valueOf(0)));
        items.add(new Item("朋友圈", Integer.valueOf(R.drawable.share_moments), Integer.valueOf(1)));
        Bundle bundle = getArguments();

        imageUrls = bundle != null ? bundle.getStringArrayList("BUNDLE_DIALOG_IMAGE_LIST") : null;
        // The entry with value 2 is added only for a non-empty list, and the one with value 3 only
        // for a non-empty video URL; no entry with value 4 is added here.
        if (imageUrls != null && imageUrls.size() > 0) {
            items.add(new Item("保存图片", Integer.valueOf(R.drawable.share_save_image), Integer.valueOf(2)));
        }
        bundle = getArguments();
        videoUrl = bundle != null ? bundle.getString("bundle_dialog_video_url") : null;
        if (!TextUtils.isEmpty(videoUrl)) {
            items.add(new Item("保存视频", Integer.valueOf(R.drawable.share_save_video), Integer.valueOf(3)));
        }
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
     * Takes the view first and the value second, the reverse of onItemClick in the other share
     * view models.
     */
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
        // Checks only for null, so an empty list is still handed to downloadImages.
        if (imageUrls != null) {
                        Activity activity = ActivityUtils.getActivity(view);
            ArrayList<String> arrayList = imageUrls;
            FileNameHelper.downloadImages(activity, arrayList, 1, new SaveImagesCallback());
        }
    }


    public final void saveVideo(View view) {
        if (!TextUtils.isEmpty(videoUrl)) {
                        Activity activity = ActivityUtils.getActivity(view);
            String str = videoUrl;
            // Passes 2 here, while saveImages passes 1, along with a callback that shows a toast
            // on success.
            FileNameHelper.download(activity, str, 2, new SaveVideoCallback());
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
