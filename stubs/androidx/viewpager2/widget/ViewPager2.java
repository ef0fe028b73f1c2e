// Stand-in for androidx.viewpager2.widget.ViewPager2: viewpager2 is served only from Google's
// repository, which is not reachable here. As in the library, the pages live in a RecyclerView
// (the stand-in's, child 0) with a linear layout manager and a PagerSnapHelper; this view turns
// its scroll events into OnPageChangeCallback calls and applies the PageTransformer.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mPagerSnapHelper;
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver mCurrentItemDataSetChangeObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataSetChanged();
        }
    };
    private PageTransformer mPageTransformer;
    private int mCurrentItem;
    private int mPendingCurrentItem = RecyclerView.NO_POSITION;
    private int mLastSelected = RecyclerView.NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mUserInputEnabled = true;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mFakeDragging;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mRecyclerView = new RecyclerViewImpl(context);
        mRecyclerView.setId(View.generateViewId());
        mRecyclerView.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        mLayoutManager = new LinearLayoutManagerImpl(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        int orientation = ORIENTATION_HORIZONTAL;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeNameResource(i) == android.R.attr.orientation) {
                    orientation = attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL);
                }
            }
        }
        mLayoutManager.setOrientation(orientation);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new ScrollEventAdapter());
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
    }

    // ---------------------------------------------------------------- adapter

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter current = mRecyclerView.getAdapter();
        if (current != null) {
            current.unregisterAdapterDataObserver(mCurrentItemDataSetChangeObserver);
        }
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        mLastSelected = RecyclerView.NO_POSITION;
        if (adapter != null) {
            if (mPendingCurrentItem != RecyclerView.NO_POSITION) {
                mCurrentItem = Math.max(0, Math.min(mPendingCurrentItem, adapter.getItemCount() - 1));
                mPendingCurrentItem = RecyclerView.NO_POSITION;
            }
            adapter.registerAdapterDataObserver(mCurrentItemDataSetChangeObserver);
        }
        mLayoutManager.scrollToPositionWithOffset(mCurrentItem, 0);
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    private int itemCount() {
        RecyclerView.Adapter<?> a = mRecyclerView.getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    private void onDataSetChanged() {
        int count = itemCount();
        if (count == 0) {
            mCurrentItem = 0;
            mLastSelected = RecyclerView.NO_POSITION;
            return;
        }
        if (mCurrentItem >= count) {
            setCurrentItemInternal(count - 1, false);
        } else {
            mLayoutManager.scrollToPositionWithOffset(mCurrentItem, 0);
            requestLayout();
        }
    }

    // ---------------------------------------------------------------- current item

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        setCurrentItemInternal(item, smoothScroll);
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (mRecyclerView.getAdapter() == null) {
            if (mPendingCurrentItem != RecyclerView.NO_POSITION || item >= 0) {
                mPendingCurrentItem = Math.max(item, 0);
            }
            return;
        }
        int count = itemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(item, 0);
        item = Math.min(item, count - 1);
        if (item == mCurrentItem && mScrollState == SCROLL_STATE_IDLE && mLastSelected == item) {
            return;
        }
        mCurrentItem = item;
        dispatchSelected(item);
        if (!smoothScroll || getWidth() == 0) {
            mRecyclerView.stopScroll();
            mLayoutManager.scrollToPositionWithOffset(item, 0);
            if (mScrollState != SCROLL_STATE_IDLE) {
                setScrollState(SCROLL_STATE_IDLE);
            }
        } else {
            setScrollState(SCROLL_STATE_SETTLING);
            // This always smooth-scrolls the whole distance. The library first jumps to within
            // three pages of the target when the target is further away, then smooth-scrolls the
            // rest.
            mRecyclerView.smoothScrollToPosition(item);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public int getScrollState() {
        return mScrollState;
    }

    // ---------------------------------------------------------------- settings

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        // The limit is only stored here, because LinearLayoutManagerImpl has no
        // calculateExtraLayoutSpace override. The RecyclerView therefore lays out no extra
        // offscreen pages; the library gives it extra layout space of limit times the page size.
        mOffscreenPageLimit = limit;
        mRecyclerView.requestLayout();
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        // Any item animator set before is dropped and never put back, even if null is passed
        // later. The library saves the animator and restores it when the transformer is cleared.
        if (transformer != null) {
            mRecyclerView.setItemAnimator(null);
        }
        if (transformer == mPageTransformer) {
            return;
        }
        mPageTransformer = transformer;
        requestTransform();
    }

    public void requestTransform() {
        applyTransformer();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
        mRecyclerView.addItemDecoration(decor, index);
    }

    public RecyclerView.ItemDecoration getItemDecorationAt(int index) {
        return mRecyclerView.getItemDecorationAt(index);
    }

    public int getItemDecorationCount() {
        return mRecyclerView.getItemDecorationCount();
    }

    public void invalidateItemDecorations() {
        mRecyclerView.invalidateItemDecorations();
    }

    public void removeItemDecorationAt(int index) {
        mRecyclerView.removeItemDecorationAt(index);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.removeItemDecoration(decor);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mRecyclerView.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView.canScrollVertically(direction);
    }

    // ---------------------------------------------------------------- fake drag

    public boolean beginFakeDrag() {
        if (mFakeDragging || mScrollState == SCROLL_STATE_DRAGGING) {
            return false;
        }
        mRecyclerView.stopScroll();
        mFakeDragging = true;
        setScrollState(SCROLL_STATE_DRAGGING);
        return true;
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        if (!mFakeDragging) {
            return false;
        }
        // Each call is rounded on its own, so a run of offsets under half a pixel scrolls nothing.
        // The library sends fake touch events and carries the rounding remainder over to the next
        // call.
        int offset = Math.round(-offsetPxFloat);
        if (getOrientation() == ORIENTATION_HORIZONTAL) {
            mRecyclerView.scrollBy(offset, 0);
        } else {
            mRecyclerView.scrollBy(0, offset);
        }
        return true;
    }

    public boolean endFakeDrag() {
        if (!mFakeDragging) {
            return false;
        }
        // This settles on the page nearest the scroll offset, whatever the drag speed. The library
        // flings with the velocity of the fake drag and snaps only if the fling does not start.
        mFakeDragging = false;
        int page = pageFromScroll();
        setCurrentItemInternal(page, true);
        return true;
    }

    public boolean isFakeDragging() {
        return mFakeDragging;
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, mRecyclerView.getMeasuredState()),
                resolveSizeAndState(height, heightMeasureSpec,
                        mRecyclerView.getMeasuredState() << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = mRecyclerView.getMeasuredWidth();
        int height = mRecyclerView.getMeasuredHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        mRecyclerView.layout(left, top, left + width, top + height);
        if (changed && itemCount() > 0 && mScrollState == SCROLL_STATE_IDLE) {
            mLayoutManager.scrollToPositionWithOffset(mCurrentItem, 0);
        }
        if (mLastSelected == RecyclerView.NO_POSITION && itemCount() > 0) {
            dispatchScrolled(mCurrentItem, 0f, 0);
            dispatchSelected(mCurrentItem);
        }
        applyTransformer();
    }

    // ---------------------------------------------------------------- scroll events

    private int pageSize() {
        RecyclerView rv = mRecyclerView;
        return getOrientation() == ORIENTATION_HORIZONTAL
                ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
    }

    private int scrollOffset() {
        return getOrientation() == ORIENTATION_HORIZONTAL
                ? mRecyclerView.computeHorizontalScrollOffset() : mRecyclerView.computeVerticalScrollOffset();
    }

    private int pageFromScroll() {
        int size = pageSize();
        if (size <= 0) {
            return mCurrentItem;
        }
        int page = Math.round(scrollOffset() / (float) size);
        return Math.max(0, Math.min(page, Math.max(0, itemCount() - 1)));
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
            c.onPageScrollStateChanged(state);
        }
    }

    private void dispatchSelected(int position) {
        mLastSelected = position;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
            c.onPageSelected(position);
        }
    }

    private void dispatchScrolled(int position, float offset, int offsetPx) {
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
            c.onPageScrolled(position, offset, offsetPx);
        }
    }

    private void applyTransformer() {
        if (mPageTransformer == null) {
            return;
        }
        int size = pageSize();
        if (size <= 0) {
            return;
        }
        boolean horizontal = getOrientation() == ORIENTATION_HORIZONTAL;
        RecyclerView rv = mRecyclerView;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View page = rv.getChildAt(i);
            int start = horizontal ? page.getLeft() - rv.getScrollX() - rv.getPaddingLeft()
                    : page.getTop() - rv.getScrollY() - rv.getPaddingTop();
            mPageTransformer.transformPage(page, start / (float) size);
        }
    }

    /** Turns the RecyclerView's scroll state and offsets into page callbacks. */
    private final class ScrollEventAdapter extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                setScrollState(SCROLL_STATE_DRAGGING);
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                setScrollState(SCROLL_STATE_SETTLING);
            } else if (!mFakeDragging) {
                int size = pageSize();
                if (size > 0 && scrollOffset() % size != 0) {
                    return; // the snap helper is about to settle on a page
                }
                int page = pageFromScroll();
                mCurrentItem = page;
                if (mLastSelected != page) {
                    dispatchSelected(page);
                }
                setScrollState(SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int size = pageSize();
            if (size > 0 && itemCount() > 0) {
                int offset = scrollOffset();
                int position = offset / size;
                int offsetPx = offset - position * size;
                dispatchScrolled(position, offsetPx / (float) size, offsetPx);
            }
            applyTransformer();
        }
    }

    private final class RecyclerViewImpl extends RecyclerView {
        RecyclerViewImpl(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return isUserInputEnabled() && super.onTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return isUserInputEnabled() && super.onInterceptTouchEvent(ev);
        }
    }

    /** Pages fill the pager, as the library requires. */
    private static final class LinearLayoutManagerImpl extends LinearLayoutManager {
        LinearLayoutManagerImpl(Context context) {
            super(context);
        }

        /**
         * Pages are forced to MATCH_PARENT here through these layout-param overrides, so a page
         * with another size is silently resized. The library instead throws IllegalStateException
         * when an attached page does not fill the pager.
         */
        @Override
        public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
            return lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                    && lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            RecyclerView.LayoutParams out = super.generateLayoutParams(lp);
            out.width = ViewGroup.LayoutParams.MATCH_PARENT;
            out.height = ViewGroup.LayoutParams.MATCH_PARENT;
            return out;
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Called with each page's position relative to the current one (0 = in place, -1 = one page before). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
