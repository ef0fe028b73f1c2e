/*
 * Extends a pull-to-refresh layout that inserts a colored header view when it is built and reports
 * how far the user pulls past the top of nested content. The nested-scroll callbacks share
 * scrollOffset and nestedScrolling. Accepting a new nested scroll raises the flag. The first
 * qualifying onNestedScroll after that clears the flag, resets the offset and notifies the
 * listener, and only then adds to the offset.
 */
package com.velvoria.android.common.view.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import header.RefreshHeaderView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.hs.niujuke.android.R;

import androidx.core.content.ContextCompat;

public class MySmartRefreshLayout extends SmartRefreshLayout{

    public OnTopScrollListener topListener;
    /**
     * Running total of unconsumed pull distance in pixels since the last reset; it changes only
     * while a listener is set.
     */
    public int scrollOffset = 0;
    /**
     * Raised when a nested scroll is accepted and cleared by the first qualifying onNestedScroll,
     * so each gesture counts from zero.
     */
    public boolean nestedScrolling = false;
    public int primaryColor;
    public int textColor;

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the XML attributes are absent, the colors fall back to the refreshImageColor
        // resource and a fixed gray.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MySmartRefreshLayout);
        primaryColor = ta.getColor(R.styleable.MySmartRefreshLayout_imageColor, ContextCompat.getColor(context, R.color.refreshImageColor));
        textColor = ta.getColor(R.styleable.MySmartRefreshLayout_textColor, Color.parseColor("#969696"));


        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        RefreshHeaderView header = new RefreshHeaderView(context);
        header.setLayoutParams(lp);
        // Index 0 puts the header before any content children inflated from XML.
        addView(header, 0);
        header.setImageColor(primaryColor);
        header.setTextColor(textColor);

    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        // A negative dyUnconsumed means the child could not scroll further toward its top, so the
        // user is pulling past its start; zero and positive values are ignored.
        if (topListener!=null && dyUnconsumed<0){
            // New gesture: notify the reset and restart from zero. For example, a previous gesture
            // left 120; a first step of -15 calls onTopReset and then reports 15.
            if (nestedScrolling){
                nestedScrolling = false;
                topListener.onTopReset();
                scrollOffset = 0;
            }
            scrollOffset += Math.abs(dyUnconsumed);
            topListener.onOffsetChanged(scrollOffset);
        }
        // super runs in every case, so the refresh layout still handles the drag itself.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        nestedScrolling = true;
        super.onNestedScrollAccepted(child, target, axes);
    }

    public interface OnTopScrollListener{
        void onOffsetChanged(int offset);
        void onTopReset();
    }

    public void setTopListener(OnTopScrollListener topListener) {
        this.topListener = topListener;
    }
}
