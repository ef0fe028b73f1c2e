/*
 * View model for AuthCenterActivity; its two overrides hand the CommonViewModel base a new
 * BaseRepository as model and a new LoginEventHandler as event handler.
 */
package com.hs.niujuke.android.home.ui.authcenter;

import ui.base.BaseRepository;
import ui.base.LoginEventHandler;

import com.velvoria.android.common.mvvm.CommonViewModel;

public final class AuthCenterActVM extends CommonViewModel<LoginEventHandler, BaseRepository> {

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }
}
