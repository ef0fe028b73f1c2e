package com.velvoria.android.common.view.videoplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import download.FileNameHelper;

import he.u_2;

import k1.r_2;

import res.BindingValues;
import res.LayoutIds;

import app.databinding2.VideoPlayerBaseBinding;

@Route(path = "/common/video")
public final class VideoPlayerActivity extends BaseActivity<VideoPlayerBaseBinding, VideoPlayerVM>{
    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(BindingValues.videoStatusBarColor)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init();
    }


    @Override
    public Class<VideoPlayerVM> getViewModelClass() {
        return VideoPlayerVM.class;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.activityVideoPlayer;
    }

    @Override
    public void initView() {
        super.initView();
        CustomJzdStd player = getBinding() == null ? null : getBinding().videoPlayer;
        u_2<String> videoUrl = new u_2<>();
        Bundle bundle = getBundle();
        videoUrl.a = bundle==null ? "" : bundle.getString("bundle_video_url", "");
        if (!TextUtils.isEmpty(videoUrl.a) && player!=null){
            player.K(videoUrl.a, "");
        }
        if (player!=null && player.m!=null){
            player.m.setVisibility(View.GONE);
        }
        if (player!=null && player.k0!=null){
            player.k0.setVisibility(View.GONE);
        }
        if (player!=null && player.k0!=null){
            player.k0.setOnClickListener(v -> finish());
        }
        if (player!=null && player.k!=null){
            player.k.performClick();
        }
        if (getBinding()!=null && getBinding().downloadButton!=null){
            getBinding().downloadButton.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(videoUrl.a)) {
                    FileNameHelper.Companion.download(FileNameHelper.companion, this, videoUrl.a, 2, new SaveCallback(), null, 16, null);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (r_2.b()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        r_2.E();
    }
}
