/*
 * Backs a share dialog: initModel reads a ShareDataBean parcelable from the dialog arguments and
 * copies its share items into an observable list. The item binding gives each row this view model,
 * so a tapped row calls onShareItemClick. That method branches on the item's numeric type to share
 * images, send a link card, download images or a video, or copy text. Every read of shareData
 * falls back to an empty list or empty string when the bean or its field is null. The shareContent
 * bean is reused across clicks.
 */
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

import share.WeiXinShareBean;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogViewModel extends IBaseDialogViewModel<BaseRepository> {
    /**
     * Row binder handed to the list adapter; set once in the constructor.
     */
    public OnItemBind<ShareItem> itemBinding;
    /**
     * Rows shown by the dialog; rebuilt by each initModel call.
     */
    public ObservableArrayList<ShareItem> shareItems;
    /**
     * Single bean whose four fields are overwritten on every type 1 or 2 click, so it never keeps
     * values from an earlier click.
     */
    public final WeiXinShareBean shareContent;
    /**
     * Null until initModel runs, and stays null when the dialog has no arguments or the key is
     * absent.
     */
    public ShareDataBean shareData;

    public ShareDialogViewModel() {
        shareContent = new WeiXinShareBean();
        shareItems = new ObservableArrayList<ShareItem>();
        itemBinding = (itemBinding, position, item) -> {
            // Extras are cleared before this view model is bound as viewModel, so the item layout
            // can call onShareItemClick without keeping extras from an earlier bind.
            itemBinding.clearExtras().set(BR.item, R.layout.item_dialog_new_share).bindExtra(BR.viewModel, ShareDialogViewModel.this);
        };
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle arguments = getArguments();
        // Reads the bean under the "shareDataBean" key; a missing bundle or key leaves shareData
        // null, and the later branches then use empty fallbacks.
        shareData = arguments != null ? (ShareDataBean) arguments.getParcelable("shareDataBean") : null;
        // Clearing first stops rows from doubling if initModel runs more than once.
        shareItems.clear();
        List<ShareItem> shareItems1 = shareData != null ? shareData.getShareItems() : null;
        // A null bean or a null item list leaves the dialog with no rows.
        shareItems.addAll(shareItems1 != null ? shareItems1 : new ArrayList<ShareItem>());
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final OnItemBind<ShareItem> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<ShareItem> getShareItems() {
        return shareItems;
    }

    public final void onShareItemClick(View view, ShareItem item) {
        // A null type matches no branch, so the click does nothing.
        Integer type = item.getType();
        if (type != null && type == 0) {
            String title = item.getTitle();
            // The "好友" check runs first, so a title that contains both markers takes this branch;
            // a title with neither takes the last branch.
            if (title != null && title.contains("好友")) {
                                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages;
                shareImages = shareData != null ? shareData.getShareImages() : null;
                // No callback is passed and no loading dialog is shown in the type 0 branches; the
                // boolean is true here and false in the fallback branch below.
                ShareDialogs.companion.shareMultipleImages(activity, shareImages != null ? shareImages : new ArrayList<String>(), true, null);
            } else {
                String title1 = item.getTitle();
                if (title1 != null && title1.contains("朋友圈")) {
                                        Activity activity = ActivityUtils.getActivity(view);
                    List<String> shareImages;
                    shareImages = shareData != null ? shareData.getShareImages() : null;
                    ShareDialogs.companion.shareImageList(activity, shareImages != null ? shareImages : new ArrayList<String>(), null);
                } else {
                                        Activity activity = ActivityUtils.getActivity(view);
                    List<String> shareImages;
                    shareImages = shareData != null ? shareData.getShareImages() : null;
                    ShareDialogs.companion.shareMultipleImages(activity, shareImages != null ? shareImages : new ArrayList<String>(), false, null);
                }
            }
        } else {
            if (type != null && type == 1) {
                ShareCard card;
                String value;
                // Each setter reads the card again; a missing card or field gives "" rather than
                // null, so the bean holds no nulls.
                shareContent.setImage(shareData != null && (card = shareData.getCard()) != null && (value = card.getImg()) != null ? value : "");
                shareContent.setTitle(shareData != null && (card = shareData.getCard()) != null && (value = card.getTitle()) != null ? value : "");
                shareContent.setDescription(shareData != null && (card = shareData.getCard()) != null && (value = card.getDesc()) != null ? value : "");
                shareContent.setWebpageUrl(shareData != null && (card = shareData.getCard()) != null && (value = card.getUrl()) != null ? value : "");
                // Types 1 and 2 build the same bean and differ only in this last argument, 0 here
                // and 1 below.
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
                // The loading dialog is shown before the download starts and is closed only in
                // onComplete or onError; onProgress does nothing.
                showLoadingDialog();
                MultipleDownloadCallback callback = new MultipleDownloadCallback() {
                    @Override
                    public void onComplete(List<? extends Uri> uriList) {
                        // The success toast appears only here; onError closes the dialog silently.
                        ToastUtil.showToast("保存成功");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onProgress(int current, int total) {

                    }
                };
                                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages;
                shareImages = shareData != null ? shareData.getShareImages() : null;
                // All share images are passed with mode 1; the video download below uses mode 2.
                FileNameHelper.downloadImages(activity, shareImages != null ? shareImages : new ArrayList<String>(), 1, callback);
            }  else if (type != null && type == 4) {
                ClipboardUtil.ClipboardWriter clipboardWriter = ClipboardUtil.ClipboardWriter;
                // Starts empty so that a missing bean or null content copies "" instead of
                // failing.
                String shareText = "";
                if (shareData != null) {
                    String content = shareData.getShareContent();
                    if (content != null) {
                        shareText = content;
                    }
                }
                // The second argument is the confirmation text, "已复制".
                clipboardWriter.copyToClipboard(shareText, "已复制");
            }else if (type != null && type == 5) {
                // Unlike type 0, types 5 and 6 show a loading dialog and pass a callback that
                // closes it when the share helper calls back.
                showLoadingDialog();
                                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages = shareData != null ? shareData.getShareImages() : null;
                List<String> imageUrls = shareImages != null ? shareImages : new ArrayList<String>();

                // Same call as the first type 0 branch, with true as the flag, but with a dismiss
                // callback.
                ShareDialogs.companion.shareMultipleImages(
                        activity,
                        imageUrls,
                        true,
                        new Function0<Unit>() {

                            @Override
                            public Unit invoke() {
                                dismissLoadingDialog();
                                // The Kotlin Function0 type needs a Unit result, so Unit.INSTANCE
                                // is returned.
                                return Unit.INSTANCE;
                            }
                        }
                );
            }else if (type != null && type == 6) {
                showLoadingDialog();
                                Activity activity = ActivityUtils.getActivity(view);
                List<String> shareImages = shareData != null ? shareData.getShareImages() : null;
                List<String> imageUrls = shareImages != null ? shareImages : new ArrayList<String>();

                ShareDialogs.companion.shareImageList(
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
                // Uses a fresh bean instead of shareContent; a missing miniprogram card leaves
                // each field null, not "".
                WeiXinShareBean miniprogramBean = new WeiXinShareBean();
                MiniprogramCard miniprogramCard;
                miniprogramBean.setImage(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getThumbData() : null);
                miniprogramBean.setPath(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getPath() : null);
                miniprogramBean.setTitle(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getTitle() : null);
                miniprogramBean.setDescription(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getDescription() : null);
                miniprogramBean.setUserName(shareData != null && (miniprogramCard = shareData.getMiniprogramCard()) != null ? miniprogramCard.getUserName() : null);
            }else if (type != null && type == 8) {
                showLoadingDialog();
                // Same pattern as type 3 but for one file: success closes the dialog and then
                // shows the toast.
                DownloadCallback callback = new DownloadCallback() {
                    @Override
                    public void onSuccess(Uri uri) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("保存成功");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                };

                                Activity activity = ActivityUtils.getActivity(view);
                String videoLink = shareData != null ? shareData.getVideoLink() : null;
                // A missing link becomes "", so download always gets a non-null string.
                String finalVideoLink = videoLink != null ? videoLink : "";
                FileNameHelper.download(activity, finalVideoLink, 2, callback);
            }
        }
    }
}
