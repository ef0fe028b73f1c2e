/*
 * Hosts a web page whose script calls native code. onCreate enables remote debugging of web
 * contents and registers a WebViewJsBridge bound to this activity under a null namespace, then
 * loads a bundled asset page.
 */
package com.velvoria.android.common.jsbdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rb.WebViewJsBridge;

import com.hs.niujuke.android.R;

import wendu.dsbridge.DWebView;

public class JavascriptCallNativeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js_call_native);

        DWebView dWebView = findViewById(R.id.webView);
        DWebView.setWebContentsDebuggingEnabled(true);
        // The bridge is registered before loadUrl, so the object exists before the page script
        // runs.
        dWebView.addJavascriptObject(new WebViewJsBridge(this), null);
        dWebView.loadUrl("file:///android_asset/js_call_native_1.html");
    }
}
