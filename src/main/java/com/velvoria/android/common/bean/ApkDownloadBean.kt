/*
 * Upgrade-check result: the latest version number, whether the prompt may be closed, and its
 * Upgrade details.
 */
package com.velvoria.android.common.bean

data class ApkDownloadBean(
    val canClose: Boolean,
    val latestVersion: Int,
    val upgrade: Upgrade
)
