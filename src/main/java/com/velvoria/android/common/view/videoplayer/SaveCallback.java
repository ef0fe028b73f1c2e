/*
 * Download callback that ignores progress and errors and shows a fixed toast once a download
 * succeeds.
 */
package com.velvoria.android.common.view.videoplayer;

import android.net.Uri;

import app.util.ToastUtil;

import download.DownloadCallback;

public final class SaveCallback implements DownloadCallback {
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
}
