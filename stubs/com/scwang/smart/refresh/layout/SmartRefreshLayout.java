// Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout (v2): the served AAR needs
// androidx libraries (core, appcompat) that are not served here. Written from the app's callers
// on Android's own ViewGroup. It holds a header, the content and a footer and moves them by a
// "spinner" offset: pulling down past the header's height (by touch, or through the content's
// nested scrolling) and letting go refreshes; autoRefresh opens the header and refreshes; the
// content scrolled to its end (or pulled up there, or autoLoadMore) loads more. Listeners run
// once the header or footer is open; finishRefresh / finishLoadMore show the result and close;
// noMoreData stops loading more and tells the footer.
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected static DefaultRefreshHeaderCreator sHeaderCreator;
    protected static DefaultRefreshFooterCreator sFooterCreator;
    protected static DefaultRefreshInitializer sRefreshInitializer;

    protected int mTouchSlop;
    protected int mSpinner;
    protected int mReboundDuration = 300;
    protected float mDragRate = .5f;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected boolean mHeaderHeightSet;
    protected boolean mFooterHeightSet;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1.0f;
    protected float mFooterTriggerRate = 1.0f;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    /**
     * Stored only: this stub never bounces the content after a fling at its edge, which the
     * library does when this is on.
     */
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mEnablePureScrollMode = false;
    protected boolean mEnableNestedScrolling = true;
    protected boolean mEnableScrollContentWhenLoaded = true;
    /**
     * Stored only: this stub never keeps the footer showing below the content once there is no
     * more data, which the library does when this is on.
     */
    protected boolean mEnableFooterFollowWhenNoMoreData = false;
    protected boolean mDisableContentWhenRefresh = false;
    protected boolean mDisableContentWhenLoading = false;
    protected boolean mFooterNoMoreData = false;
    protected boolean mFooterNoMoreDataEffective = false;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected int[] mPrimaryColors;

    protected RefreshComponent mRefreshHeader;
    protected RefreshComponent mRefreshFooter;
    protected View mRefreshContent;
    protected RefreshKernel mKernel = new RefreshKernelImpl();
    protected RefreshState mState = RefreshState.None;
    protected long mLastOpenTime;
    protected boolean mAttachedToWindow;
    protected ValueAnimator reboundAnimator;

    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;
    private boolean mPendingFinishRefresh;
    private boolean mPendingFinishRefreshSuccess = true;
    private Boolean mPendingFinishRefreshNoMoreData;
    private boolean mPendingFinishLoad;
    private boolean mPendingFinishLoadSuccess = true;
    private boolean mPendingFinishLoadNoMoreData;

    // touch and nested scrolling
    private float mTouchX;
    private float mTouchY;
    private float mDragStartY;
    private int mDragStartSpinner;
    private boolean mIsBeingDragged;
    private boolean mNestedInProgress;
    private int mTotalUnconsumed;
    private final int[] mParentScrollConsumed = new int[2];
    private final int[] mParentOffsetInWindow = new int[2];
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = this::onContentScrolled;
    private RecyclerView mWatchedRecyclerView;
    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                onContentScrolled();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = Math.round(100 * density);
        mFooterHeight = Math.round(60 * density);
        setClipToPadding(false);
        setNestedScrollingEnabled(true);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n == null) {
                continue;
            }
            int colon = n.indexOf(':');
            if (colon >= 0) {
                n = n.substring(colon + 1);
            }
            if (!n.startsWith("srl")) {
                continue;
            }
            int res = attrs.getAttributeNameResource(i);
            TypedArray a = res == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {res});
            try {
                switch (n) {
                    case "srlEnableRefresh": mEnableRefresh = bool(a, attrs, i, mEnableRefresh); break;
                    case "srlEnableLoadMore":
                        mEnableLoadMore = bool(a, attrs, i, mEnableLoadMore);
                        mManualLoadMore = true;
                        break;
                    case "srlEnableAutoLoadMore": mEnableAutoLoadMore = bool(a, attrs, i, mEnableAutoLoadMore); break;
                    case "srlEnableLoadMoreWhenContentNotFull":
                        mEnableLoadMoreWhenContentNotFull = bool(a, attrs, i, mEnableLoadMoreWhenContentNotFull);
                        break;
                    case "srlEnableOverScrollBounce": mEnableOverScrollBounce = bool(a, attrs, i, mEnableOverScrollBounce); break;
                    case "srlEnableOverScrollDrag": mEnableOverScrollDrag = bool(a, attrs, i, mEnableOverScrollDrag); break;
                    case "srlEnablePureScrollMode": mEnablePureScrollMode = bool(a, attrs, i, mEnablePureScrollMode); break;
                    case "srlEnableNestedScrolling": mEnableNestedScrolling = bool(a, attrs, i, mEnableNestedScrolling); break;
                    case "srlEnableScrollContentWhenLoaded":
                        mEnableScrollContentWhenLoaded = bool(a, attrs, i, mEnableScrollContentWhenLoaded);
                        break;
                    case "srlEnableFooterFollowWhenNoMoreData":
                        mEnableFooterFollowWhenNoMoreData = bool(a, attrs, i, mEnableFooterFollowWhenNoMoreData);
                        break;
                    case "srlDisableContentWhenRefresh": mDisableContentWhenRefresh = bool(a, attrs, i, false); break;
                    case "srlDisableContentWhenLoading": mDisableContentWhenLoading = bool(a, attrs, i, false); break;
                    case "srlHeaderHeight":
                        if (a != null) {
                            mHeaderHeight = a.getDimensionPixelSize(0, mHeaderHeight);
                            mHeaderHeightSet = true;
                        }
                        break;
                    case "srlFooterHeight":
                        if (a != null) {
                            mFooterHeight = a.getDimensionPixelSize(0, mFooterHeight);
                            mFooterHeightSet = true;
                        }
                        break;
                    case "srlDragRate": mDragRate = floatValue(a, attrs, i, mDragRate); break;
                    case "srlHeaderMaxDragRate": mHeaderMaxDragRate = floatValue(a, attrs, i, mHeaderMaxDragRate); break;
                    case "srlFooterMaxDragRate": mFooterMaxDragRate = floatValue(a, attrs, i, mFooterMaxDragRate); break;
                    case "srlHeaderTriggerRate": mHeaderTriggerRate = floatValue(a, attrs, i, mHeaderTriggerRate); break;
                    case "srlFooterTriggerRate": mFooterTriggerRate = floatValue(a, attrs, i, mFooterTriggerRate); break;
                    case "srlReboundDuration": mReboundDuration = a != null ? a.getInt(0, mReboundDuration) : mReboundDuration; break;
                    case "srlPrimaryColor":
                        if (a != null) {
                            int primary = a.getColor(0, 0);
                            mPrimaryColors = mPrimaryColors != null && mPrimaryColors.length > 1
                                    ? new int[] {primary, mPrimaryColors[1]} : new int[] {primary};
                        }
                        break;
                    case "srlAccentColor":
                        if (a != null) {
                            int accent = a.getColor(0, 0);
                            mPrimaryColors = new int[] {mPrimaryColors != null ? mPrimaryColors[0] : 0, accent};
                        }
                        break;
                    // Other srl attributes, such as srlEnableHeaderTranslationContent or
                    // srlFixedHeaderViewId, fall here and are ignored, while the library reads
                    // them.
                    default:
                        break;
                }
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        }
    }

    private static boolean bool(TypedArray a, AttributeSet attrs, int i, boolean def) {
        return a != null ? a.getBoolean(0, def) : attrs.getAttributeBooleanValue(i, def);
    }

    private static float floatValue(TypedArray a, AttributeSet attrs, int i, float def) {
        return a != null ? a.getFloat(0, def) : attrs.getAttributeFloatValue(i, def);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        identifyChildren();
        if (mRefreshFooter != null) {
            mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        }
    }

    /** Sorts the children into header, content and footer, as the library does. */
    private void identifyChildren() {
        List<View> plain = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader != null && child == mRefreshHeader.getView()
                    || mRefreshFooter != null && child == mRefreshFooter.getView()) {
                continue;
            }
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                mFooterNoMoreDataEffective = mFooterNoMoreData && ((RefreshFooter) child).setNoMoreData(mFooterNoMoreData);
            } else if (!(child instanceof RefreshComponent)) {
                plain.add(child);
            }
        }
        if (mRefreshContent == null || mRefreshContent.getParent() != this) {
            mRefreshContent = null;
            if (plain.size() >= 2 && mRefreshHeader == null) {
                mRefreshHeader = new ComponentWrapper(plain.remove(0));
            }
            if (!plain.isEmpty()) {
                mRefreshContent = plain.remove(0);
            }
            if (!plain.isEmpty() && mRefreshFooter == null) {
                mRefreshFooter = new ComponentWrapper(plain.remove(0));
            }
        }
        if (mPrimaryColors != null) {
            if (mRefreshHeader != null) {
                mRefreshHeader.setPrimaryColors(mPrimaryColors);
            }
            if (mRefreshFooter != null) {
                mRefreshFooter.setPrimaryColors(mPrimaryColors);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
        identifyChildren();
        if (mRefreshHeader == null) {
            setRefreshHeader(sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
        } else {
            mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttachedToWindow = false;
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (mWatchedRecyclerView != null) {
            mWatchedRecyclerView.removeOnScrollListener(mRecyclerScrollListener);
            mWatchedRecyclerView = null;
        }
        if (reboundAnimator != null) {
            reboundAnimator.removeAllListeners();
            reboundAnimator.removeAllUpdateListeners();
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
        if (mRefreshHeader != null && mState == RefreshState.Refreshing) {
            mRefreshHeader.onFinish(this, false);
        }
        if (mRefreshFooter != null && mState == RefreshState.Loading) {
            mRefreshFooter.onFinish(this, false);
        }
        if (mSpinner != 0) {
            moveSpinner(0, false);
        }
        if (mState != RefreshState.None) {
            notifyStateChanged(RefreshState.None);
        }
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRefreshContent == null || mRefreshContent.getParent() != this) {
            identifyChildren();
        }
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int contentW = 0;
        int contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                mHeaderHeight = measureComponent(child, widthMeasureSpec, mHeaderHeight, mHeaderHeightSet);
                if (!mHeaderInitialized) {
                    mHeaderInitialized = true;
                    mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
                }
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                mFooterHeight = measureComponent(child, widthMeasureSpec, mFooterHeight, mFooterHeightSet);
                if (!mFooterInitialized) {
                    mFooterInitialized = true;
                    mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
                }
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height));
                if (child == mRefreshContent) {
                    contentW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    contentH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
            }
        }
        setMeasuredDimension(resolveSize(Math.max(contentW + padH, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentH + padV, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** Measures a header or footer; returns its height (its own, or the set default). */
    private int measureComponent(View child, int widthMeasureSpec, int defaultHeight, boolean heightSet) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int ws = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
        int height;
        if (lp.height > 0 && !heightSet) {
            height = lp.height + lp.topMargin + lp.bottomMargin;
            child.measure(ws, MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        } else if (lp.height == LayoutParams.WRAP_CONTENT && !heightSet) {
            child.measure(ws, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measured = child.getMeasuredHeight();
            height = measured > 0 ? measured + lp.topMargin + lp.bottomMargin : defaultHeight;
        } else {
            height = defaultHeight;
            child.measure(ws, MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        int contentBottom = pt;
        if (mRefreshContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            int left = pl + lp.leftMargin;
            int top = pt + lp.topMargin;
            mRefreshContent.layout(left, top, left + mRefreshContent.getMeasuredWidth(), top + mRefreshContent.getMeasuredHeight());
            contentBottom = top + mRefreshContent.getMeasuredHeight() + lp.bottomMargin;
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
            int left = pl + lp.leftMargin;
            // Every spinner style but FixedBehind is placed above the content and only translated
            // with the spinner, while the library also handles the Scale, FixedFront and
            // MatchLayout styles in their own ways.
            int top = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind
                    ? pt + lp.topMargin : pt + lp.topMargin - mHeaderHeight;
            header.layout(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            MarginLayoutParams lp = (MarginLayoutParams) footer.getLayoutParams();
            int left = pl + lp.leftMargin;
            int top = mRefreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind
                    ? getMeasuredHeight() - getPaddingBottom() - mFooterHeight + lp.topMargin
                    : contentBottom + lp.topMargin;
            footer.layout(left, top, left + footer.getMeasuredWidth(), top + footer.getMeasuredHeight());
        }
        applySpinner();
        View scrollable = findScrollableView();
        if (scrollable != mWatchedRecyclerView) {
            if (mWatchedRecyclerView != null) {
                mWatchedRecyclerView.removeOnScrollListener(mRecyclerScrollListener);
                mWatchedRecyclerView = null;
            }
            if (scrollable instanceof RecyclerView && mAttachedToWindow) {
                mWatchedRecyclerView = (RecyclerView) scrollable;
                mWatchedRecyclerView.addOnScrollListener(mRecyclerScrollListener);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * This stub never reads backgroundColor or spinnerStyle, while the library applies them from
     * the srlBackgroundColor and srlSpinnerStyle layout attributes.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---------------------------------------------------------------- spinner

    /** Moves header, content and footer by spinner (> 0 shows the header, < 0 the footer). */
    protected void moveSpinner(int spinner, boolean isDragging) {
        if (mSpinner == spinner) {
            return;
        }
        int old = mSpinner;
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && (spinner >= 0 || old > 0)) {
            int offset = Math.max(spinner, 0);
            mRefreshHeader.onMoving(isDragging, offset / (float) Math.max(1, mHeaderHeight), offset,
                    mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        if (mRefreshFooter != null && (spinner <= 0 || old < 0)) {
            int offset = Math.max(-spinner, 0);
            mRefreshFooter.onMoving(isDragging, offset / (float) Math.max(1, mFooterHeight), offset,
                    mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
    }

    private static float spinnerFor(RefreshComponent component, int spinner) {
        return component.getSpinnerStyle() == SpinnerStyle.FixedBehind ? 0 : spinner;
    }

    private void applySpinner() {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(spinnerFor(mRefreshHeader, Math.max(mSpinner, 0)));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(spinnerFor(mRefreshFooter, Math.min(mSpinner, 0)));
        }
    }

    /** Damped pull: the further it goes, the harder it gets, up to the max drag height. */
    protected void moveSpinnerInfinitely(float spinner) {
        if (spinner >= 0) {
            double max = mHeaderMaxDragRate < 10 ? mHeaderHeight * mHeaderMaxDragRate : mHeaderMaxDragRate;
            double h = Math.max(getResources().getDisplayMetrics().heightPixels / 2.0, getHeight());
            double x = Math.max(0, spinner * mDragRate);
            double y = Math.min(max * (1 - Math.pow(100, -x / (h == 0 ? 1 : h))), x);
            moveSpinner((int) y, true);
        } else {
            double max = mFooterMaxDragRate < 10 ? mFooterHeight * mFooterMaxDragRate : mFooterMaxDragRate;
            double h = Math.max(getResources().getDisplayMetrics().heightPixels / 2.0, getHeight());
            double x = -Math.min(0, spinner * mDragRate);
            double y = -Math.min(max * (1 - Math.pow(100, -x / (h == 0 ? 1 : h))), x);
            moveSpinner((int) y, true);
        }
        updateDragState();
    }

    private void updateDragState() {
        if (mSpinner > 0 && (mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh || mState == RefreshState.PullDownCanceled)) {
            // Pure scroll mode is not checked here, so a pull-down past the trigger still reaches
            // ReleaseToRefresh and refreshes on release. The library's pure scroll mode only
            // bounces and never refreshes or loads.
            notifyStateChanged(mSpinner >= mHeaderHeight * mHeaderTriggerRate
                    ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (mSpinner < 0 && (mState == RefreshState.None || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad || mState == RefreshState.PullUpCanceled)) {
            if (canPullUpToLoad()) {
                notifyStateChanged(-mSpinner >= mFooterHeight * mFooterTriggerRate
                        ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private boolean canPullUpToLoad() {
        return mEnableLoadMore && !mFooterNoMoreData && !mEnablePureScrollMode;
    }

    protected ValueAnimator animSpinner(int endSpinner) {
        return animSpinner(endSpinner, 0, null);
    }

    protected ValueAnimator animSpinner(int endSpinner, int startDelay, final Runnable onEnd) {
        if (reboundAnimator != null) {
            reboundAnimator.removeAllListeners();
            reboundAnimator.removeAllUpdateListeners();
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
        if (mSpinner == endSpinner) {
            if (onEnd != null) {
                if (startDelay > 0) {
                    postDelayed(onEnd, startDelay);
                } else {
                    onEnd.run();
                }
            }
            return null;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        reboundAnimator = animator;
        animator.setDuration(mReboundDuration);
        // The curve is fixed to a DecelerateInterpolator here, while the library uses its own
        // rebound interpolator, which setReboundInterpolator can replace.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator == animator) {
                    reboundAnimator = null;
                }
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
        return animator;
    }

    /** After a pull: refresh or load when past the trigger, else spring back. */
    protected void overSpinner() {
        switch (mState) {
            case ReleaseToRefresh:
                setStateRefreshing(true);
                break;
            case ReleaseToLoad:
                setStateLoading(true);
                break;
            case Refreshing:
                if (mSpinner > mHeaderHeight) {
                    animSpinner(mHeaderHeight);
                } else if (mSpinner < 0) {
                    animSpinner(0);
                }
                break;
            case Loading:
                if (mSpinner < -mFooterHeight) {
                    animSpinner(-mFooterHeight);
                } else if (mSpinner > 0) {
                    animSpinner(0);
                }
                break;
            case RefreshReleased:
            case LoadReleased:
                // opening already: the header or footer keeps opening and then refreshes or loads
                break;
            case PullDownToRefresh:
                notifyStateChanged(RefreshState.PullDownCanceled);
                animSpinner(0, 0, this::resetStateIfCanceled);
                break;
            case PullUpToLoad:
                notifyStateChanged(RefreshState.PullUpCanceled);
                animSpinner(0, 0, this::resetStateIfCanceled);
                break;
            default:
                if (mSpinner != 0) {
                    animSpinner(0, 0, this::resetStateIfCanceled);
                }
                break;
        }
    }

    private void resetStateIfCanceled() {
        if (mState == RefreshState.PullDownCanceled || mState == RefreshState.PullUpCanceled
                || mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
            notifyStateChanged(RefreshState.None);
        }
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null && mRefreshFooter != mRefreshHeader) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    protected void setStateRefreshing(final boolean notify) {
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
        }
        animSpinner(mHeaderHeight, 0, () -> {
            mLastOpenTime = SystemClock.uptimeMillis();
            notifyStateChanged(RefreshState.Refreshing);
            if (notify && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
            if (mRefreshHeader != null) {
                mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
            }
            if (mPendingFinishRefresh) {
                mPendingFinishRefresh = false;
                finishRefresh(0, mPendingFinishRefreshSuccess, mPendingFinishRefreshNoMoreData);
            }
        });
    }

    protected void setStateLoading(final boolean notify) {
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
        }
        animSpinner(-mFooterHeight, 0, () -> {
            mLastOpenTime = SystemClock.uptimeMillis();
            notifyStateChanged(RefreshState.Loading);
            if (notify && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
            if (mRefreshFooter != null) {
                mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
            }
            if (mPendingFinishLoad) {
                mPendingFinishLoad = false;
                finishLoadMore(0, mPendingFinishLoadSuccess, mPendingFinishLoadNoMoreData);
            }
        });
    }

    // ---------------------------------------------------------------- content and scrolling

    /** The view that scrolls: the content, or its tallest scrolling descendant (the list, not a tab strip above it). */
    protected View findScrollableView() {
        View content = mRefreshContent;
        if (content == null) {
            return null;
        }
        View found = null;
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (isScrollableView(v)) {
                found = found == null || v.getHeight() > found.getHeight() ? v : found;
                continue;
            }
            if (v instanceof ViewGroup && !(v instanceof SmartRefreshLayout)) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (g.getChildAt(i).getVisibility() == VISIBLE) {
                        queue.add(g.getChildAt(i));
                    }
                }
            }
        }
        return found != null ? found : content;
    }

    private static boolean isScrollableView(View v) {
        return v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView
                || v instanceof RecyclerView || v.getClass().getSimpleName().equals("NestedScrollView");
    }

    /**
     * Scroll edges come only from the found view here, while the library also asks a
     * ScrollBoundaryDecider when one has been set.
     */
    protected boolean canChildScrollUp() {
        View v = findScrollableView();
        return v != null && v.canScrollVertically(-1);
    }

    protected boolean canChildScrollDown() {
        View v = findScrollableView();
        return v != null && v.canScrollVertically(1);
    }

    /** Loads more when the content has been scrolled to its end. */
    private void onContentScrolled() {
        if (!mEnableAutoLoadMore || !canPullUpToLoad() || mState != RefreshState.None || mRefreshContent == null) {
            return;
        }
        View v = findScrollableView();
        if (v != null && !v.canScrollVertically(1) && v.canScrollVertically(-1)) {
            setStateLoading(true);
        }
    }

    // ---------------------------------------------------------------- touch (content without nested scrolling)

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshContent == null) {
            return false;
        }
        if ((mDisableContentWhenRefresh && mState.isOpening && mState.isHeader)
                || (mDisableContentWhenLoading && mState.isOpening && mState.isFooter)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                if (reboundAnimator != null && (mState.isDragging || mState == RefreshState.None)) {
                    reboundAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mNestedInProgress || mIsBeingDragged) {
                    return mIsBeingDragged;
                }
                float dx = ev.getX() - mTouchX;
                float dy = ev.getY() - mTouchY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    boolean pullDown = dy > 0 && (mSpinner > 0 || (mEnableRefresh || mEnableOverScrollDrag) && !canChildScrollUp()
                            && (mState == RefreshState.None || mState.isHeader));
                    boolean pullUp = dy < 0 && (mSpinner < 0 || (canPullUpToLoad() || mEnableOverScrollDrag)
                            && !canChildScrollDown() && (mEnableLoadMoreWhenContentNotFull || canChildScrollUp())
                            && (mState == RefreshState.None || mState.isFooter));
                    boolean pushBack = mSpinner != 0 && (mState == RefreshState.Refreshing || mState == RefreshState.Loading);
                    if (pullDown || pullUp || pushBack) {
                        mIsBeingDragged = true;
                        mDragStartY = ev.getY();
                        mDragStartSpinner = mSpinner;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if ((mDisableContentWhenRefresh && mState.isOpening && mState.isHeader)
                || (mDisableContentWhenLoading && mState.isOpening && mState.isFooter)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                float total = mDragStartSpinner / Math.max(mDragRate, 0.01f) + (ev.getY() - mDragStartY);
                if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
                    moveSpinner((int) Math.max(mState == RefreshState.Refreshing ? 0 : -mFooterHeight * 3,
                            Math.min(mDragStartSpinner + (ev.getY() - mDragStartY), mState == RefreshState.Refreshing
                                    ? mHeaderHeight * mHeaderMaxDragRate : 0)), true);
                } else {
                    if (total < 0 && !canPullUpToLoad() && !mEnableOverScrollDrag) {
                        total = 0;
                    }
                    if (total > 0 && !mEnableRefresh && !mEnableOverScrollDrag) {
                        total = 0;
                    }
                    moveSpinnerInfinitely(total);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    overSpinner();
                }
                return true;
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- nested scrolling (parent side)

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        boolean accepted = isEnabled() && isNestedScrollingEnabled() && mEnableNestedScrolling
                && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
        return accepted && (mEnableRefresh || mEnableLoadMore || mEnableOverScrollDrag);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        startNestedScroll(axes & SCROLL_AXIS_VERTICAL);
        mTotalUnconsumed = mSpinner;
        mNestedInProgress = true;
        if (reboundAnimator != null && (mState.isDragging || mState == RefreshState.None)) {
            reboundAnimator.cancel();
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int consumedY = 0;
        if (dy * mTotalUnconsumed > 0) {
            // the header (or footer) is out and the finger moves to close it: close it first
            if (Math.abs(dy) > Math.abs(mTotalUnconsumed)) {
                consumedY = mTotalUnconsumed;
                mTotalUnconsumed = 0;
            } else {
                consumedY = dy;
                mTotalUnconsumed -= dy;
            }
            if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
                moveSpinner(mTotalUnconsumed, true);
            } else {
                moveSpinnerInfinitely(mTotalUnconsumed / Math.max(mDragRate, 0.01f));
            }
        }
        mParentScrollConsumed[0] = mParentScrollConsumed[1] = 0;
        if (dispatchNestedPreScroll(dx, dy - consumedY, mParentScrollConsumed, null)) {
            consumedY += mParentScrollConsumed[1];
        }
        consumed[0] = mParentScrollConsumed[0];
        consumed[1] = consumedY;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        mParentOffsetInWindow[0] = mParentOffsetInWindow[1] = 0;
        boolean parentScrolled = dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, mParentOffsetInWindow);
        int dy = dyUnconsumed + (parentScrolled ? mParentOffsetInWindow[1] : 0);
        if (dy < 0 && (mEnableRefresh || mEnableOverScrollDrag)
                && (mState == RefreshState.None || mState.isHeader && !mState.isFinishing)) {
            mTotalUnconsumed += Math.round(-dy * mDragRate);
            if (mState == RefreshState.Refreshing) {
                moveSpinner(Math.min(mTotalUnconsumed, (int) (mHeaderHeight * mHeaderMaxDragRate)), true);
            } else {
                moveSpinnerInfinitely(mTotalUnconsumed / Math.max(mDragRate, 0.01f));
            }
        } else if (dy > 0 && (mState == RefreshState.None || mState.isFooter && !mState.isFinishing)) {
            if (mEnableAutoLoadMore && canPullUpToLoad() && mState == RefreshState.None) {
                setStateLoading(true);
            } else if (canPullUpToLoad() || mEnableOverScrollDrag) {
                mTotalUnconsumed -= Math.round(dy * mDragRate);
                if (mState == RefreshState.Loading) {
                    moveSpinner(Math.max(mTotalUnconsumed, (int) (-mFooterHeight * mFooterMaxDragRate)), true);
                } else {
                    moveSpinnerInfinitely(mTotalUnconsumed / Math.max(mDragRate, 0.01f));
                }
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return (mState.isHeader && mSpinner > 0 && mState.isDragging) || (mState.isFooter && mSpinner < 0 && mState.isDragging)
                || dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        mNestedInProgress = false;
        mTotalUnconsumed = 0;
        overSpinner();
        stopNestedScroll();
    }

    // ---------------------------------------------------------------- RefreshLayout: settings

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = Math.round(dp * getResources().getDisplayMetrics().density);
        mFooterHeightSet = true;
        mFooterInitialized = false;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = Math.round(dp * getResources().getDisplayMetrics().density);
        mHeaderHeightSet = true;
        mHeaderInitialized = false;
        requestLayout();
        return this;
    }

    /**
     * Only the rate is stored. Unlike the library, the header's onInitialized is not called again
     * with the new maximum drag height, because onMeasure passes it only on the first measure
     * after the header is set.
     */
    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    /**
     * As with the header rate, the footer is not given the new maximum drag height until it is set
     * again, unlike in the library.
     */
    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScrolling = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    // ---------------------------------------------------------------- RefreshLayout: parts

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (header == null) {
            return this;
        }
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        addComponentView(header.getView(), width, height, 0);
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        if (footer == null) {
            return this;
        }
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        mFooterNoMoreDataEffective = false;
        mEnableLoadMore = !mManualLoadMore || mEnableLoadMore;
        addComponentView(footer.getView(), width, height, getChildCount());
        if (mFooterNoMoreData) {
            mFooterNoMoreDataEffective = footer.setNoMoreData(true);
        }
        if (mPrimaryColors != null) {
            footer.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    private void addComponentView(View view, int width, int height, int index) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams params = lp == null ? new LayoutParams(width, height) : new LayoutParams(lp);
        if (lp == null) {
            params.width = width;
            params.height = height;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        super.addView(view, Math.min(index, getChildCount()), params);
    }

    @Override
    public RefreshLayout setRefreshContent(View content) {
        return setRefreshContent(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public RefreshLayout setRefreshContent(View content, int width, int height) {
        if (mRefreshContent != null) {
            super.removeView(mRefreshContent);
        }
        mRefreshContent = content;
        int index = mRefreshHeader != null && mRefreshHeader.getView().getParent() == this
                ? indexOfChild(mRefreshHeader.getView()) + 1 : 0;
        super.addView(content, index, new LayoutParams(width, height));
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = getContext().getColor(primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader instanceof RefreshHeader ? (RefreshHeader) mRefreshHeader : null;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter instanceof RefreshFooter ? (RefreshFooter) mRefreshFooter : null;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    // ---------------------------------------------------------------- RefreshLayout: listeners

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    // ---------------------------------------------------------------- RefreshLayout: no more data

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        if (mState == RefreshState.Refreshing && noMoreData) {
            finishRefreshWithNoMoreData();
        } else if (mState == RefreshState.Loading && noMoreData) {
            finishLoadMoreWithNoMoreData();
        } else if (mFooterNoMoreData != noMoreData) {
            mFooterNoMoreData = noMoreData;
            if (mRefreshFooter instanceof RefreshFooter) {
                mFooterNoMoreDataEffective = ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
            }
        }
        return this;
    }

    public boolean isNoMoreData() {
        return mFooterNoMoreData;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    // ---------------------------------------------------------------- RefreshLayout: finish

    private int minOpenDelay() {
        long passed = SystemClock.uptimeMillis() - mLastOpenTime;
        return (int) Math.min(Math.max(0, 300 - passed), 300);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(minOpenDelay(), true, Boolean.FALSE);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, Boolean.FALSE);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(success ? minOpenDelay() : 0, success, Boolean.FALSE);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(minOpenDelay(), true, Boolean.TRUE);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.RefreshReleased) {
                mPendingFinishRefresh = true;
                mPendingFinishRefreshSuccess = success;
                mPendingFinishRefreshNoMoreData = noMoreData;
                return;
            }
            if (mState != RefreshState.Refreshing) {
                if (noMoreData != null) {
                    setNoMoreData(noMoreData);
                }
                return;
            }
            notifyStateChanged(RefreshState.RefreshFinish);
            int startDelay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
            if (startDelay < Integer.MAX_VALUE) {
                animSpinner(0, Math.max(0, startDelay), () -> {
                    if (mState == RefreshState.RefreshFinish) {
                        notifyStateChanged(RefreshState.None);
                    }
                });
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(minOpenDelay(), true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success ? minOpenDelay() : 0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(minOpenDelay(), true, true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.LoadReleased) {
                mPendingFinishLoad = true;
                mPendingFinishLoadSuccess = success;
                mPendingFinishLoadNoMoreData = noMoreData;
                return;
            }
            if (mState != RefreshState.Loading) {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                return;
            }
            notifyStateChanged(RefreshState.LoadFinish);
            int startDelay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            if (noMoreData) {
                setNoMoreData(true);
            }
            if (startDelay < Integer.MAX_VALUE) {
                final int footerShown = -mSpinner;
                animSpinner(0, Math.max(0, startDelay), () -> {
                    if (mState == RefreshState.LoadFinish) {
                        notifyStateChanged(RefreshState.None);
                    }
                    View scrollable = findScrollableView();
                    if (success && mEnableScrollContentWhenLoaded && scrollable != null && footerShown > 0
                            && scrollable.canScrollVertically(1)) {
                        scrollable.scrollBy(0, footerShown);
                    }
                });
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.None && mSpinner == 0) {
            return this;
        }
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        } else if (mSpinner != 0) {
            animSpinner(0, 0, () -> notifyStateChanged(RefreshState.None));
        }
        return this;
    }

    // ---------------------------------------------------------------- RefreshLayout: auto

    @Override
    public boolean autoRefresh() {
        return autoRefresh(mAttachedToWindow ? 0 : 400, mReboundDuration, (mHeaderMaxDragRate + mHeaderTriggerRate) / 2, false);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, mReboundDuration, (mHeaderMaxDragRate + mHeaderTriggerRate) / 2, false);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return autoRefresh(mAttachedToWindow ? 0 : 400, mReboundDuration, (mHeaderMaxDragRate + mHeaderTriggerRate) / 2, true);
    }

    @Override
    public boolean autoRefresh(int delayed, final int duration, final float dragRate, final boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh || mEnablePureScrollMode) {
            return false;
        }
        Runnable open = () -> {
            if (mState != RefreshState.None) {
                return;
            }
            notifyStateChanged(RefreshState.PullDownToRefresh);
            int oldDuration = mReboundDuration;
            mReboundDuration = Math.max(1, duration);
            int pulled = (int) (mHeaderHeight * Math.max(dragRate, mHeaderTriggerRate));
            animSpinner(pulled, 0, () -> {
                notifyStateChanged(RefreshState.ReleaseToRefresh);
                setStateRefreshing(!animationOnly);
            });
            mReboundDuration = oldDuration;
        };
        if (delayed > 0) {
            postDelayed(open, delayed);
        } else {
            open.run();
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0, mReboundDuration, (mFooterMaxDragRate + mFooterTriggerRate) / 2, false);
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        return autoLoadMore(delayed, mReboundDuration, (mFooterMaxDragRate + mFooterTriggerRate) / 2, false);
    }

    @Override
    public boolean autoLoadMoreAnimationOnly() {
        return autoLoadMore(0, mReboundDuration, (mFooterMaxDragRate + mFooterTriggerRate) / 2, true);
    }

    @Override
    public boolean autoLoadMore(int delayed, final int duration, final float dragRate, final boolean animationOnly) {
        if (mState != RefreshState.None || !canPullUpToLoad()) {
            return false;
        }
        // dragRate is ignored here, so the footer opens straight to its height. The library first
        // pulls it to dragRate times that height and then releases it.
        Runnable open = () -> {
            if (mState != RefreshState.None) {
                return;
            }
            int oldDuration = mReboundDuration;
            mReboundDuration = Math.max(1, duration);
            setStateLoading(!animationOnly);
            mReboundDuration = oldDuration;
        };
        if (delayed > 0) {
            postDelayed(open, delayed);
        } else {
            open.run();
        }
        return true;
    }

    // ---------------------------------------------------------------- kernel and wrapper

    public class RefreshKernelImpl implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            switch (state) {
                case None:
                    if (mState != RefreshState.None && mSpinner == 0) {
                        notifyStateChanged(RefreshState.None);
                    } else if (mSpinner != 0) {
                        SmartRefreshLayout.this.animSpinner(0, 0, () -> notifyStateChanged(RefreshState.None));
                    }
                    break;
                case Refreshing:
                    setStateRefreshing(true);
                    break;
                case Loading:
                    setStateLoading(true);
                    break;
                default:
                    notifyStateChanged(state);
                    break;
            }
            return this;
        }

        /**
         * This body is empty, so no two-level state is entered, while the library opens its
         * two-level header. finishTwoLevel acts only if a caller has set TwoLevel itself through
         * setState.
         */
        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel) {
                notifyStateChanged(RefreshState.TwoLevelFinish);
                SmartRefreshLayout.this.animSpinner(0, 0, () -> notifyStateChanged(RefreshState.None));
            }
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public ValueAnimator animSpinner(int endSpinner) {
            return SmartRefreshLayout.this.animSpinner(endSpinner);
        }

        /**
         * The colour is set here as the component view's own background, while the library keeps
         * it and paints it behind the header or footer area when drawing.
         */
        @Override
        public RefreshKernel requestDrawBackgroundFor(RefreshComponent internal, int backgroundColor) {
            if (internal != null && internal.getView() != null) {
                internal.getView().setBackgroundColor(backgroundColor);
            }
            return this;
        }

        /**
         * Ignored here, while the library lets the asking header or footer receive touch events
         * while refreshing or loading.
         */
        @Override
        public RefreshKernel requestNeedTouchEventFor(RefreshComponent internal, boolean request) {
            return this;
        }

        /**
         * Ignored here, so the content always moves with the spinner, while the library can keep
         * the content still for that component.
         */
        @Override
        public RefreshKernel requestDefaultTranslationContentFor(RefreshComponent internal, boolean translation) {
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightFor(RefreshComponent internal) {
            if (internal == mRefreshHeader) {
                mHeaderHeightSet = false;
                mHeaderInitialized = false;
            } else if (internal == mRefreshFooter) {
                mFooterHeightSet = false;
                mFooterInitialized = false;
            }
            requestLayout();
            return this;
        }

        /**
         * Ignored here, while the library uses this value as the duration of its two-level floor
         * animation.
         */
        @Override
        public RefreshKernel requestFloorDuration(int duration) {
            return this;
        }
    }

    /** A plain view used as header or footer. */
    static final class ComponentWrapper extends SimpleComponent implements RefreshHeader, RefreshFooter {
        ComponentWrapper(View wrapped) {
            super(wrapped);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return false;
        }
    }
}
