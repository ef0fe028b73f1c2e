/*
 * Nullable metadata strings that PointBean pairs with logged events; only os has a non-null
 * default, Android.
 */
package com.velvoria.android.common.point

data class BaseInfo(
        var _hst: String? = null,
        var _did: String? = null,
        var app_version: String? = null,
        var time: String? = null,
        var user: String? = null,
        var firstInstall: String? = null,
        var os: String? = "Android",
)
