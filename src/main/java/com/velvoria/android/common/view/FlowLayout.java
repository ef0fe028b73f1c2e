/*
 * Arranges child views in rows that wrap when the next child would not fit in the available width.
 * onMeasure measures each visible child, groups the children into rows and records each row's
 * height and width in three parallel lists. onLayout then reads those lists to place the children,
 * so a layout pass depends on the measure pass before it. Row alignment comes from the gravity
 * attribute, which is mirrored under right-to-left locales, and setMaxLine limits how many rows
 * are built.
 */
package com.velvoria.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.hs.niujuke.android.R;

public class FlowLayout extends ViewGroup {
    /**
     * rows, rowHeights and rowWidths are parallel lists, so index i of each describes the same
     * row; the heights and widths include child margins.
     */
    public List<List<View>> rows = new ArrayList<List<View>>();

    public List<Integer> rowHeights = new ArrayList<Integer>();
    public List<Integer> rowWidths = new ArrayList<Integer>();

    /**
     * Scratch row that onMeasure fills; onLayout also reassigns it while iterating, so it carries
     * no meaning between passes.
     */
    public List<View> currentRow = new ArrayList<View>();
    /**
     * Zero or below, -1 by default, means no row limit, because onMeasure checks the limit only
     * when the value is above zero.
     */
    public int maxLine = -1;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * -1:居左 0:居中 1:居右
     */
    public int gravity;

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // Falls back to left alignment (-1) when the attribute is absent.
        gravity = array.getInt(R.styleable.FlowLayout_gravity, -1);
        // 从右到左的语言环境下调整对齐方向
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            // getLayoutDirectionFromLocale returns 1 for right-to-left, so left and right swap
            // there while center (0) is kept.
            if (gravity == -1) {
                gravity = 1;
            } else if (gravity == 1) {
                gravity = -1;
            }
        }

        // The TypedArray is released once gravity has been read and must not be used after this.
        array.recycle();
    }

    /**
     * Children get MarginLayoutParams because both onMeasure and onLayout cast each child's params
     * to that type to read margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Counts the rows built by the last measure pass; it is 1 even with no visible children, since
     * the final row is always appended.
     */
    public int getTotalLine() {
        return rows.size();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e("cys", "onLayout");
        int width = getWidth();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            currentRow = rows.get(i);
            int lineHeight = rowHeights.get(i);
            int lineWidth = rowWidths.get(i);
            // Picks the row's starting x. With width 300, padding 10 on each side and a 200-wide
            // row, center gives (300-200)/2+10 = 60 and right gives 300-(200+10)-10 = 80.
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    left = width - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    // Reverses a copy, so the first child lands at the right end while the stored
                    // row keeps its order for later layout passes.
                    currentRow = new ArrayList<View>(currentRow);
                    Collections.reverse(currentRow);
                    break;
            }
            for (int j = 0; j < currentRow.size(); j++) {
                View child = currentRow.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Offsets each child by its own left and top margins; the cursor then advances by
                // the full width plus both margins, matching how onMeasure summed rowWidths.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Stacks rows by the tallest child height (margins included) recorded for the row.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rebuilds the lists on every measure, so the next layout always uses the latest row
        // split.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();


        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int cCount = getChildCount();
        Log.e("cys", "cCount:" + cCount);
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Tests overflow against the width left after padding; lineWidth is 0 at the start of
            // a row, so triggering this on an empty row means the child alone is wider than that
            // space.
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // 达到最大行数后不再换行
                if (maxLine > 0 && rows.size() + 1 >= maxLine) {
                    // The row limit is reached here: rows.size() counts completed rows, so with
                    // maxLine 2 the break comes on the second overflow. An oversized child on an
                    // empty row is still kept, and the children after the break join no row, so
                    // onLayout never positions them.
                    if (currentRow.size() == 0) {
                        currentRow.add(child);
                        lineHeight = Math.max(lineHeight, childHeight);
                        lineWidth = Math.max(lineWidth, childWidth);
                    }
                    break;
                }
                boolean childOnOwnRow;
                // An empty row means this single child is too wide; it takes a row of its own, and
                // continue skips adding it again below.
                if (currentRow.size() == 0) {
                    // 单个子 View 超出可用宽度时独占一行
                    if (i == 0) {
                        height = childHeight;
                    } else {
                        height += Math.max(childHeight, childHeight);
                    }
                    currentRow.add(child);
                    lineHeight = childHeight;
                    lineWidth = childWidth;
                    width = lineWidth;
                    childOnOwnRow = true;
                } else {
                    // Closes the current row, and the child falls through to start the next row.
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    childOnOwnRow = false;
                }
                rowHeights.add(lineHeight);
                rowWidths.add(lineWidth);
                rows.add(currentRow);
                currentRow = new ArrayList<View>();
                lineWidth = 0;
                lineHeight = 0;
                if (childOnOwnRow) {
                    continue;
                }
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            currentRow.add(child);
        }
        // Always appends the last row, even when it is empty.
        width = Math.max(lineWidth, width);
        height += lineHeight;
        rowHeights.add(lineHeight);
        rowWidths.add(lineWidth);
        rows.add(currentRow);
        // With an EXACTLY spec the given size is used; other modes use the content size plus
        // padding.
        setMeasuredDimension(
                (widthMode == MeasureSpec.EXACTLY) ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 设置最大行数
     *
     * @param maxLine
     */
    public void setMaxLine(int maxLine) {
        // The value is read only in onMeasure, so it applies from the next measure pass.
        this.maxLine = maxLine;
    }
}
