/*
 * Download callback for saving from a web page that ignores progress and errors and shows a toast
 * only on success.
 */
package com.velvoria.android.common.view.web

import android.net.Uri
import app.util.ToastUtil
import download.DownloadCallback

class WebViewSaveCallback : DownloadCallback {
    override fun onProgress(progress: Int) {

    }

    override fun onError(msg: String) {

    }

    override fun onSuccess(uri: Uri) {
        ToastUtil.showToast("保存成功")
    }
}
