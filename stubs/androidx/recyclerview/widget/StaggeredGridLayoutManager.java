// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (recyclerview is not
// served here). Each item goes into the shortest span; full-span items take a whole line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    @Deprecated
    public static final int GAP_HANDLING_LAZY = 1;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    private int mSpanCount = -1;
    private int mOrientation;
    private boolean mReverseLayout;
    private int mGapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;

    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Properties properties = getProperties(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(properties.orientation);
        setSpanCount(properties.spanCount);
        setReverseLayout(properties.reverseLayout);
    }

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mOrientation = orientation;
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        if (spanCount != mSpanCount) {
            mSpanCount = spanCount;
            requestLayout();
        }
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation.");
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    /**
     * The library throws IllegalArgumentException for any value other than GAP_HANDLING_NONE or
     * GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS. The stub stores any int, and arrange never reads
     * mGapStrategy, so the strategy has no effect on placement.
     */
    public void setGapStrategy(int gapStrategy) {
        mGapStrategy = gapStrategy;
        requestLayout();
    }

    public int getGapStrategy() {
        return mGapStrategy;
    }

    public void invalidateSpanAssignments() {
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    boolean isVerticalForScroll() {
        return mOrientation == VERTICAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (mOrientation == HORIZONTAL) {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.requestScrollToPosition(position, RecyclerView.INVALID_OFFSET);
        }
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            mRecyclerView.requestScrollToPosition(position, offset);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int first = findFirstVisiblePosition();
        // The library also flips this sign when the layout is reversed, while the stub ignores
        // mReverseLayout. In a reversed grid the vector therefore points the opposite way from the
        // library's.
        int direction = targetPosition < first ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    public int[] findFirstVisibleItemPositions(int[] into) {
        return findPositions(into, true, false);
    }

    public int[] findFirstCompletelyVisibleItemPositions(int[] into) {
        return findPositions(into, true, true);
    }

    public int[] findLastVisibleItemPositions(int[] into) {
        return findPositions(into, false, false);
    }

    public int[] findLastCompletelyVisibleItemPositions(int[] into) {
        return findPositions(into, false, true);
    }

    private int[] findPositions(int[] into, boolean first, boolean completely) {
        if (into == null) {
            into = new int[mSpanCount];
        } else if (into.length < mSpanCount) {
            throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count."
                    + " Expected:" + mSpanCount + ", array size:" + into.length);
        }
        Arrays.fill(into, RecyclerView.NO_POSITION);
        if (mRecyclerView == null) {
            return into;
        }
        for (RecyclerView.ViewHolder h : mRecyclerView.mHolders) {
            if (!isVisibleInViewport(h.itemView, completely)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) h.itemView.getLayoutParams();
            for (int s = 0; s < mSpanCount; s++) {
                if (lp.mFullSpan || lp.mSpanIndex == s) {
                    if (first ? into[s] == RecyclerView.NO_POSITION : true) {
                        into[s] = h.mPosition;
                    }
                }
            }
        }
        return into;
    }

    // ---------------------------------------------------------------- stand-in placement

    private int lastCross = -1;

    @Override
    void measureAndArrange(RecyclerView rv, int widthSpec, int heightSpec) {
        arrange(rv, -1);
    }

    @Override
    void onFinalSize(RecyclerView rv, int width, int height) {
        boolean vertical = mOrientation == VERTICAL;
        int crossMode = vertical ? mWidthMode : mHeightMode;
        int cross = vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight()
                : height - rv.getPaddingTop() - rv.getPaddingBottom();
        if (crossMode != View.MeasureSpec.EXACTLY && cross != lastCross) {
            int cw = rv.mContentWidth;
            int ch = rv.mContentHeight;
            arrange(rv, cross);
            if (vertical) {
                rv.mContentWidth = cw;
            } else {
                rv.mContentHeight = ch;
            }
        }
        if (mReverseLayout) {
            int total = Math.max(vertical ? rv.mContentHeight : rv.mContentWidth, vertical ? height : width);
            for (RecyclerView.ViewHolder h : rv.mHolders) {
                View v = h.itemView;
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                Rect in = lp.mDecorInsets;
                if (vertical) {
                    int end = h.mTop + v.getMeasuredHeight() + in.bottom + lp.bottomMargin;
                    h.mTop = total - end + in.top + lp.topMargin;
                } else {
                    int end = h.mLeft + v.getMeasuredWidth() + in.right + lp.rightMargin;
                    h.mLeft = total - end + in.left + lp.leftMargin;
                }
            }
        }
    }

    private void arrange(RecyclerView rv, int crossOverride) {
        boolean vertical = mOrientation == VERTICAL;
        int pl = rv.getPaddingLeft();
        int pt = rv.getPaddingTop();
        int crossPadding = vertical ? pl + rv.getPaddingRight() : pt + rv.getPaddingBottom();
        int crossMode = vertical ? mWidthMode : mHeightMode;
        int crossSpec = vertical ? mWidthSpecSize : mHeightSpecSize;
        int totalSpace;
        if (crossOverride >= 0) {
            totalSpace = crossOverride;
        } else if (crossMode != View.MeasureSpec.UNSPECIFIED) {
            totalSpace = Math.max(0, crossSpec - crossPadding);
        } else {
            int maxCell = 0;
            for (RecyclerView.ViewHolder h : rv.mHolders) {
                View v = h.itemView;
                if (v.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                rv.getItemDecorInsetsForChild(v, lp.mDecorInsets);
                measureChildWithMargins(v, 0, 0);
                Rect in = lp.mDecorInsets;
                int slot = vertical
                        ? v.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin
                        : v.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin;
                maxCell = Math.max(maxCell, lp.mFullSpan ? slot / mSpanCount : slot);
            }
            totalSpace = maxCell * mSpanCount;
        }
        lastCross = totalSpace;
        int[] borders = GridLayoutManager.calculateItemBorders(mSpanCount, totalSpace);
        int start = vertical ? pt : pl;
        int[] ends = new int[mSpanCount];
        Arrays.fill(ends, start);
        // On each pass every holder is placed, and its span is chosen afresh from the current span
        // ends. The library lays out only the visible range and remembers each position's span
        // across layouts, so an item there keeps its span until the assignments are invalidated.
        for (RecyclerView.ViewHolder h : rv.mHolders) {
            View v = h.itemView;
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int span = 0;
            int lineStart;
            if (lp.mFullSpan) {
                lineStart = max(ends);
            } else {
                for (int s = 1; s < mSpanCount; s++) {
                    if (ends[s] < ends[span]) {
                        span = s;
                    }
                }
                lineStart = ends[span];
            }
            lp.mSpanIndex = lp.mFullSpan ? 0 : span;
            int cellStart = lp.mFullSpan ? 0 : borders[span];
            int cellSize = lp.mFullSpan ? totalSpace : borders[span + 1] - borders[span];
            if (v.getVisibility() == View.GONE) {
                h.mLeft = vertical ? pl + cellStart : lineStart;
                h.mTop = vertical ? lineStart : pt + cellStart;
                continue;
            }
            rv.getItemDecorInsetsForChild(v, lp.mDecorInsets);
            Rect in = lp.mDecorInsets;
            int hInsets = in.left + in.right + lp.leftMargin + lp.rightMargin;
            int vInsets = in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            int size;
            if (vertical) {
                v.measure(getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, hInsets, lp.width, false),
                        getChildMeasureSpec(mHeightSpecSize, mHeightMode, vInsets, lp.height, true));
                h.mLeft = pl + cellStart + in.left + lp.leftMargin;
                h.mTop = lineStart + in.top + lp.topMargin;
                size = v.getMeasuredHeight() + vInsets;
            } else {
                v.measure(getChildMeasureSpec(mWidthSpecSize, mWidthMode, hInsets, lp.width, true),
                        getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, vInsets, lp.height, false));
                h.mLeft = lineStart + in.left + lp.leftMargin;
                h.mTop = pt + cellStart + in.top + lp.topMargin;
                size = v.getMeasuredWidth() + hInsets;
            }
            if (lp.mFullSpan) {
                Arrays.fill(ends, lineStart + size);
            } else {
                ends[span] = lineStart + size;
            }
        }
        int end = max(ends);
        if (vertical) {
            rv.mContentHeight = end + rv.getPaddingBottom();
            rv.mContentWidth = totalSpace + crossPadding;
        } else {
            rv.mContentWidth = end + rv.getPaddingRight();
            rv.mContentHeight = totalSpace + crossPadding;
        }
    }

    private static int max(int[] values) {
        int m = values[0];
        for (int v : values) {
            m = Math.max(m, v);
        }
        return m;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        boolean mFullSpan;
        int mSpanIndex = INVALID_SPAN_ID;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }

        public boolean isFullSpan() {
            return mFullSpan;
        }

        public final int getSpanIndex() {
            return mSpanIndex;
        }
    }
}
