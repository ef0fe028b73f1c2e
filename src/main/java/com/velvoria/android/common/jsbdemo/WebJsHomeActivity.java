package com.velvoria.android.common.jsbdemo;

import android.content.Intent;
import android.os.Bundle;

import app.core.AppContextHolder;

import app.util.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

import activity.BaseActivity;

import res.BindingViewIds;
import res.LayoutIds;

@Route(path = "/common/webview/test")
public final class WebJsHomeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.WEB_JS_HOME);

        findViewById(BindingViewIds.CALL_JAVASCRIPT).setOnClickListener(v -> {
            startActivity(new Intent(WebJsHomeActivity.this, CallJavascriptActivity.class));
        });

        findViewById(BindingViewIds.OPEN_LOCAL_WEB_VIEW).setOnClickListener(v -> {
            Router.Companion.navigate(
                    Router.INSTANCE, this, AppContextHolder.Companion.getInstanceOrNull().getAppScheme()
                            + "://common/webview?url=file:///android_asset/js_call_native_1.html"
                    , null, null, 12, null);
        });
    }

}
