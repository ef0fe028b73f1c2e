/*
 * A ViewPager whose touch interception catches an IllegalArgumentException thrown by the base
 * class and reports no interception for that event instead of letting it propagate.
 */
package com.velvoria.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 拦截触摸事件时忽略 IllegalArgumentException，避免滑动冲突导致崩溃
 */
public final class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        try {
            intercept = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returns false, so the event goes on to the children.
            return intercept;
        }
        return intercept;
    }
}
