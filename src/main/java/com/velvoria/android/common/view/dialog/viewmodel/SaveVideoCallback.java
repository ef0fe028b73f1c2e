package com.velvoria.android.common.view.dialog.viewmodel;

import android.net.Uri;

import app.util.ToastUtil;

import download.DownloadCallback;

public final class SaveVideoCallback implements DownloadCallback {
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSaved(Uri uri) {
        ToastUtil.showToast$default("保存成功", 0, 2, null);
    }
}
