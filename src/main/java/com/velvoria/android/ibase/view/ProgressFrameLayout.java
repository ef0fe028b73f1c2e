/*
 * Container that covers its content with one full-size white text view showing load state.
 * showState creates that view on first use, then shows or hides it and sets its text for the given
 * state. It connects the retry listener only when loading has failed. The four static entry points
 * take the same long argument list and all forward only the state and the retry listener to
 * showState, so choosing one over another changes nothing.
 */
package com.velvoria.android.ibase.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 页面加载状态容器：0 内容，1 加载失败（点击重试），2 无数据，3 加载中
 */
public class ProgressFrameLayout extends FrameLayout {
    /**
     * Null until the first showState call, then reused for every later state.
     */
    private TextView stateView;

    public ProgressFrameLayout(Context context) {
        super(context);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showState(int state, View.OnClickListener retryListener) {
        // Added once, at MATCH_PARENT size, so it covers every child already in the layout.
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setBackgroundColor(Color.WHITE);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // State 0 hides the overlay and reveals the content beneath; every other value shows it.
        stateView.setVisibility(state == 0 ? GONE : VISIBLE);
        // Any state other than 1 or 2 shows the loading text, including 3 and unknown values such
        // as 7. For state 0 the text is set, but the view is hidden.
        stateView.setText(state == 1 ? "加载失败，点击重试" : state == 2 ? "暂无数据" : "加载中...");
        // With a null listener in every state except 1, a tap on the empty or loading overlay
        // cannot start a retry.
        stateView.setOnClickListener(state == 1 ? retryListener : null);
        // Keeps the overlay on top even when children were added after it was created.
        stateView.bringToFront();
    }

    /** 数据绑定：按状态显示内容或加载中、失败、无数据 */
    public static void configure(ProgressFrameLayout layout, int state, int emptyImage, int errorImage, String emptyText,
                                 boolean clickable, View.OnClickListener retryListener, String loadingText, String errorText,
                                 String retryText, int a, int b, int c, int d, String e, boolean f) {
        // Only state and retryListener reach the layout.
        layout.showState(state, retryListener);
    }

    public static void bindLoadState(ProgressFrameLayout layout, int state, int emptyImage, int errorImage, String emptyText,
                                     boolean clickable, View.OnClickListener retryListener, String loadingText, String errorText,
                                     String retryText, int a, int b, int c, int d, String e, boolean f) {
        layout.showState(state, retryListener);
    }

    public static void bindState(ProgressFrameLayout layout, int state, int emptyImage, int errorImage, String emptyText,
                                 boolean clickable, View.OnClickListener retryListener, String loadingText, String errorText,
                                 String retryText, int a, int b, int c, int d, String e, boolean f) {
        layout.showState(state, retryListener);
    }

    public static void setViewState(ProgressFrameLayout layout, int state, int emptyImage, int errorImage, String emptyText,
                                    boolean clickable, View.OnClickListener retryListener, String loadingText, String errorText,
                                    String retryText, int a, int b, int c, int d, String e, boolean f) {
        layout.showState(state, retryListener);
    }
}
