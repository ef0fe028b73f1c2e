package com.velvoria.android.common.view.web;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.LayoutIds;

import app.basepage.BaseHeaderActivity;

@Route(path = "/common/js/test")
public final class WebJSTestActivity extends BaseHeaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityWebJsTest);
    }
}
