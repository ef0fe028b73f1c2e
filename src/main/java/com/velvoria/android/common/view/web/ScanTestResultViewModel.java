/*
 * Holds the scanned text for the result page, read from the "content" argument in initModel, and
 * offers copy and confirm actions on that text.
 */
package com.velvoria.android.common.view.web;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import ui.base.LoginEventHandler;
import ui.base.BaseRepository;

import com.velvoria.android.common.mvvm.CommonViewModel;

import app.util.ClipboardUtil;

public final class ScanTestResultViewModel extends CommonViewModel<LoginEventHandler, BaseRepository> {

    public final ObservableField<String> content = new ObservableField<>("");

    @Override
    public void initModel() {
        super.initModel();
        Bundle bundle = getArguments();
        // A missing bundle or key yields an empty string, so content holds a non-null value right
        // after this.
        content.set(bundle == null ? "" : bundle.getString("content", ""));
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }

    public final ObservableField<String> getContent() {
        return content;
    }

    public final void copyToClipboard() {
        // Copies the current text and passes a fixed message for the clipboard helper to show.
        ClipboardUtil.ClipboardWriter.copyToClipboard(content.get(), "复制成功");
    }

    public final void onConfirmClick(View view) {
        String q = content.get();
        // The field can be set to null later, so null becomes an empty string before the text is
        // forwarded.
        if (q == null) {
            q = "";
        }
        postStartActivity(q);
    }
}
