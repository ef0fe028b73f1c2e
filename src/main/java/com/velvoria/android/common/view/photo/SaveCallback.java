/*
 * Listener for gallery downloads: on success it shows a fixed toast message, and it ignores
 * progress and error reports.
 */
package com.velvoria.android.common.view.photo;

import android.net.Uri;

import download.DownloadCallback;

import app.util.ToastUtil;

public final class SaveCallback implements DownloadCallback {
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(Uri uri) {
        ToastUtil.showToast("保存成功");
    }

    @Override
    public void onError(String msg) {
    }
}
