/*
 * View model for the gallery screen; it only supplies a plain BaseRepository and a
 * LoginEventHandler to the shared CommonViewModel base.
 */
package com.velvoria.android.common.view.photo;

import ui.base.BaseRepository;
import ui.base.LoginEventHandler;

import com.velvoria.android.common.mvvm.CommonViewModel;

public final class GalleryVM extends CommonViewModel<LoginEventHandler, BaseRepository> {

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }
}
