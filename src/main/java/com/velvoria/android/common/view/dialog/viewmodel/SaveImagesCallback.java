/*
 * A multi-download callback that shows one success toast after the whole batch completes; progress
 * and error calls do nothing.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.net.Uri;

import app.util.ToastUtil;

import download.MultipleDownloadCallback;

import java.util.List;

public final class SaveImagesCallback implements MultipleDownloadCallback {
    @Override
    public void onProgress(int current, int total) {

    }

    @Override
    public void onComplete(List<? extends Uri> uriList) {
        // Fires once for the batch, not once per image.
        ToastUtil.showToast("保存成功");
    }

    @Override
    public void onError(String msg) {
    }
}
