/*
 * A LinearLayoutManager whose scrolling on both axes can be switched off through a public flag.
 */
package com.velvoria.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollLayoutManager extends LinearLayoutManager {
    /**
     * When false, both scroll checks report no scrolling; when true, the base class still limits
     * scrolling to its orientation.
     */
    public boolean scrollEnabled = true;

    public ScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }
}
