/*
 * Routed test screen with two buttons that both lead to the same bundled asset page. One starts
 * JavascriptCallNativeActivity directly; the other builds a deep link from the app scheme and the
 * common webview route, passing the asset file as the url query parameter, and hands it to Router.
 */
package com.velvoria.android.common.jsbdemo;

import android.content.Intent;
import android.os.Bundle;

import app.core.AppContextHolder;

import app.util.Router;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.appcompat.app.AppCompatActivity;

import com.hs.niujuke.android.R;

@Route(path = "/common/webview/test")
public final class WebJsHomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_js_home);

        findViewById(R.id.call_javascript).setOnClickListener(v -> {
            startActivity(new Intent(WebJsHomeActivity.this, JavascriptCallNativeActivity.class));
        });

        findViewById(R.id.open_local_web_view).setOnClickListener(v -> {
            Router.navigate(
                    this, AppContextHolder.getInstanceOrNull().getAppScheme()
                            + "://common/webview?url=file:///android_asset/js_call_native_1.html");
        });
    }

}
