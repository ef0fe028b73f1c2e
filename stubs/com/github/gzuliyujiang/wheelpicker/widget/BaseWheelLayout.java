// Stand-in for gzu-liyujiang's AndroidPicker BaseWheelLayout: not served from Maven Central.
// A LinearLayout of wheels; its style setters apply to every wheel it holds.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes and style go only to LinearLayout: this stub reads no wheel styling from
        // them, unlike the library, which applies the layout's styled attributes to its wheels.
        super(context, attrs, defStyleAttr);
        onInit(context);
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setOnWheelChangedListener(this);
        }
    }

    /** Builds the wheels (the stand-in makes them in code). */
    protected abstract void onInit(Context context);

    protected abstract List<WheelView> provideWheelViews();

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }

    public void setVisibleItemCount(int count) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setVisibleItemCount(count);
        }
    }

    public void setSameWidthEnabled(boolean sameWidthEnabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSameWidthEnabled(sameWidthEnabled);
        }
    }

    public void setMaxWidthText(String text) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setMaxWidthText(text);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextColor(color);
        }
    }

    public void setTextSize(float textSize) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setTextSize(textSize);
        }
    }

    /** Pixel size as an int, as the app's Kotlin passes it (the library takes a float). */
    public void setTextSize(int textSize) {
        setTextSize((float) textSize);
    }

    public void setSelectedTextSize(float textSize) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextSize(textSize);
        }
    }

    /** Pixel size as an int, as the app's Kotlin passes it (the library takes a float). */
    public void setSelectedTextSize(int textSize) {
        setSelectedTextSize((float) textSize);
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextBold(bold);
        }
    }

    public void setItemSpace(int space) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setItemSpace(space);
        }
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCyclicEnabled(cyclicEnabled);
        }
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorEnabled(indicatorEnabled);
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorColor(color);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorSize(size);
        }
    }

    public void setCurvedEnabled(boolean curvedEnabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCurvedEnabled(curvedEnabled);
        }
    }

    public void setCurvedIndicatorSpace(int space) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCurvedIndicatorSpace(space);
        }
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCurtainEnabled(curtainEnabled);
        }
    }

    public void setCurtainColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCurtainColor(color);
        }
    }

    public void setAtmosphericEnabled(boolean atmosphericEnabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setAtmosphericEnabled(atmosphericEnabled);
        }
    }
}
