/*
 * Routed page that only sets a fixed layout once the header base activity is created; it has no
 * logic of its own.
 */
package com.velvoria.android.common.view.web;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.hs.niujuke.android.R;

import app.basepage.BaseHeaderActivity;

@Route(path = "/common/js/test")
public final class WebJSTestActivity extends BaseHeaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_js_test);
    }
}
