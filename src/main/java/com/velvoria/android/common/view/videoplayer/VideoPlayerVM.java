/*
 * View model for the video page that only supplies a new BaseRepository and LoginEventHandler to
 * the common base class; it holds no state of its own.
 */
package com.velvoria.android.common.view.videoplayer;

import ui.base.LoginEventHandler;
import ui.base.BaseRepository;

import com.velvoria.android.common.mvvm.CommonViewModel;

public final class VideoPlayerVM extends CommonViewModel<LoginEventHandler , BaseRepository>{
    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }
}
