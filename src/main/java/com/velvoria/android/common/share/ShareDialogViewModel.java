package com.velvoria.android.common.share;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.base.BaseRepository;

import app.media.ShareDialogs;
import app.util.ActivityUtils;
import app.util.ClipboardUtil;
import app.util.ToastUtil;

import com.velvoria.android.common.bean.MiniprogramCard;
import com.velvoria.android.common.bean.ShareCard;
import com.velvoria.android.common.bean.ShareDataBean;
import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import download.DownloadCallback;
import download.FileNameHelper;
import download.MultipleDownloadCallback;

import wechat.WeiXinShareBean;

import binding.ObservableItems;

import res.BR;
import res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogViewModel extends IBaseDialogViewModel<BaseRepository> {
    public ObservableItems<ShareItem> itemBinding;
    public ObservableArrayList<ShareItem> shareItems;
    public final WeiXinShareBean shareContent;
    public ShareDataBean shareData;

    public ShareDialogViewModel() {
        shareContent = new WeiXinShareBean();
        shareItems = new ObservableArrayList<ShareItem>();
        itemBinding = (itemBinding, position, item) -> {
            itemBinding.clearExtras().set(BR.item, LayoutIds.item_share).bindExtra(BR.viewModel, ShareDialogViewModel.this);
        };
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle arguments = getArguments();
        shareData = arguments != null ? (ShareDataBean) arguments.getParcelable("shareDataBean") : null;
        shareItems.clear();
        List<ShareItem> shareItems1 = shareData != null ? shareData.getShareItems() : null;
        shareItems.addAll(shareItems1 != null ? shareItems1 : new ArrayList<ShareItem>());
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ObservableItems<ShareItem> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<ShareItem> getShareItems() {
        return shareItems;
    }

    public final void onShareItemClick(View view, ShareItem item) {
        Integer type = item.getType();
        if (type != null && type == 0) {
            String title = item.getTitle();
            if (title != null && title.contains("好友")) {
                ShareDialogs.Companion companion = ShareDialogs.companion;
                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages;
                shareImages = shareData != null ? shareData.getShareImages() : null;
                ShareDialogs.Companion.shareMultipleImages$default(companion, activity, shareImages != null ? shareImages : new ArrayList<String>(), true, null, 8, null);
            } else {
                String title1 = item.getTitle();
                if (title1 != null && title1.contains("朋友圈")) {
                    ShareDialogs.Companion companion = ShareDialogs.companion;
                    Activity activity = ActivityUtils.getActivity(view);
                    List<String> shareImages;
                    shareImages = shareData != null ? shareData.getShareImages() : null;
                    ShareDialogs.Companion.shareImageList$default(companion, activity, shareImages != null ? shareImages : new ArrayList<String>(), null, 4, null);
                } else {
                    ShareDialogs.Companion companion = ShareDialogs.companion;
                    Activity activity = ActivityUtils.getActivity(view);
                    List<String> shareImages;
                    shareImages = shareData != null ? shareData.getShareImages() : null;
                    ShareDialogs.Companion.shareMultipleImages$default(companion, activity, shareImages != null ? shareImages : new ArrayList<String>(), false, null, 8, null);
                }
            }
        } else {
            if (type != null && type == 1) {
                ShareCard card;
                String value;
                shareContent.setImage(shareData != null && (card = shareData.getCard()) != null && (value = card.getImg()) != null ? value : "");
                shareContent.setTitle(shareData != null && (card = shareData.getCard()) != null && (value = card.getTitle()) != null ? value : "");
                shareContent.setDescription(shareData != null && (card = shareData.getCard()) != null && (value = card.getDesc()) != null ? value : "");
                shareContent.setWebpageUrl(shareData != null && (card = shareData.getCard()) != null && (value = card.getUrl()) != null ? value : "");
                ShareDialogs.companion.shareWeChatBean(ActivityUtils.getActivity(view), shareContent, 0);
            } else if (type != null && type == 2) {
                ShareCard card;
                String value;
                shareContent.setImage(shareData != null && (card = shareData.getCard()) != null && (value = card.getImg()) != null ? value : "");
                shareContent.setTitle(shareData != null && (card = shareData.getCard()) != null && (value = card.getTitle()) != null ? value : "");
                shareContent.setDescription(shareData != null && (card = shareData.getCard()) != null && (value = card.getDesc()) != null ? value : "");
                shareContent.setWebpageUrl(shareData != null && (card = shareData.getCard()) != null && (value = card.getUrl()) != null ? value : "");
                ShareDialogs.companion.shareWeChatBean(ActivityUtils.getActivity(view), shareContent, 1);
            } else if (type != null && type == 3) {
                BaseViewModel.showLoadingDialog$default(this, null, 1, null);
                MultipleDownloadCallback callback = new MultipleDownloadCallback() {
                    @Override
                    public void onSuccess(List<? extends Uri> uriList) {
                        ToastUtil.showToast$default("保存成功", 0, 2, null);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onProgress(int current, int total) {

                    }
                };
                FileNameHelper.Companion companion = FileNameHelper.companion;
                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages;
                shareImages = shareData != null ? shareData.getShareImages() : null;
                companion.saveImages(activity, shareImages != null ? shareImages : new ArrayList<String>(), 1, callback);
            }  else if (type != null && type == 4) {
                ClipboardUtil.ClipboardWriter clipboardWriter = ClipboardUtil.companion;
                String shareText = "";
                if (shareData != null) {
                    String content = shareData.getShareContent();
                    if (content != null) {
                        shareText = content;
                    }
                }
                clipboardWriter.copyToClipboard(shareText, "已复制");
            }else if (type != null && type == 5) {
                BaseViewModel.showLoadingDialog$default(this, null, 1, null);
                ShareDialogs.Companion companion = ShareDialogs.companion;
                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages = shareData != null ? shareData.getShareImages() : null;
                List<String> imageUrls = shareImages != null ? shareImages : new ArrayList<String>();

                companion.shareMultipleImages(
                        activity,
                        imageUrls,
                        true,
                        new Function0<Unit>() {

                            @Override
                            public Unit invoke() {
                                dismissLoadingDialog();
                                return Unit.INSTANCE;
                            }
                        }
                );
            }else if (type != null && type == 6) {
                BaseViewModel.showLoadingDialog$default(this, null, 1, null);
                ShareDialogs.Companion companion = ShareDialogs.companion;
                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages = shareData != null ? shareData.getShareImages() : null;
                List<String> imageUrls = shareImages != null ? shareImages : new ArrayList<String>();

                companion.shareImageList(
                        activity,
                        imageUrls,
                        new Function0<Unit>() {

                            @Override
                            public Unit invoke() {
                                dismissLoadingDialog();
                                return Unit.INSTANCE;
                            }
                        }
                );
            }  else if (type != null && type == 7) {
                WeiXinShareBean miniprogramBean = new WeiXinShareBean();
                MiniprogramCard miniprogramCard;
                miniprogramBean.setImage(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getThumbData() : null);
                miniprogramBean.setPath(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getPath() : null);
                miniprogramBean.setTitle(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getTitle() : null);
                miniprogramBean.setDescription(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getDescription() : null);
                miniprogramBean.setUserName(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getUserName() : null);
            }else if (type != null && type == 8) {
                BaseViewModel.showLoadingDialog$default(this, null, 1, null);
                DownloadCallback callback = new DownloadCallback() {
                    @Override
                    public void onSuccess(Uri uri) {
                        dismissLoadingDialog();
                        ToastUtil.showToast$default("保存成功", 0, 2, null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                };

                FileNameHelper.Companion companion = FileNameHelper.companion;
                Activity activity = ActivityUtils.getActivity(view);
                String videoLink = shareData != null ? shareData.getVideoLink() : null;
                String finalVideoLink = videoLink != null ? videoLink : "";
                FileNameHelper.Companion.saveVideo$default(companion, activity, finalVideoLink, 2, callback, null, 16, null);
            }
        }
    }
}
