/*
 * Video page opened by route with a URL in the "bundle_video_url" extra. initView binds the custom
 * player, sets it up with that URL, starts playback and hides its fullscreen and back buttons.
 * playIcon downloads the same URL, with SaveCallback reporting success. Back presses go to the
 * player first, and pausing the activity releases every video.
 */
package com.velvoria.android.common.view.videoplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import download.FileNameHelper;

import kotlin.jvm.internal.Ref;

import cn.jzvd.Jzvd;

import com.hs.niujuke.android.R;

import app.databinding2.VideoPlayerBaseBinding;

@Route(path = "/common/video")
public final class VideoPlayerActivity extends BaseActivity<VideoPlayerBaseBinding, VideoPlayerVM>{
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.videoStatusBarColor)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init();
    }


    @Override
    public Class<VideoPlayerVM> getViewModelClass() {
        return VideoPlayerVM.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void initView() {
        super.initView();
        CustomJzdStd player = getBinding() == null ? null : getBinding().videoPlayer;
        // A holder object lets the click lambda below read the same URL value.
        Ref.ObjectRef<String> videoUrl = new Ref.ObjectRef<>();
        Bundle bundle = getExtras();
        // A missing bundle or key gives an empty string, which skips setUp and makes the download
        // click do nothing.
        videoUrl.element = bundle==null ? "" : bundle.getString("bundle_video_url", "");
        if (!TextUtils.isEmpty(videoUrl.element) && player!=null){
            player.setUp(videoUrl.element, "");
        }
        if (player!=null && player.fullscreenButton!=null){
            player.fullscreenButton.setVisibility(View.GONE);
        }
        if (player!=null && player.backButton!=null){
            player.backButton.setVisibility(View.GONE);
        }
        if (player!=null && player.backButton!=null){
            player.backButton.setOnClickListener(v -> finish());
        }
        if (player!=null && player.startButton!=null){
            // A simulated tap on the start button begins playback right after setUp.
            player.startButton.performClick();
        }
        if (getBinding()!=null && getBinding().playIcon!=null){
            getBinding().playIcon.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(videoUrl.element)) {
                    // Hands the URL to the download helper; SaveCallback shows a toast when it
                    // finishes.
                    FileNameHelper.download(this, videoUrl.element, 2, new SaveCallback());
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the press itself; only otherwise does the
        // activity handle it and close.
        if (Jzvd.backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback once the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
