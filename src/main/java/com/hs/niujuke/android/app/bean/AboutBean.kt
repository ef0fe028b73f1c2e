/*
 * Immutable holder for a close flag, a url, an integer version and two texts.
 */
package com.hs.niujuke.android.app.bean

data class AboutBean(
    val canClose: Boolean,
    val url: String,
    val version: Int,
    val versionInfo: String,
    val versionName: String
)
