// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview is not served here).
// Places every item in one row or column; see RecyclerView for how the stand-in scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    boolean mStackFromEnd;
    private boolean mSmoothScrollbarEnabled = true;
    private boolean mRecycleChildrenOnDetach;
    private int mInitialPrefetchItemCount = 2;
    private boolean mScrolledToReverseStart;

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Properties properties = getProperties(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(properties.orientation);
        setReverseLayout(properties.reverseLayout);
        setStackFromEnd(properties.stackFromEnd);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Unlike the library, this stub does not first assert that it is outside a layout or scroll
     * pass, so calling it during one never throws IllegalStateException; only a value other than
     * HORIZONTAL or VERTICAL throws.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        if (reverseLayout != mReverseLayout) {
            mReverseLayout = reverseLayout;
            mScrolledToReverseStart = false;
            requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd != mStackFromEnd) {
            mStackFromEnd = stackFromEnd;
            requestLayout();
        }
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
        mSmoothScrollbarEnabled = enabled;
    }

    public boolean isSmoothScrollbarEnabled() {
        return mSmoothScrollbarEnabled;
    }

    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
        mRecycleChildrenOnDetach = recycleChildrenOnDetach;
    }

    public boolean getRecycleChildrenOnDetach() {
        return mRecycleChildrenOnDetach;
    }

    public void setInitialPrefetchItemCount(int itemCount) {
        mInitialPrefetchItemCount = itemCount;
    }

    public int getInitialPrefetchItemCount() {
        return mInitialPrefetchItemCount;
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
        if (getChildCount() == 0) {
            return null;
        }
        int first = findFirstVisibleItemPosition();
        // The sign flips only on mReverseLayout here. The library also flips it for a horizontal
        // list laid out right to left, so under RTL the stub's vector points the other way.
        int direction = targetPosition < first != mReverseLayout ? -1 : 1;
        if (mOrientation == HORIZONTAL) {
            return new PointF(direction, 0);
        }
        return new PointF(0, direction);
    }

    public int findFirstVisibleItemPosition() {
        return findFirstVisiblePosition();
    }

    public int findLastVisibleItemPosition() {
        return findLastVisiblePosition();
    }

    public int findFirstCompletelyVisibleItemPosition() {
        if (mRecyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = 0; i < mRecyclerView.mHolders.size(); i++) {
            if (isVisibleInViewport(mRecyclerView.mHolders.get(i).itemView, true)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastCompletelyVisibleItemPosition() {
        if (mRecyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = mRecyclerView.mHolders.size() - 1; i >= 0; i--) {
            if (isVisibleInViewport(mRecyclerView.mHolders.get(i).itemView, true)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    // ---------------------------------------------------------------- stand-in placement

    @Override
    void measureAndArrange(RecyclerView rv, int widthSpec, int heightSpec) {
        // Every holder in mHolders is measured and then placed by arrangeLine. The library's
        // manager lays out only enough children to fill the viewport and recycles the rest.
        for (RecyclerView.ViewHolder h : rv.mHolders) {
            View v = h.itemView;
            if (v.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            rv.getItemDecorInsetsForChild(v, lp.mDecorInsets);
            measureChildWithMargins(v, 0, 0);
        }
        arrangeLine(rv);
    }

    @Override
    void onFinalSize(RecyclerView rv, int width, int height) {
        boolean vertical = mOrientation == VERTICAL;
        int crossMode = vertical ? mWidthMode : mHeightMode;
        if (crossMode != View.MeasureSpec.EXACTLY) {
            int cross = vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight()
                    : height - rv.getPaddingTop() - rv.getPaddingBottom();
            boolean remeasured = false;
            for (RecyclerView.ViewHolder h : rv.mHolders) {
                View v = h.itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                if (v.getVisibility() == View.GONE || (vertical ? lp.width : lp.height) != ViewGroup.LayoutParams.MATCH_PARENT) {
                    continue;
                }
                Rect in = lp.mDecorInsets;
                if (vertical) {
                    int w = Math.max(0, cross - lp.leftMargin - lp.rightMargin - in.left - in.right);
                    if (v.getMeasuredWidth() != w) {
                        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                                getChildMeasureSpec(mHeightSpecSize, mHeightMode,
                                        rv.getPaddingTop() + rv.getPaddingBottom() + lp.topMargin + lp.bottomMargin + in.top + in.bottom,
                                        lp.height, true));
                        remeasured = true;
                    }
                } else {
                    int hh = Math.max(0, cross - lp.topMargin - lp.bottomMargin - in.top - in.bottom);
                    if (v.getMeasuredHeight() != hh) {
                        v.measure(getChildMeasureSpec(mWidthSpecSize, mWidthMode,
                                        rv.getPaddingLeft() + rv.getPaddingRight() + lp.leftMargin + lp.rightMargin + in.left + in.right,
                                        lp.width, true),
                                View.MeasureSpec.makeMeasureSpec(hh, View.MeasureSpec.EXACTLY));
                        remeasured = true;
                    }
                }
            }
            if (remeasured) {
                int cw = rv.mContentWidth;
                int ch = rv.mContentHeight;
                arrangeLine(rv);
                if (vertical) {
                    rv.mContentWidth = cw;
                } else {
                    rv.mContentHeight = ch;
                }
            }
        }
        applyReverseAndStack(rv, width, height);
    }

    /** Places the measured children one after another along the orientation. */
    private void arrangeLine(RecyclerView rv) {
        boolean vertical = mOrientation == VERTICAL;
        int pl = rv.getPaddingLeft();
        int pt = rv.getPaddingTop();
        int main = vertical ? pt : pl;
        int crossMax = 0;
        for (RecyclerView.ViewHolder h : rv.mHolders) {
            View v = h.itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            if (v.getVisibility() == View.GONE) {
                h.mLeft = vertical ? pl : main;
                h.mTop = vertical ? main : pt;
                continue;
            }
            Rect in = lp.mDecorInsets;
            int slotW = v.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin;
            int slotH = v.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            if (vertical) {
                h.mLeft = pl + in.left + lp.leftMargin;
                h.mTop = main + in.top + lp.topMargin;
                main += slotH;
                crossMax = Math.max(crossMax, slotW);
            } else {
                h.mLeft = main + in.left + lp.leftMargin;
                h.mTop = pt + in.top + lp.topMargin;
                main += slotW;
                crossMax = Math.max(crossMax, slotH);
            }
        }
        if (vertical) {
            rv.mContentHeight = main + rv.getPaddingBottom();
            rv.mContentWidth = crossMax + pl + rv.getPaddingRight();
        } else {
            rv.mContentWidth = main + rv.getPaddingRight();
            rv.mContentHeight = crossMax + pt + rv.getPaddingBottom();
        }
    }

    /** Mirrors the line for reverseLayout, or pushes it to the end for stackFromEnd. */
    void applyReverseAndStack(RecyclerView rv, int width, int height) {
        boolean vertical = mOrientation == VERTICAL;
        int content = vertical ? rv.mContentHeight : rv.mContentWidth;
        int viewport = vertical ? height : width;
        int total = Math.max(content, viewport);
        if (mReverseLayout) {
            for (RecyclerView.ViewHolder h : rv.mHolders) {
                View v = h.itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                Rect in = lp.mDecorInsets;
                if (vertical) {
                    int slotEnd = h.mTop + v.getMeasuredHeight() + in.bottom + lp.bottomMargin;
                    h.mTop = total - slotEnd + in.top + lp.topMargin;
                } else {
                    int slotEnd = h.mLeft + v.getMeasuredWidth() + in.right + lp.rightMargin;
                    h.mLeft = total - slotEnd + in.left + lp.leftMargin;
                }
            }
            if (vertical) {
                rv.mContentHeight = total;
            } else {
                rv.mContentWidth = total;
            }
        } else if (mStackFromEnd && content < viewport) {
            int shift = viewport - content;
            for (RecyclerView.ViewHolder h : rv.mHolders) {
                if (vertical) {
                    h.mTop += shift;
                } else {
                    h.mLeft += shift;
                }
            }
            if (vertical) {
                rv.mContentHeight = viewport;
            } else {
                rv.mContentWidth = viewport;
            }
        }
    }

    @Override
    void placeChildren(RecyclerView rv, int width, int height) {
        super.placeChildren(rv, width, height);
        if (mReverseLayout && !mScrolledToReverseStart && !rv.mHolders.isEmpty()) {
            mScrolledToReverseStart = true;
            if (mOrientation == VERTICAL) {
                rv.scrollToInternal(rv.getScrollX(), rv.maxScrollY());
            } else {
                rv.scrollToInternal(rv.maxScrollX(), rv.getScrollY());
            }
        }
    }
}
