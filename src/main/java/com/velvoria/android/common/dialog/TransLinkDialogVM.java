/*
 * Exposes an image URL, read from the "img" dialog argument, as an observable field for the
 * dialog's binding.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import ui.base.BaseRepository;

public final class TransLinkDialogVM extends IBaseDialogViewModel<BaseRepository> {

    public ObservableField<String> imageUrl = new ObservableField<>("");

    @Override
    public void onShow() {
        super.onShow();
        Bundle arguments = getArguments();
        // Replaces the initial "" on each show; without arguments the field becomes null.
        this.imageUrl.set(arguments != null ? arguments.getString("img") : null);
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ObservableField<String> getImageUrl() {
        return this.imageUrl;
    }
}
