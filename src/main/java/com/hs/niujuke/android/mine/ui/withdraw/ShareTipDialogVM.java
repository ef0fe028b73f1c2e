/*
 * Dialog view model that shows a tip text: on each show it reads the "msgTip" string from the
 * dialog arguments into an observable field for the layout to bind.
 */
package com.hs.niujuke.android.mine.ui.withdraw;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.mvvm.BaseModel;

public final class ShareTipDialogVM extends IBaseDialogViewModel<BaseModel> {
    public ObservableField<String> tipMessage = new ObservableField<>("");
    @Override
    public void onShow() {
        super.onShow();
        Bundle bundle = getArguments();
        tipMessage.set(String.valueOf(bundle != null ? bundle.getString("msgTip","") : null));
    }

    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
