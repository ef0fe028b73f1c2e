/*
 * Customizes a standard video player view with its own layout, a lock toggle, exit and replay
 * buttons, and a fixed control arrangement. init wires lockButton to the shared onClick. That
 * handler acts on the custom ids and passes every other id to the base class. onTouch always
 * returns false.
 */
package com.velvoria.android.common.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.hs.niujuke.android.R;

public class CustomJzdStd extends JzvdStd{

    /**
     * Flipped by lockButton; here it only chooses which lock icon is shown.
     */
    public boolean locked = false;

    public ImageView lockButton;

    public CustomJzdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_jzd_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        lockButton = findViewById(R.id.lockButton);
        lockButton.setOnClickListener(this);
    }

    @Override
    public void setAllControlsVisiblity(int screen, int dismissControlViewTimeChanged, int state, int startDismissTopControlTimeChanged, int startDismissBottomControlTimeChanged, int progressBarDuration, int loadingDuration) {
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(VISIBLE);
        startButton.setVisibility(GONE);
        loadingProgressBar.setVisibility(startDismissTopControlTimeChanged);
        posterImageView.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(loadingDuration);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.exitButton) {
            gotoNormalScreen();
        } else if (i == R.id.lockButton) {
            locked = !locked;
            lockButton.setImageResource(locked ? R.drawable.locked_icon : R.drawable.unlocked_icon);
            // Toggling the lock also clicks the start button, so the base player's start/pause
            // handling runs as it would on a normal tap.
            startButton.performClick();
        }else if (i == R.id.replayButton){
            startVideo();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed by this listener.
        return false;
    }
}
