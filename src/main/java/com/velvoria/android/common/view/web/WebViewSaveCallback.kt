package com.velvoria.android.common.view.web

import android.net.Uri
import app.util.ToastUtil
import download.DownloadCallback

class WebViewSaveCallback : DownloadCallback {
    override fun onSaveProgress(progress: Int) {

    }

    override fun onSaveError(msg: String) {

    }

    override fun onSaveSuccess(uri: Uri) {
        ToastUtil.showToast("保存成功")
    }
}
