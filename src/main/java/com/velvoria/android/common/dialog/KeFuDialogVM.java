/*
 * Backs a dialog that shows a QR code image URL and a title toggle, both read from the dialog
 * arguments. saveQrcode downloads that image through FileNameHelper and shows a toast only when
 * the download succeeds.
 */
package com.velvoria.android.common.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import download.DownloadCallback;
import download.FileNameHelper;

import ui.base.BaseRepository;

import app.util.ActivityUtils;
import app.util.ToastUtil;

public final class KeFuDialogVM extends IBaseDialogViewModel<BaseRepository> {

    public ObservableField<String> qrcodeUrl = new ObservableField<>("");

    public ObservableField<Boolean> showTitle = new ObservableField<>(Boolean.FALSE);

    @Override
    public void onShow() {
        super.onShow();
        ObservableField<String> urlField = this.qrcodeUrl;
        Bundle arguments = getArguments();
        // Without arguments the URL becomes null rather than keeping its initial "".
        urlField.set(arguments != null ? arguments.getString("wechat_qrcode_img") : null);
        ObservableField<Boolean> titleField = this.showTitle;
        Bundle arguments2 = getArguments();
        // Without arguments the flag becomes null; with arguments but no "isShowTitle" key,
        // Bundle.getBoolean returns false.
        titleField.set(arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("isShowTitle")) : null);
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ObservableField<String> getQrcodeUrl() {
        return this.qrcodeUrl;
    }

    public final ObservableField<Boolean> getShowTitle() {
        return this.showTitle;
    }

    public final void saveQrcode(View view) {
                Activity activity = ActivityUtils.getActivity(view);
        ObservableField<String> urlField = this.qrcodeUrl;
        // Turns a null URL into "" before starting the download.
        String url = urlField != null ? urlField.get() : null;
        if (url == null) {
            url = "";
        }
        // The progress and error callbacks are empty, so a failed save shows nothing to the user.
        FileNameHelper.download(activity, url, 1, new DownloadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuccess(Uri uri) {
                ToastUtil.showToast("保存成功");
            }
        });
    }
}
