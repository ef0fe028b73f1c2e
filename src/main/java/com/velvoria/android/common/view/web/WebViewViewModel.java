package com.velvoria.android.common.view.web;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.mvvm.CommonViewModel;

import he.l_2;

import webview.WebViewEvent;
import webview.WebViewRepository;

public final class WebViewViewModel extends CommonViewModel<WebViewEvent, WebViewRepository> {

    public ObservableField<Boolean> isLocalUrl = new ObservableField<>(Boolean.FALSE);

    public WebViewViewModel() {
        new ObservableField<>();
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle bundle = getArguments();
        isLocalUrl.set(l_2.a(bundle == null ? null : bundle.getString("isLocalUrl", "0"), "1"));
    }

    @Override
    public WebViewRepository createModel() {
        return new WebViewRepository();
    }

    @Override
    public WebViewEvent createEvent() {
        return new WebViewEvent();
    }

    public final ObservableField<Boolean> getIsLocalUrl() {
        return isLocalUrl;
    }
}
