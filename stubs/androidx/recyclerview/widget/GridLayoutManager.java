// Stand-in for androidx.recyclerview.widget.GridLayoutManager (recyclerview is not served here).
// Places the items in rows (or columns) of spanCount cells; SpanSizeLookup gives each item's span.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays out the view holders in one pass, filling each line in order from getSpanSize alone. Unlike
 * the library, it never consults the lookup's getSpanIndex, getSpanGroupIndex or their caches, so
 * overriding these does not change where items go.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;

    int mSpanCount = DEFAULT_SPAN_COUNT;
    SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();
    private boolean mUsingSpansToEstimateScrollBarDimensions;

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Properties properties = getProperties(context, attrs, defStyleAttr, defStyleRes);
        setSpanCount(properties.spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    @Override
    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd) {
            throw new UnsupportedOperationException("GridLayoutManager does not support stack from end."
                    + " Consider using reverse layout");
        }
        super.setStackFromEnd(false);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) {
            return;
        }
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        mSpanSizeLookup.invalidateSpanIndexCache();
        requestLayout();
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    /**
     * The flag is only stored and read back here, whereas the library uses it to size the scroll
     * bar from span groups.
     */
    public void setUsingSpansToEstimateScrollbarDimensions(boolean useSpansToEstimateScrollBarDimensions) {
        mUsingSpansToEstimateScrollBarDimensions = useSpansToEstimateScrollBarDimensions;
    }

    public boolean isUsingSpansToEstimateScrollbarDimensions() {
        return mUsingSpansToEstimateScrollBarDimensions;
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

    /**
     * Always false here, whereas the library supports predictive animations except while a saved
     * state or span count change is pending.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    /** Cell edges for totalSpace split into spanCount cells, spreading the remainder. */
    static int[] calculateItemBorders(int spanCount, int totalSpace) {
        int[] borders = new int[spanCount + 1];
        int consumedPixels = 0;
        int sizePerSpan = totalSpace / spanCount;
        int sizePerSpanRemainder = totalSpace % spanCount;
        int additionalSize = 0;
        for (int i = 1; i <= spanCount; i++) {
            int itemSize = sizePerSpan;
            additionalSize += sizePerSpanRemainder;
            if (additionalSize > 0 && (spanCount - additionalSize) < sizePerSpanRemainder) {
                itemSize += 1;
                additionalSize -= spanCount;
            }
            consumedPixels += itemSize;
            borders[i] = consumedPixels;
        }
        return borders;
    }

    /**
     * A span size above the span count is clamped here, where the library throws
     * IllegalArgumentException. A size below 1 becomes 1.
     */
    private int spanSizeOf(int position) {
        int s = mSpanSizeLookup.getSpanSize(position);
        return Math.max(1, Math.min(s, mSpanCount));
    }

    @Override
    void measureAndArrange(RecyclerView rv, int widthSpec, int heightSpec) {
        arrangeGrid(rv, -1);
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
            arrangeGrid(rv, cross);
            if (vertical) {
                rv.mContentWidth = cw;
            } else {
                rv.mContentHeight = ch;
            }
        }
        applyReverseAndStack(rv, width, height);
    }

    private int lastCross;

    /** Measures and places the items cell by cell; crossOverride >= 0 fixes the cross size. */
    private void arrangeGrid(RecyclerView rv, int crossOverride) {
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
                maxCell = Math.max(maxCell, (int) Math.ceil(slot / (double) spanSizeOf(h.mPosition)));
            }
            totalSpace = maxCell * mSpanCount;
        }
        lastCross = totalSpace;
        int[] borders = calculateItemBorders(mSpanCount, totalSpace);
        int lineStart = vertical ? pt : pl;
        int lineSize = 0;
        int spanIndex = 0;
        int group = 0;
        ArrayList<RecyclerView.ViewHolder> line = new ArrayList<>();
        for (RecyclerView.ViewHolder h : rv.mHolders) {
            View v = h.itemView;
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int spanSize = spanSizeOf(h.mPosition);
            if (spanIndex + spanSize > mSpanCount) {
                finishLine(line, lineSize, vertical);
                lineStart += lineSize;
                lineSize = 0;
                spanIndex = 0;
                group++;
            }
            lp.mSpanIndex = spanIndex;
            lp.mSpanSize = spanSize;
            lp.mSpanGroupIndex = group;
            int cellStart = borders[spanIndex];
            int cellSize = borders[spanIndex + spanSize] - cellStart;
            spanIndex += spanSize;
            if (v.getVisibility() == View.GONE) {
                h.mLeft = vertical ? pl + cellStart : lineStart;
                h.mTop = vertical ? lineStart : pt + cellStart;
                continue;
            }
            rv.getItemDecorInsetsForChild(v, lp.mDecorInsets);
            Rect in = lp.mDecorInsets;
            int hInsets = in.left + in.right + lp.leftMargin + lp.rightMargin;
            int vInsets = in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            int ws;
            int hs;
            if (vertical) {
                ws = getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, hInsets, lp.width, false);
                hs = getChildMeasureSpec(mHeightSpecSize, mHeightMode, vInsets, lp.height, true);
            } else {
                ws = getChildMeasureSpec(mWidthSpecSize, mWidthMode, hInsets, lp.width, true);
                hs = getChildMeasureSpec(cellSize, View.MeasureSpec.EXACTLY, vInsets, lp.height, false);
            }
            v.measure(ws, hs);
            if (vertical) {
                h.mLeft = pl + cellStart + in.left + lp.leftMargin;
                h.mTop = lineStart + in.top + lp.topMargin;
                lineSize = Math.max(lineSize, v.getMeasuredHeight() + vInsets);
            } else {
                h.mLeft = lineStart + in.left + lp.leftMargin;
                h.mTop = pt + cellStart + in.top + lp.topMargin;
                lineSize = Math.max(lineSize, v.getMeasuredWidth() + hInsets);
            }
            line.add(h);
        }
        finishLine(line, lineSize, vertical);
        lineStart += lineSize;
        if (vertical) {
            rv.mContentHeight = lineStart + rv.getPaddingBottom();
            rv.mContentWidth = totalSpace + crossPadding;
        } else {
            rv.mContentWidth = lineStart + rv.getPaddingRight();
            rv.mContentHeight = totalSpace + crossPadding;
        }
    }

    /** Items of a line whose size along the scroll is MATCH_PARENT take the line's size. */
    private static void finishLine(ArrayList<RecyclerView.ViewHolder> line, int lineSize, boolean vertical) {
        for (RecyclerView.ViewHolder h : line) {
            View v = h.itemView;
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            Rect in = lp.mDecorInsets;
            if (vertical && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                int size = Math.max(0, lineSize - in.top - in.bottom - lp.topMargin - lp.bottomMargin);
                v.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            } else if (!vertical && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                int size = Math.max(0, lineSize - in.left - in.right - lp.leftMargin - lp.rightMargin);
                v.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
        }
        line.clear();
    }

    /** Gives the number of spans each item takes. */
    public abstract static class SpanSizeLookup {
        final SparseIntArray mSpanIndexCache = new SparseIntArray();
        final SparseIntArray mSpanGroupIndexCache = new SparseIntArray();
        private boolean mCacheSpanIndices;
        private boolean mCacheSpanGroupIndices;

        public abstract int getSpanSize(int position);

        /**
         * The cache flags are stored, but getSpanIndex and getSpanGroupIndex below never fill or
         * read the caches. The library does use them when they are enabled.
         */
        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
            if (!cacheSpanIndices) {
                mSpanGroupIndexCache.clear();
            }
            mCacheSpanIndices = cacheSpanIndices;
        }

        public void setSpanGroupIndexCacheEnabled(boolean cacheSpanGroupIndices) {
            if (!cacheSpanGroupIndices) {
                mSpanGroupIndexCache.clear();
            }
            mCacheSpanGroupIndices = cacheSpanGroupIndices;
        }

        public void invalidateSpanIndexCache() {
            mSpanIndexCache.clear();
        }

        public void invalidateSpanGroupIndexCache() {
            mSpanGroupIndexCache.clear();
        }

        public boolean isSpanIndexCacheEnabled() {
            return mCacheSpanIndices;
        }

        public boolean isSpanGroupIndexCacheEnabled() {
            return mCacheSpanGroupIndices;
        }

        public int getSpanIndex(int position, int spanCount) {
            int positionSpanSize = getSpanSize(position);
            if (positionSpanSize == spanCount) {
                return 0;
            }
            int span = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                } else if (span > spanCount) {
                    span = size;
                }
            }
            if (span + positionSpanSize <= spanCount) {
                return span;
            }
            return 0;
        }

        public int getSpanGroupIndex(int adapterPosition, int spanCount) {
            int span = 0;
            int group = 0;
            int positionSpanSize = getSpanSize(adapterPosition);
            for (int i = 0; i < adapterPosition; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                    group++;
                } else if (span > spanCount) {
                    span = size;
                    group++;
                }
            }
            if (span + positionSpanSize > spanCount) {
                group++;
            }
            return group;
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        int mSpanSize = 0;
        int mSpanGroupIndex = INVALID_SPAN_ID;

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

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }
}
