// Stand-in for the lany BannerView library (com.lany.banner): not served from Maven Central.
// Written from the app's use (a carousel of images bound by a BannerAdapter) on Android's own
// FrameLayout: one ImageView per item, shown one at a time and slid sideways; it turns by itself
// every delayTime ms (looping), follows a swipe, passes clicks to the adapter, and shows dots,
// a "2/5" counter or the title, by style.
package com.lany.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the position as mCurrent plus a fractional mOffset; placePages sets each page's
 * translation to its distance from that point, wrapped to within half the count either side, so
 * with 5 pages at 0, page 4 sits at -1 and the ring loops. A drag sets mOffset from the finger,
 * clamped to one page; on release, more than 0.3 of a page or a fling over 1000 px/s that way
 * moves one page. slideTo animates toward the target and, unless cancelled, wraps mCurrent by
 * floorMod and refreshes dots, counter and title. The autoplay timer pauses on touch down, hiding
 * and detach.
 */
public class BannerView extends FrameLayout {
    private int mIndicatorMargin;
    private int mIndicatorSize;
    private int mBannerStyle = BannerStyle.CIRCLE_INDICATOR;
    private int mDelayTime = 3000;
    private int mScrollTime = 800;
    private boolean isAutoPlay = true;
    private boolean isScroll = true;
    private int mGravity = Gravity.CENTER;
    private int mScaleType = 1;
    private Drawable mIndicatorSelected;
    private Drawable mIndicatorUnselected;

    private final FrameLayout mPages;
    private final LinearLayout mIndicator;
    private final TextView mNumIndicator;
    private final TextView mTitle;
    private final List<ImageView> mImageViews = new ArrayList<>();
    private BannerAdapter<?> mBannerAdapter;
    private int mCount;
    private int mCurrent;
    private float mOffset;
    private ValueAnimator mSlide;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1 && isAutoPlay) {
                slideTo(mCurrent + 1);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    // touch
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mIndicatorMargin = Math.round(5 * density);
        mIndicatorSize = Math.round(6 * density);
        readAttributes(context, attrs);
        mPages = new FrameLayout(context);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(mGravity);
        LayoutParams ilp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ilp.bottomMargin = Math.round(10 * density);
        addView(mIndicator, ilp);
        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(0xffffffff);
        mNumIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mNumIndicator.setBackgroundColor(0x66000000);
        int pad = Math.round(4 * density);
        mNumIndicator.setPadding(pad * 2, pad, pad * 2, pad);
        LayoutParams nlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        nlp.setMargins(0, 0, pad * 2, pad * 2);
        addView(mNumIndicator, nlp);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xffffffff);
        mTitle.setBackgroundColor(0x44000000);
        mTitle.setPadding(pad * 2, pad, pad * 2, pad);
        mTitle.setSingleLine(true);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        applyStyle();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n == null || !n.contains("banner_")) {
                continue;
            }
            n = n.substring(n.indexOf("banner_"));
            int res = attrs.getAttributeNameResource(i);
            if (res == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {res});
            try {
                switch (n) {
                    case "banner_indicatorMargin": mIndicatorMargin = a.getDimensionPixelSize(0, mIndicatorMargin); break;
                    case "banner_indicatorSize": mIndicatorSize = a.getDimensionPixelSize(0, mIndicatorSize); break;
                    case "banner_indicatorSelectedDrawable": mIndicatorSelected = a.getDrawable(0); break;
                    case "banner_indicatorUnselectedDrawable": mIndicatorUnselected = a.getDrawable(0); break;
                    case "banner_scaleType": mScaleType = a.getInt(0, mScaleType); break;
                    case "banner_delayTime": mDelayTime = a.getInt(0, mDelayTime); break;
                    case "banner_scrollTime": mScrollTime = a.getInt(0, mScrollTime); break;
                    case "banner_isAutoPlay": isAutoPlay = a.getBoolean(0, isAutoPlay); break;
                    case "banner_indicatorGravity": mGravity = a.getInt(0, mGravity); break;
                    case "banner_indicatorType": mBannerStyle = a.getInt(0, mBannerStyle); break;
                    default: break;
                }
            } finally {
                a.recycle();
            }
        }
    }

    // ---------------------------------------------------------------- settings

    public BannerView isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        if (!isAutoPlay) {
            stopAutoPlay();
        }
        return this;
    }

    public BannerView setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public BannerView setScrollTime(int scrollTime) {
        mScrollTime = scrollTime;
        return this;
    }

    public BannerView setIndicatorGravity(int gravity) {
        mGravity = gravity;
        mIndicator.setGravity(gravity);
        return this;
    }

    public BannerView setStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        applyStyle();
        return this;
    }

    public BannerView setViewPagerIsScroll(boolean isScroll) {
        this.isScroll = isScroll;
        return this;
    }

    public void resetStyle(int bannerStyle) {
        setStyle(bannerStyle);
    }

    public int getCurrentItem() {
        return mCount == 0 ? 0 : Math.floorMod(mCurrent, mCount);
    }

    public int toRealPosition(int position) {
        return mCount == 0 ? 0 : Math.floorMod(position, mCount);
    }

    // ---------------------------------------------------------------- adapter

    public BannerView setAdapter(BannerAdapter<?> adapter) {
        reset();
        mBannerAdapter = adapter;
        mCount = adapter == null ? 0 : adapter.size();
        for (int i = 0; i < mCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType());
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mBannerAdapter != null) {
                    mBannerAdapter.selectClicked(position);
                }
            });
            adapter.setImage(imageView, i);
            mImageViews.add(imageView);
            mPages.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        applyStyle();
        onPageChanged();
        placePages();
        if (isAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void reset() {
        stopAutoPlay();
        if (mSlide != null) {
            mSlide.cancel();
            mSlide = null;
        }
        mImageViews.clear();
        mPages.removeAllViews();
        mIndicator.removeAllViews();
        mBannerAdapter = null;
        mCount = 0;
        mCurrent = 0;
        mOffset = 0;
    }

    private ImageView.ScaleType scaleType() {
        switch (mScaleType) {
            case 0: return ImageView.ScaleType.MATRIX;
            case 2: return ImageView.ScaleType.FIT_START;
            case 3: return ImageView.ScaleType.FIT_CENTER;
            case 4: return ImageView.ScaleType.FIT_END;
            case 5: return ImageView.ScaleType.CENTER;
            case 6: return ImageView.ScaleType.CENTER_CROP;
            case 7: return ImageView.ScaleType.CENTER_INSIDE;
            default: return ImageView.ScaleType.FIT_XY;
        }
    }

    // ---------------------------------------------------------------- paging

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        if (isAutoPlay && mCount > 1) {
            mHandler.postDelayed(mTask, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTask);
    }

    /** Slides to position (which may run past either end: the banner loops). */
    private void slideTo(final int position) {
        if (mCount == 0) {
            return;
        }
        if (mSlide != null) {
            mSlide.cancel();
        }
        final float from = mCurrent + mOffset;
        mSlide = ValueAnimator.ofFloat(from, position);
        mSlide.setDuration(mScrollTime);
        mSlide.setInterpolator(new DecelerateInterpolator());
        mSlide.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            mOffset = value - mCurrent;
            placePages();
        });
        mSlide.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    mCurrent = Math.floorMod(position, mCount);
                    mOffset = 0;
                    placePages();
                    onPageChanged();
                }
            }
        });
        mSlide.start();
    }

    /** Puts each page at its place relative to the current one (looping). */
    private void placePages() {
        int width = getWidth();
        for (int i = 0; i < mImageViews.size(); i++) {
            float rel = i - (mCurrent + mOffset);
            if (mCount > 2) {
                while (rel < -mCount / 2f) {
                    rel += mCount;
                }
                while (rel > mCount / 2f) {
                    rel -= mCount;
                }
            } else if (mCount == 2 && rel < -1) {
                rel += 2;
            } else if (mCount == 2 && rel > 1) {
                rel -= 2;
            }
            ImageView page = mImageViews.get(i);
            page.setTranslationX(rel * width);
            page.setVisibility(Math.abs(rel) < 1f || mCount == 1 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placePages();
    }

    private void onPageChanged() {
        int real = getCurrentItem();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageDrawable(dot(i == real));
        }
        mNumIndicator.setText((real + 1) + "/" + mCount);
        if (mBannerAdapter != null && mTitle.getVisibility() == VISIBLE) {
            mBannerAdapter.setTitle(mTitle, real);
        }
    }

    private Drawable dot(boolean selected) {
        Drawable custom = selected ? mIndicatorSelected : mIndicatorUnselected;
        if (custom != null) {
            return custom.getConstantState() != null ? custom.getConstantState().newDrawable().mutate() : custom;
        }
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(selected ? 0xffffffff : 0x88ffffff);
        d.setSize(mIndicatorSize, mIndicatorSize);
        return d;
    }

    private void applyStyle() {
        boolean many = mCount > 1;
        boolean dots = mBannerStyle == BannerStyle.CIRCLE_INDICATOR || mBannerStyle == BannerStyle.CIRCLE_INDICATOR_TITLE
                || mBannerStyle == BannerStyle.CIRCLE_INDICATOR_TITLE_INSIDE;
        boolean num = mBannerStyle == BannerStyle.NUM_INDICATOR || mBannerStyle == BannerStyle.NUM_INDICATOR_TITLE;
        boolean title = mBannerStyle == BannerStyle.NUM_INDICATOR_TITLE || mBannerStyle == BannerStyle.CIRCLE_INDICATOR_TITLE
                || mBannerStyle == BannerStyle.CIRCLE_INDICATOR_TITLE_INSIDE;
        mIndicator.setVisibility(dots && many ? VISIBLE : GONE);
        mNumIndicator.setVisibility(num && many ? VISIBLE : GONE);
        mTitle.setVisibility(title ? VISIBLE : GONE);
        mIndicator.setGravity(mGravity);
        mIndicator.removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView d = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(mIndicatorMargin, 0, mIndicatorMargin, 0);
            mIndicator.addView(d, lp);
        }
        onPageChanged();
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScroll || mCount < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    if (mSlide != null) {
                        mSlide.cancel();
                        mSlide = null;
                    }
                    mDownX = ev.getX() + mOffset * getWidth();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScroll || mCount < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!mDragging) {
                    onInterceptTouchEvent(ev);
                }
                if (mDragging && getWidth() > 0) {
                    mOffset = Math.max(-1f, Math.min(1f, (mDownX - ev.getX()) / getWidth()));
                    placePages();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float velocity = 0;
                    if (mVelocityTracker != null) {
                        trackVelocity(ev, false);
                        mVelocityTracker.computeCurrentVelocity(1000);
                        velocity = mVelocityTracker.getXVelocity();
                    }
                    int target = mCurrent;
                    if (mOffset > 0.3f || velocity < -1000 && mOffset > 0) {
                        target = mCurrent + 1;
                    } else if (mOffset < -0.3f || velocity > 1000 && mOffset < 0) {
                        target = mCurrent - 1;
                    }
                    slideTo(target);
                }
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }
}
