/*
 * Minimal view model for the card description screen. It only hands the base class a new
 * LoginEventHandler and BaseRepository when asked.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset;

import ui.base.LoginEventHandler;
import ui.base.BaseRepository;

import com.velvoria.android.common.mvvm.CommonViewModel;

public final class CardDesVM extends CommonViewModel<LoginEventHandler, BaseRepository> {

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }
}
