/*
 * Sets a sans-serif typeface with a given style, maps 0/1 binding values to clickability, and
 * debounces clicks. The listener installed on the view routes each click through
 * handleDebouncedClick, using a timestamp kept per bound view.
 */
package ui.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.util.AppLogger;
import app.util.DateUtils;

import kotlin.jvm.internal.Ref;

/**
 * 点击防抖 + TextView 样式的快捷设置。
 */
public final class ViewClickBinder {

    /** 给 TextView 设置 SANS_SERIF 字体及样式：Typeface.BOLD / Typeface.NORMAL 等。 */
    public static final void setTextStyle(TextView tx, int typeface) {
        tx.setTypeface(Typeface.SANS_SERIF, typeface);
    }

    /**
     * 给 view 设置带防抖的点击监听：与上次生效点击间隔 ≤300ms 的点击会被忽略。
     */
    public static final void setDebouncedClickListener(
            final View view,
            final View.OnClickListener clickListener) {
        // One holder per call gives each view its own timestamp; starting at 0 lets the first
        // click through.
        final Ref.LongRef lastClick = new Ref.LongRef();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                handleDebouncedClick(lastClick, clickListener, view, view2);
            }
        });
    }

    /**
     * 实际是否执行点击：用 lastClick 里的时间戳和当前时间比较。
     */
    public static final void handleDebouncedClick(Ref.LongRef lastClick, View.OnClickListener clickListener, View view, View view2) {
        long currentTimeMillis = DateUtils.INSTANCE.currentTimeMillis();
        // A click exactly 300 ms after the last accepted one is still ignored, and ignored clicks
        // leave the timestamp unchanged.
        if (currentTimeMillis - lastClick.element > 300) {
            lastClick.element = currentTimeMillis;
            // Forwards the view bound at setup, not view2.
            clickListener.onClick(view);
            return;
        }
        AppLogger.e("===click", "ignore...");
    }

    /** 绑定里的 clickable 取 0/1。 */
    public static final void setClickable(View view, int clickable) {
        // Any nonzero value, not just 1, makes the view clickable.
        view.setClickable(clickable != 0);
    }
}
