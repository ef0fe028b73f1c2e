/*
 * Holds a ResourceBean passed to a home dialog and, when the dialog is tapped, hands the bean to
 * ResourceClickHandler before closing the dialog.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.media.ResourceClickHandler;

import ui.base.BaseRepository;

public final class HomeActivityDialogVM extends IBaseDialogViewModel<BaseRepository> {

    public ResourceBean resource;

    static {
        new Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        Bundle arguments = getArguments();
        // Reads the bean from "home_dialog_bean"; it is null when there are no arguments.
        this.resource = arguments != null ? (ResourceBean) arguments.getParcelable("home_dialog_bean") : null;
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ResourceBean getResource() {
        return this.resource;
    }

    /**
     * Passes the click on only when a resource was loaded, but dismisses the dialog in either
     * case.
     */
    public final void openResource(View view) {
        ResourceBean resourceBean = this.resource;
        if (resourceBean != null) {
            ResourceClickHandler.instance.handleResourceClick(view, resourceBean);
        }
        dismissDialog();
    }
}
