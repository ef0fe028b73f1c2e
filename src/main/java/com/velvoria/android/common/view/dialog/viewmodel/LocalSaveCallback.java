/*
 * A single-download callback that shows a success toast when the file is saved; progress and error
 * calls do nothing.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.net.Uri;

import app.util.ToastUtil;

import download.DownloadCallback;

public final class LocalSaveCallback implements DownloadCallback {
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(Uri uri) {
        // Runs once per completed download, whatever the Uri.
        ToastUtil.showToast("保存成功");
    }
}
