/*
 * View model for the web view page that exposes two observable booleans for binding. isLocalUrl is
 * set from the "isLocalUrl" argument in initModel. modelLoading starts false and is not changed
 * here.
 */
package com.velvoria.android.common.view.web;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.mvvm.CommonViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseRepository;
import ui.base.LoginEventHandler;

public final class WebViewViewModel extends CommonViewModel<LoginEventHandler, BaseRepository> {

    public ObservableField<Boolean> isLocalUrl = new ObservableField<>(Boolean.FALSE);

    public WebViewViewModel() {
        new ObservableField<>();
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle bundle = getArguments();
        // Only the exact string "1" yields true. A missing bundle gives null and a missing key
        // gives "0", so both give false.
        isLocalUrl.set(Intrinsics.areEqual(bundle == null ? null : bundle.getString("isLocalUrl", "0"), "1"));
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }

    public final ObservableField<Boolean> modelLoading = new ObservableField<>(Boolean.FALSE);

    public final ObservableField<Boolean> getModelLoading() {
        return modelLoading;
    }

    public final ObservableField<Boolean> getIsLocalUrl() {
        return isLocalUrl;
    }
}
