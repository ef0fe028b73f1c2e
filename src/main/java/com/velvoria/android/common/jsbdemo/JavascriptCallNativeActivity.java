package com.velvoria.android.common.jsbdemo;

import android.os.Bundle;

import activity.BaseActivity;

import jsbridge.NativeJsHandler;

import res.BindingViewIds;
import res.LayoutIds;

import wendu.dsbridge.DWebView;

public class JavascriptCallNativeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.JS_CALL_NATIVE);

        DWebView dWebView = findViewById(BindingViewIds.WEB_VIEW);
        DWebView.setWebContentsDebuggingEnabled(true);
        dWebView.addJavascriptObject(new NativeJsHandler(this), null);
        dWebView.loadUrl("file:///android_asset/js_call_native_1.html");
    }
}
