// Stand-in for gzu-liyujiang's AndroidPicker NumberWheelView: not served from Maven Central.
// A WheelView of numbers from a range.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists values from the smaller bound up to the larger by the step's magnitude, zero taken as 1:
 * (10, 0, -3) gives 0, 3, 6, 9.
 */
public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRange(int min, int max, int step) {
        int start = Math.min(min, max);
        int end = Math.max(min, max);
        step = Math.max(1, Math.abs(step));
        List<Integer> data = new ArrayList<>();
        for (int i = start; i <= end; i += step) {
            data.add(i);
        }
        setData(data);
    }

    public void setRange(float min, float max, float step) {
        float start = Math.min(min, max);
        float end = Math.max(min, max);
        step = Math.abs(step) > 0 ? Math.abs(step) : 1f;
        List<Float> data = new ArrayList<>();
        int count = (int) Math.floor((end - start) / step + 1e-6);
        for (int i = 0; i <= count; i++) {
            data.add(start + i * step);
        }
        setData(data);
    }
}
