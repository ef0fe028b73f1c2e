/*
 * Reacts to the outcome of a download: progress and errors are ignored, and a finished file's Uri
 * is passed to ApkInstaller with the stored activity.
 */
package com.hs.niujuke.android.app.ui

import android.app.Activity
import android.net.Uri
import app.media.ApkInstaller
import download.DownloadCallback

class VersionDownloadCallback(private val activity: Activity) : DownloadCallback {
    override fun onProgress(progress: Int) {

    }

    override fun onError(msg: String) {
    }

    override fun onSuccess(uri: Uri) {
        ApkInstaller.INSTANCE.installApk(uri, activity)
    }
}
