/*
 * View model for a dialog that holds an ImgCodeBean in an observable field. The constructor
 * creates the field empty, and each onShow fills it again from the dialog arguments, so views
 * bound to the field update.
 */
package com.hs.niujuke.android.login.ui.bindcode;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

public final class DialogCodeInfoVM extends IBaseDialogViewModel<BaseRepository> {
    public ObservableField<ImgCodeBean> imgCode;

    // Companion holder instance, created at class load
    static {
        new Defaults();
    }

    @Override
    public void onShow() {
        super.onShow();
        Bundle bundle = getArguments();
        // If there are no arguments, or no "imgCodeBean" entry in them, the field is set to null.
        imgCode.set(bundle == null ? null : (ImgCodeBean) bundle.getParcelable("imgCodeBean"));
    }

    public final ObservableField<ImgCodeBean> getImgCode() {
        return this.imgCode;
    }

    public DialogCodeInfoVM() {
        super();
        this.imgCode = new ObservableField<>();
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public static final class Defaults {
    }
}
