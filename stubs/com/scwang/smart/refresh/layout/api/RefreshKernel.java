// Part of the SmartRefreshLayout (v2) stand-in: the served AAR needs androidx libraries that are
// not served here. Keeps the library's names; written from the app's callers.
package com.scwang.smart.refresh.layout.api;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/** What a header or footer may ask of its layout. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    ValueAnimator animSpinner(int endSpinner);

    RefreshKernel requestDrawBackgroundFor(RefreshComponent internal, int backgroundColor);

    RefreshKernel requestNeedTouchEventFor(RefreshComponent internal, boolean request);

    RefreshKernel requestDefaultTranslationContentFor(RefreshComponent internal, boolean translation);

    RefreshKernel requestRemeasureHeightFor(RefreshComponent internal);

    RefreshKernel requestFloorDuration(int duration);
}
