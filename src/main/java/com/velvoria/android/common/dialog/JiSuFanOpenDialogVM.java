/*
 * Exposes a JiSuFanOpenBean, read from the dialog arguments, as an observable field for the
 * dialog's binding.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import ui.base.BaseRepository;

public final class JiSuFanOpenDialogVM extends IBaseDialogViewModel<BaseRepository> {

    public ObservableField<JiSuFanOpenBean> jiSuFanOpen = new ObservableField<>();

    @Override
    public void onShow() {
        super.onShow();
        Bundle arguments = getArguments();
        // Reads the "jiSuFanOpenBean" parcelable on each show; without arguments the field becomes
        // null.
        this.jiSuFanOpen.set(arguments != null ? (JiSuFanOpenBean) arguments.getParcelable("jiSuFanOpenBean") : null);
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ObservableField<JiSuFanOpenBean> getJiSuFanOpen() {
        return this.jiSuFanOpen;
    }
}
