package com.hs.niujuke.android.login.ui.bindcode;

import android.os.Bundle;

import androidx.databinding.m_2;

import ui.base.BaseRepository;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

public final class DialogCodeInfoVM extends IBaseDialogViewModel<BaseRepository> {
    public m_2<ImgCodeBean> imgCode;

    // Companion holder instance, created at class load
    static {
        new Defaults();
    }

    @Override
    public void onInit() {
        super.onInit();
        Bundle bundle = getArguments();
        imgCode.r(bundle == null ? null : (ImgCodeBean) bundle.getParcelable("imgCodeBean"));
    }

    public final m_2<ImgCodeBean> getImgCode() {
        return this.imgCode;
    }

    public DialogCodeInfoVM() {
        super();
        this.imgCode = new m_2<>();
    }

    @Override
    public BaseRepository createBinding() {
        return new BaseRepository();
    }

    public static final class Defaults {
    }
}
