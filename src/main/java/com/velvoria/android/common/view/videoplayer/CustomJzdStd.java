package com.velvoria.android.common.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import k1.x_2;

import res.BindingViewIds;
import res.DrawableIds;
import res.LayoutIds;

public class CustomJzdStd extends x_2{

    public boolean locked = false;

    public ImageView lockButton;

    public CustomJzdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.customJzdStd;
    }

    @Override
    public void o(Context context) {
        super.o(context);
        lockButton = findViewById(BindingViewIds.lockButton);
        lockButton.setOnClickListener(this);
    }

    @Override
    public void B0(int screen, int dismissControlViewTimeChanged, int state, int startDismissTopControlTimeChanged, int startDismissBottomControlTimeChanged, int progressBarDuration, int loadingDuration) {
        q.setVisibility(GONE);
        r.setVisibility(VISIBLE);
        k.setVisibility(GONE);
        m0.setVisibility(startDismissTopControlTimeChanged);
        o0.setVisibility(GONE);
        l0.setVisibility(GONE);
        x0.setVisibility(loadingDuration);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == BindingViewIds.exitButton) {
            g();
        } else if (i == BindingViewIds.lockButton) {
            locked = !locked;
            lockButton.setImageResource(locked ? DrawableIds.lockedIcon : DrawableIds.unlockedIcon);
            k.performClick();
        }else if (i == BindingViewIds.replayButton){
            q0();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
