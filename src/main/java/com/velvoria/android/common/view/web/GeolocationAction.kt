/*
 * Defers a geolocation permission prompt: invoking this function object hands its stored origin
 * and callback to the chrome client's invokeSuperGeolocationPrompt.
 */
package com.velvoria.android.common.view.web

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback

internal class GeolocationAction(
    private val webViewChromeClient: WebViewChromeClient,
    private val origin: String,
    private val callback: GeolocationPermissionsCallback,
) : Function0<Unit> {
    override fun invoke() {
        invokeSuperPrompt()
    }

    private fun invokeSuperPrompt() {
        webViewChromeClient.invokeSuperGeolocationPrompt(origin, callback)
    }
}
