// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: constraintlayout is served only
// from Google's repository, which is not reachable here. Written from the app's callers on
// Android's own ViewGroup, with a small solver of its own: each side of a child is anchored to
// the parent or a sibling (with margins, gone margins and bias), 0dp sizes fill their anchors
// (spread, wrap, percent, ratio), chains (spread, spread inside, packed, weights), baselines,
// guidelines, barriers and groups. Constraint attributes are read by name from the layout XML;
// layouts (left to right only) are placed in one pass per axis, without the library's optimiser.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstraintLayout extends ViewGroup {
    public static final String VERSION = "ConstraintLayout-2.1.4-stand-in";
    public static final int DESIGN_INFO_ID = 0;

    private static final int H = 0;
    private static final int V = 1;
    private static final int LARGE = 1 << 20;

    private final SparseArray<View> mChildrenByIds = new SparseArray<>();
    private ConstraintSet mConstraintSet;
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxWidth = Integer.MAX_VALUE;
    private int mMaxHeight = Integer.MAX_VALUE;
    private int mOptimizationLevel = 257;

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only android:minWidth, minHeight, maxWidth and maxHeight are read here; the library also
        // reads its own attributes such as constraintSet and layout_optimizationLevel, which this
        // stub ignores.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int res = attrs.getAttributeNameResource(i);
                if (res == android.R.attr.minWidth) {
                    mMinWidth = CLAttrs.dimension(context, attrs, i, 0);
                } else if (res == android.R.attr.minHeight) {
                    mMinHeight = CLAttrs.dimension(context, attrs, i, 0);
                } else if (res == android.R.attr.maxWidth) {
                    mMaxWidth = CLAttrs.dimension(context, attrs, i, Integer.MAX_VALUE);
                } else if (res == android.R.attr.maxHeight) {
                    mMaxHeight = CLAttrs.dimension(context, attrs, i, Integer.MAX_VALUE);
                }
            }
        }
    }

    // ---------------------------------------------------------------- public API

    public void setConstraintSet(ConstraintSet set) {
        // The set is only stored: no step of this stub's measuring reads it, whereas the library
        // applies it to the children's constraints on its next measure.
        mConstraintSet = set;
    }

    public View getViewById(int id) {
        // On a cache miss this falls back to findViewById, which can return a deeper descendant
        // (cached only if it is a direct child); the library's getViewById reads only its own map
        // and gives null there.
        View v = mChildrenByIds.get(id);
        if (v == null) {
            v = findViewById(id);
            if (v != null && v.getParent() == this) {
                mChildrenByIds.put(id, v);
            }
        }
        return v;
    }

    public void setMinWidth(int value) {
        mMinWidth = value;
        requestLayout();
    }

    public void setMinHeight(int value) {
        mMinHeight = value;
        requestLayout();
    }

    public int getMinWidth() {
        return mMinWidth;
    }

    public int getMinHeight() {
        return mMinHeight;
    }

    public void setMaxWidth(int value) {
        mMaxWidth = value;
        requestLayout();
    }

    public void setMaxHeight(int value) {
        mMaxHeight = value;
        requestLayout();
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setOptimizationLevel(int level) {
        // Stored and returned only; this stub's solver never reads the level, while the library
        // passes it on to its solver.
        mOptimizationLevel = level;
    }

    public int getOptimizationLevel() {
        return mOptimizationLevel;
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view.getId() != View.NO_ID) {
            mChildrenByIds.put(view.getId(), view);
        }
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        mChildrenByIds.remove(view.getId());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    // ---------------------------------------------------------------- solver

    /** One child's state in the solver, per axis (0 = horizontal, 1 = vertical). */
    private static final class Node {
        final View view;
        final LayoutParams lp;
        final boolean gone;
        final int[] start = new int[2];
        final int[] size = new int[2];
        final boolean[] resolved = new boolean[2];
        final boolean[] sized = new boolean[2];
        Node next;
        Node prev;

        Node(View view) {
            this.view = view;
            this.lp = (LayoutParams) view.getLayoutParams();
            this.gone = view.getVisibility() == View.GONE && !(view instanceof Guideline);
        }

        int end(int axis) {
            return start[axis] + size[axis];
        }
    }

    private final ArrayList<Node> mNodes = new ArrayList<>();
    private final HashMap<Integer, Node> mNodeById = new HashMap<>();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring runs this stub's own per-axis solver and never calls any ConstraintHelper's
        // updatePreLayout, which the library calls on its helpers before solving.
        applyGroups();
        mNodes.clear();
        mNodeById.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                child.setLayoutParams(generateLayoutParams(child.getLayoutParams()));
            }
            Node n = new Node(child);
            mNodes.add(n);
            if (child.getId() != View.NO_ID) {
                mNodeById.put(child.getId(), n);
            }
        }
        linkChains(H);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();

        // horizontal: children widths and lefts
        int width;
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else {
            int avail = wMode == MeasureSpec.AT_MOST ? wSize - padH : LARGE;
            int needed = solveAxis(H, true, avail, hMode, hSize - padV) + padH;
            needed = Math.max(needed, Math.max(mMinWidth, getSuggestedMinimumWidth()));
            needed = Math.min(needed, mMaxWidth);
            width = wMode == MeasureSpec.AT_MOST ? Math.min(needed, wSize) : needed;
        }
        solveAxis(H, false, Math.max(0, width - padH), hMode, hSize - padV);

        // vertical: heights (text wraps at the final width) and tops
        linkChains(V);
        for (Node n : mNodes) {
            n.resolved[V] = false;
            n.sized[V] = false;
        }
        int height;
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else {
            int avail = hMode == MeasureSpec.AT_MOST ? hSize - padV : LARGE;
            int needed = solveAxis(V, true, avail, hMode, hSize - padV) + padV;
            needed = Math.max(needed, Math.max(mMinHeight, getSuggestedMinimumHeight()));
            needed = Math.min(needed, mMaxHeight);
            height = hMode == MeasureSpec.AT_MOST ? Math.min(needed, hSize) : needed;
        }
        solveAxis(V, false, Math.max(0, height - padV), hMode, hSize - padV);

        // final sizes
        int childState = 0;
        for (Node n : mNodes) {
            View v = n.view;
            if (n.gone) {
                continue;
            }
            int w = Math.max(0, n.size[H]);
            int h = Math.max(0, n.size[V]);
            if (v.getMeasuredWidth() != w || v.getMeasuredHeight() != h || v.isLayoutRequested()) {
                v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
            childState = combineMeasuredStates(childState, v.getMeasuredState());
            n.lp.mLeft = n.start[H];
            n.lp.mTop = n.start[V];
        }
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, childState),
                resolveSizeAndState(height, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No helper gets an updatePostLayout call after the children are placed, and gone helpers
        // other than Guideline are skipped; the library lays out helpers and calls
        // updatePostLayout on each ConstraintHelper here.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE && !(child instanceof Guideline)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.mLeft, lp.mTop, lp.mLeft + child.getMeasuredWidth(), lp.mTop + child.getMeasuredHeight());
        }
    }

    private void applyGroups() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Group) {
                ((Group) child).applyToReferenced(this);
            }
        }
    }

    // ---- per-axis accessors

    private static int dim(LayoutParams lp, int axis) {
        return axis == H ? lp.width : lp.height;
    }

    private static int marginStart(LayoutParams lp, int axis) {
        return axis == H ? lp.getMarginStart() : lp.topMargin;
    }

    private static int marginEnd(LayoutParams lp, int axis) {
        return axis == H ? lp.getMarginEnd() : lp.bottomMargin;
    }

    private static int goneMarginStart(LayoutParams lp, int axis) {
        if (axis == H) {
            return lp.goneStartMargin != LayoutParams.GONE_UNSET ? lp.goneStartMargin : lp.goneLeftMargin;
        }
        return lp.goneTopMargin;
    }

    private static int goneMarginEnd(LayoutParams lp, int axis) {
        if (axis == H) {
            return lp.goneEndMargin != LayoutParams.GONE_UNSET ? lp.goneEndMargin : lp.goneRightMargin;
        }
        return lp.goneBottomMargin;
    }

    private static float bias(LayoutParams lp, int axis) {
        return axis == H ? lp.horizontalBias : lp.verticalBias;
    }

    /** {targetId, side} of the start anchor; side 0 = target start, 1 = target end; null if none. */
    private static int[] startAnchor(LayoutParams lp, int axis) {
        // Start and end count as left and right whatever the layout direction, so right-to-left
        // layouts are not mirrored as the library mirrors them; endAnchor does the same.
        if (axis == H) {
            if (lp.startToStart != LayoutParams.UNSET) {
                return new int[] {lp.startToStart, 0};
            }
            if (lp.startToEnd != LayoutParams.UNSET) {
                return new int[] {lp.startToEnd, 1};
            }
            if (lp.leftToLeft != LayoutParams.UNSET) {
                return new int[] {lp.leftToLeft, 0};
            }
            if (lp.leftToRight != LayoutParams.UNSET) {
                return new int[] {lp.leftToRight, 1};
            }
        } else {
            if (lp.topToTop != LayoutParams.UNSET) {
                return new int[] {lp.topToTop, 0};
            }
            if (lp.topToBottom != LayoutParams.UNSET) {
                return new int[] {lp.topToBottom, 1};
            }
        }
        return null;
    }

    private static int[] endAnchor(LayoutParams lp, int axis) {
        if (axis == H) {
            if (lp.endToEnd != LayoutParams.UNSET) {
                return new int[] {lp.endToEnd, 1};
            }
            if (lp.endToStart != LayoutParams.UNSET) {
                return new int[] {lp.endToStart, 0};
            }
            if (lp.rightToRight != LayoutParams.UNSET) {
                return new int[] {lp.rightToRight, 1};
            }
            if (lp.rightToLeft != LayoutParams.UNSET) {
                return new int[] {lp.rightToLeft, 0};
            }
        } else {
            if (lp.bottomToBottom != LayoutParams.UNSET) {
                return new int[] {lp.bottomToBottom, 1};
            }
            if (lp.bottomToTop != LayoutParams.UNSET) {
                return new int[] {lp.bottomToTop, 0};
            }
        }
        return null;
    }

    private Node nodeFor(int id) {
        return id == LayoutParams.PARENT_ID ? null : mNodeById.get(id);
    }

    /** True when the anchor names the parent or a sibling that is a child of this layout. */
    private boolean validAnchor(int[] a) {
        return a != null && (a[0] == LayoutParams.PARENT_ID || mNodeById.containsKey(a[0]));
    }

    /** Links chain members: A's end anchored to B's start and B's start anchored to A's end. */
    private void linkChains(int axis) {
        for (Node n : mNodes) {
            n.next = null;
            n.prev = null;
        }
        for (Node a : mNodes) {
            if (a.view instanceof ConstraintHelper) {
                continue;
            }
            int[] e = endAnchor(a.lp, axis);
            if (e == null || e[1] != 0 || e[0] == LayoutParams.PARENT_ID) {
                continue;
            }
            Node b = mNodeById.get(e[0]);
            if (b == null || b == a || b.view instanceof ConstraintHelper) {
                continue;
            }
            int[] s = startAnchor(b.lp, axis);
            if (s != null && s[1] == 1 && s[0] == a.view.getId() && b.prev == null) {
                a.next = b;
                b.prev = a;
            }
        }
        // break cycles
        for (Node n : mNodes) {
            Node slow = n;
            Node fast = n;
            while (fast != null && fast.next != null) {
                slow = slow.next;
                fast = fast.next.next;
                if (slow == fast) {
                    slow.prev.next = null;
                    slow.prev = null;
                    break;
                }
            }
        }
    }

    /**
     * Places every child on one axis. With wrap set the parent's far edge is unknown: children
     * are packed from the start and the size they need (without padding) is returned.
     */
    private int solveAxis(int axis, boolean wrap, int inner, int hMode, int hInner) {
        for (Node n : mNodes) {
            n.resolved[axis] = false;
            n.sized[axis] = false;
        }
        int pad = axis == H ? getPaddingLeft() : getPaddingTop();
        boolean progress = true;
        int remaining = mNodes.size();
        while (progress && remaining > 0) {
            progress = false;
            for (Node n : mNodes) {
                if (n.resolved[axis]) {
                    continue;
                }
                boolean done;
                if (n.prev == null && n.next != null) {
                    done = resolveChain(n, axis, wrap, inner, pad, hMode, hInner);
                } else if (n.prev != null) {
                    continue; // placed with its chain head
                } else {
                    done = resolveNode(n, axis, wrap, inner, pad, hMode, hInner, false);
                }
                if (done) {
                    progress = true;
                }
            }
            remaining = 0;
            for (Node n : mNodes) {
                if (!n.resolved[axis]) {
                    remaining++;
                }
            }
        }
        if (remaining > 0) {
            // circular or dangling constraints: place what is left at the start
            for (Node n : mNodes) {
                if (!n.resolved[axis]) {
                    ensureSize(n, axis, wrap, inner, hMode, hInner, -1);
                    n.start[axis] = pad + marginStart(n.lp, axis);
                    n.resolved[axis] = true;
                }
            }
        }
        int needed = 0;
        for (Node n : mNodes) {
            if (n.gone) {
                continue;
            }
            int end = n.end(axis) + marginEnd(n.lp, axis) - pad;
            int[] e = endAnchor(n.lp, axis);
            if (wrap && e != null && e[0] == LayoutParams.PARENT_ID && startAnchor(n.lp, axis) == null) {
                end = n.size[axis] + marginStart(n.lp, axis) + marginEnd(n.lp, axis);
            }
            needed = Math.max(needed, end);
        }
        return needed;
    }

    /** Position of an anchor, or Integer.MIN_VALUE when its target is not placed yet. */
    private int anchorPos(int[] a, int axis, boolean wrap, int inner, int pad) {
        if (a[0] == LayoutParams.PARENT_ID) {
            if (a[1] == 0) {
                return pad;
            }
            return wrap ? Integer.MIN_VALUE : pad + inner;
        }
        Node t = mNodeById.get(a[0]);
        if (t == null || !t.resolved[axis]) {
            return Integer.MIN_VALUE;
        }
        if (t.gone) {
            return t.start[axis];
        }
        return a[1] == 0 ? t.start[axis] : t.end(axis);
    }

    private boolean targetGone(int[] a) {
        if (a == null || a[0] == LayoutParams.PARENT_ID) {
            return false;
        }
        Node t = mNodeById.get(a[0]);
        return t != null && t.gone;
    }

    private int effectiveMarginStart(Node n, int axis, int[] a) {
        if (targetGone(a) && goneMarginStart(n.lp, axis) != LayoutParams.GONE_UNSET) {
            return goneMarginStart(n.lp, axis);
        }
        return marginStart(n.lp, axis);
    }

    private int effectiveMarginEnd(Node n, int axis, int[] a) {
        if (targetGone(a) && goneMarginEnd(n.lp, axis) != LayoutParams.GONE_UNSET) {
            return goneMarginEnd(n.lp, axis);
        }
        return marginEnd(n.lp, axis);
    }

    private boolean resolveNode(Node n, int axis, boolean wrap, int inner, int pad, int hMode, int hInner, boolean force) {
        LayoutParams lp = n.lp;
        if (n.view instanceof Guideline) {
            return resolveGuideline(n, axis, wrap, inner, pad);
        }
        if (n.view instanceof Barrier) {
            return resolveBarrier(n, axis, pad);
        }
        if (n.view instanceof ConstraintHelper) {
            n.size[axis] = 0;
            n.start[axis] = pad;
            n.resolved[axis] = true;
            return true;
        }
        if (n.gone) {
            n.size[axis] = 0;
        }
        // baseline alignment (vertical)
        if (axis == V && lp.baselineToBaseline != LayoutParams.UNSET) {
            Node t = nodeFor(lp.baselineToBaseline);
            if (t != null) {
                if (!t.resolved[V]) {
                    return false;
                }
                ensureSize(n, axis, wrap, inner, hMode, hInner, -1);
                int tb = t.view.getBaseline();
                int nb = n.view.getBaseline();
                if (tb >= 0 && nb >= 0) {
                    // The baseline is matched with no baselineMargin or goneBaselineMargin, and
                    // baselineToTop and baselineToBottom are never consulted; the library applies
                    // all of these.
                    n.start[V] = t.start[V] + tb - nb;
                    n.resolved[V] = true;
                    return true;
                }
            }
        }
        // Circular positioning (circleConstraint, circleRadius, circleAngle) is read into the
        // params, but no step of this solver uses it; the library places such a child on a circle
        // around its target.
        int[] sa = startAnchor(lp, axis);
        int[] ea = endAnchor(lp, axis);
        if (!validAnchor(sa)) {
            sa = null;
        }
        if (!validAnchor(ea)) {
            ea = null;
        }
        int d = dim(lp, axis);
        if (d == ViewGroup.LayoutParams.MATCH_PARENT && !wrap) {
            sa = new int[] {LayoutParams.PARENT_ID, 0};
            ea = new int[] {LayoutParams.PARENT_ID, 1};
        }
        if (wrap) {
            // the far parent edge is unknown: pack from the start
            if (ea != null && ea[0] == LayoutParams.PARENT_ID) {
                if (sa == null) {
                    sa = new int[] {LayoutParams.PARENT_ID, 0};
                }
                ea = null;
            }
        }
        int startPos = sa != null ? anchorPos(sa, axis, wrap, inner, pad) : 0;
        int endPos = ea != null ? anchorPos(ea, axis, wrap, inner, pad) : 0;
        if (startPos == Integer.MIN_VALUE || endPos == Integer.MIN_VALUE) {
            return false;
        }
        int ms = sa != null ? effectiveMarginStart(n, axis, sa) : marginStart(lp, axis);
        int me = ea != null ? effectiveMarginEnd(n, axis, ea) : marginEnd(lp, axis);
        int span = (sa != null && ea != null) ? (endPos - me) - (startPos + ms) : -1;
        ensureSize(n, axis, wrap, inner, hMode, hInner, span);
        int size = n.size[axis];
        if (sa != null && ea != null) {
            n.start[axis] = startPos + ms + Math.round((span - size) * bias(lp, axis));
        } else if (sa != null) {
            n.start[axis] = startPos + ms;
        } else if (ea != null) {
            n.start[axis] = endPos - me - size;
        } else {
            n.start[axis] = pad + ms;
        }
        n.resolved[axis] = true;
        return true;
    }

    /** Works out the node's size on the axis; span >= 0 is the room between its two anchors. */
    private void ensureSize(Node n, int axis, boolean wrap, int inner, int hMode, int hInner, int span) {
        if (n.sized[axis]) {
            return;
        }
        LayoutParams lp = n.lp;
        n.sized[axis] = true;
        if (n.gone || n.view instanceof ConstraintHelper) {
            n.size[axis] = 0;
            return;
        }
        int d = dim(lp, axis);
        int margins = marginStart(lp, axis) + marginEnd(lp, axis);
        int size;
        if (d > 0) {
            size = d;
        } else if (d == ViewGroup.LayoutParams.MATCH_PARENT) {
            size = wrap ? wrapSize(n, axis, inner - margins, hMode, hInner) : Math.max(0, inner - margins);
        } else if (d == 0) {
            size = matchConstraintSize(n, axis, wrap, inner, hMode, hInner, span);
        } else {
            size = wrapSize(n, axis, inner - margins, hMode, hInner);
            if (span >= 0 && (axis == H ? lp.constrainedWidth : lp.constrainedHeight)) {
                size = Math.min(size, span);
            }
        }
        n.size[axis] = Math.max(0, size);
    }

    private int matchConstraintSize(Node n, int axis, boolean wrap, int inner, int hMode, int hInner, int span) {
        LayoutParams lp = n.lp;
        int margins = marginStart(lp, axis) + marginEnd(lp, axis);
        float ratio = lp.ratioFor(axis);
        if (ratio > 0) {
            int other = 1 - axis;
            if (n.sized[other]) {
                return Math.round(n.size[other] * ratio);
            }
            if (dim(lp, other) > 0) {
                return Math.round(dim(lp, other) * ratio);
            }
        }
        int def = axis == H ? lp.matchConstraintDefaultWidth : lp.matchConstraintDefaultHeight;
        int min = axis == H ? lp.matchConstraintMinWidth : lp.matchConstraintMinHeight;
        int max = axis == H ? lp.matchConstraintMaxWidth : lp.matchConstraintMaxHeight;
        int size;
        if (def == LayoutParams.MATCH_CONSTRAINT_PERCENT) {
            float pct = axis == H ? lp.matchConstraintPercentWidth : lp.matchConstraintPercentHeight;
            size = wrap ? wrapSize(n, axis, inner - margins, hMode, hInner) : Math.round(inner * pct);
        } else if (span < 0 || wrap) {
            size = wrapSize(n, axis, (span >= 0 ? span : inner - margins), hMode, hInner);
            if (span >= 0 && !wrap) {
                size = Math.min(size, span);
            }
        } else if (def == LayoutParams.MATCH_CONSTRAINT_WRAP) {
            size = Math.min(wrapSize(n, axis, span, hMode, hInner), span);
        } else {
            size = span;
        }
        if (min > 0) {
            size = Math.max(size, min);
        }
        if (max > 0 && max != Integer.MAX_VALUE) {
            size = Math.min(size, max);
        }
        return Math.max(0, size);
    }

    /** The child's wrap_content size on the axis, given at most avail. */
    private int wrapSize(Node n, int axis, int avail, int hMode, int hInner) {
        View v = n.view;
        LayoutParams lp = n.lp;
        int ws;
        int hs;
        if (axis == H) {
            ws = avail >= LARGE / 2 || avail < 0
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.AT_MOST);
            if (lp.height > 0) {
                hs = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (hMode == MeasureSpec.UNSPECIFIED) {
                hs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                hs = MeasureSpec.makeMeasureSpec(Math.max(0, hInner - lp.topMargin - lp.bottomMargin), MeasureSpec.AT_MOST);
            }
            v.measure(ws, hs);
            return v.getMeasuredWidth();
        }
        ws = MeasureSpec.makeMeasureSpec(Math.max(0, n.size[H]), MeasureSpec.EXACTLY);
        hs = avail >= LARGE / 2 || avail < 0
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.AT_MOST);
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT || lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            v.measure(ws, hs);
        } else {
            v.measure(ws, MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        }
        return v.getMeasuredHeight();
    }

    private boolean resolveGuideline(Node n, int axis, boolean wrap, int inner, int pad) {
        LayoutParams lp = n.lp;
        n.size[axis] = 0;
        n.sized[axis] = true;
        boolean mine = (lp.orientation == LayoutParams.VERTICAL) == (axis == H);
        if (!mine) {
            n.start[axis] = pad;
        } else if (lp.guideBegin != LayoutParams.UNSET) {
            n.start[axis] = pad + lp.guideBegin;
        } else if (lp.guideEnd != LayoutParams.UNSET) {
            if (wrap) {
                return false;
            }
            n.start[axis] = pad + inner - lp.guideEnd;
        } else if (lp.guidePercent != LayoutParams.UNSET) {
            n.start[axis] = pad + (wrap ? 0 : Math.round(inner * lp.guidePercent));
        } else {
            n.start[axis] = pad;
        }
        n.resolved[axis] = true;
        return true;
    }

    private boolean resolveBarrier(Node n, int axis, int pad) {
        Barrier b = (Barrier) n.view;
        int type = b.getType();
        boolean horizontalBarrier = type == Barrier.LEFT || type == Barrier.RIGHT || type == Barrier.START || type == Barrier.END;
        n.size[axis] = 0;
        n.sized[axis] = true;
        if (horizontalBarrier != (axis == H)) {
            n.start[axis] = pad;
            n.resolved[axis] = true;
            return true;
        }
        boolean max = type == Barrier.RIGHT || type == Barrier.END || type == Barrier.BOTTOM;
        int value = max ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (int id : b.getReferencedIds()) {
            Node t = mNodeById.get(id);
            if (t == null || t == n) {
                continue;
            }
            if (!t.resolved[axis]) {
                return false;
            }
            if (t.gone && !b.getAllowsGoneWidget()) {
                continue;
            }
            value = max ? Math.max(value, t.end(axis)) : Math.min(value, t.start[axis]);
        }
        if (value == Integer.MIN_VALUE || value == Integer.MAX_VALUE) {
            value = pad;
        }
        n.start[axis] = value + (max ? b.getMargin() : -b.getMargin());
        n.resolved[axis] = true;
        return true;
    }

    private boolean resolveChain(Node head, int axis, boolean wrap, int inner, int pad, int hMode, int hInner) {
        List<Node> all = new ArrayList<>();
        for (Node c = head; c != null; c = c.next) {
            all.add(c);
        }
        Node tail = all.get(all.size() - 1);
        int[] sa = startAnchor(head.lp, axis);
        int[] ea = endAnchor(tail.lp, axis);
        if (!validAnchor(sa)) {
            sa = null;
        }
        if (!validAnchor(ea)) {
            ea = null;
        }
        if (wrap && ea != null && ea[0] == LayoutParams.PARENT_ID) {
            ea = null;
        }
        int startPos = sa != null ? anchorPos(sa, axis, wrap, inner, pad) : pad;
        int endPos = ea != null ? anchorPos(ea, axis, wrap, inner, pad) : Integer.MAX_VALUE;
        if (startPos == Integer.MIN_VALUE || endPos == Integer.MIN_VALUE) {
            return false;
        }
        List<Node> members = new ArrayList<>();
        for (Node c : all) {
            if (!c.gone) {
                members.add(c);
            } else {
                c.size[axis] = 0;
                c.sized[axis] = true;
            }
        }
        int style = axis == H ? head.lp.horizontalChainStyle : head.lp.verticalChainStyle;
        float headBias = bias(head.lp, axis);
        // fixed sizes and weights
        int fixed = 0;
        float weights = 0;
        List<Node> flexible = new ArrayList<>();
        for (Node c : members) {
            fixed += marginStart(c.lp, axis) + marginEnd(c.lp, axis);
            if (dim(c.lp, axis) == 0 && c.lp.ratioFor(axis) <= 0 && !wrap && ea != null
                    && (axis == H ? c.lp.matchConstraintDefaultWidth : c.lp.matchConstraintDefaultHeight)
                    == LayoutParams.MATCH_CONSTRAINT_SPREAD) {
                flexible.add(c);
                float w = axis == H ? c.lp.horizontalWeight : c.lp.verticalWeight;
                weights += w > 0 ? w : 1;
            } else {
                ensureSize(c, axis, wrap, inner, hMode, hInner, -1);
                fixed += c.size[axis];
            }
        }
        boolean bounded = ea != null && endPos != Integer.MAX_VALUE;
        int available = bounded ? endPos - startPos : fixed;
        int free = available - fixed;
        if (!flexible.isEmpty()) {
            int left = Math.max(0, free);
            for (Node c : flexible) {
                float w = axis == H ? c.lp.horizontalWeight : c.lp.verticalWeight;
                int s = Math.round(left * (w > 0 ? w : 1) / weights);
                c.size[axis] = s;
                c.sized[axis] = true;
            }
            free = 0;
        }
        int count = members.size();
        int pos;
        int gap = 0;
        if (!bounded || count == 0) {
            pos = startPos;
        } else if (style == LayoutParams.CHAIN_PACKED) {
            pos = startPos + Math.round(free * headBias);
        } else if (style == LayoutParams.CHAIN_SPREAD_INSIDE && count > 1) {
            pos = startPos;
            gap = free / (count - 1);
        } else if (style == LayoutParams.CHAIN_SPREAD_INSIDE) {
            pos = startPos + Math.round(free * headBias);
        } else {
            gap = free / (count + 1);
            pos = startPos + gap;
        }
        for (Node c : all) {
            if (c.gone) {
                c.start[axis] = pos;
                c.resolved[axis] = true;
                continue;
            }
            pos += marginStart(c.lp, axis);
            c.start[axis] = pos;
            c.resolved[axis] = true;
            pos += c.size[axis] + marginEnd(c.lp, axis) + gap;
        }
        return true;
    }

    // ================================================================ LayoutParams

    /** Layout params with the library's public constraint fields. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int GONE_UNSET = Integer.MIN_VALUE;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int TOP = 3;
        public static final int BOTTOM = 4;
        public static final int BASELINE = 5;
        public static final int START = 6;
        public static final int END = 7;
        public static final int CIRCLE = 8;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;
        public static final int CHAIN_SPREAD = 0;
        public static final int CHAIN_SPREAD_INSIDE = 1;
        public static final int CHAIN_PACKED = 2;
        public static final int WRAP_BEHAVIOR_INCLUDED = 0;
        public static final int WRAP_BEHAVIOR_HORIZONTAL_ONLY = 1;
        public static final int WRAP_BEHAVIOR_VERTICAL_ONLY = 2;
        public static final int WRAP_BEHAVIOR_SKIPPED = 3;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public boolean guidelineUseRtl = true;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int baselineToTop = UNSET;
        public int baselineToBottom = UNSET;
        public int baselineMargin = 0;
        public int goneBaselineMargin = GONE_UNSET;
        public int circleConstraint = UNSET;
        public int circleRadius = 0;
        public float circleAngle = 0;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = GONE_UNSET;
        public int goneTopMargin = GONE_UNSET;
        public int goneRightMargin = GONE_UNSET;
        public int goneBottomMargin = GONE_UNSET;
        public int goneStartMargin = GONE_UNSET;
        public int goneEndMargin = GONE_UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth = 0;
        public int matchConstraintMinHeight = 0;
        public int matchConstraintMaxWidth = 0;
        public int matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public int editorAbsoluteX = UNSET;
        public int editorAbsoluteY = UNSET;
        public int orientation = UNSET;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public String constraintTag = null;
        /**
         * Read from XML but not consulted when measuring here; the library uses it to leave a
         * child out of a wrap_content parent's size on one or both axes.
         */
        public int wrapBehaviorInParent = WRAP_BEHAVIOR_INCLUDED;
        public boolean helped = false;

        int mLeft;
        int mTop;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            copyConstraintsFrom(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs != null) {
                CLAttrs.readLayoutParams(c, attrs, this);
            }
            validate();
        }

        /** Copies every constraint field (not the size or margins). */
        void copyConstraintsFrom(LayoutParams s) {
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            guidelineUseRtl = s.guidelineUseRtl;
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            baselineToTop = s.baselineToTop;
            baselineToBottom = s.baselineToBottom;
            baselineMargin = s.baselineMargin;
            goneBaselineMargin = s.goneBaselineMargin;
            circleConstraint = s.circleConstraint;
            circleRadius = s.circleRadius;
            circleAngle = s.circleAngle;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            goneStartMargin = s.goneStartMargin;
            goneEndMargin = s.goneEndMargin;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            horizontalWeight = s.horizontalWeight;
            verticalWeight = s.verticalWeight;
            horizontalChainStyle = s.horizontalChainStyle;
            verticalChainStyle = s.verticalChainStyle;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
            matchConstraintMinWidth = s.matchConstraintMinWidth;
            matchConstraintMinHeight = s.matchConstraintMinHeight;
            matchConstraintMaxWidth = s.matchConstraintMaxWidth;
            matchConstraintMaxHeight = s.matchConstraintMaxHeight;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
            editorAbsoluteX = s.editorAbsoluteX;
            editorAbsoluteY = s.editorAbsoluteY;
            orientation = s.orientation;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            constraintTag = s.constraintTag;
            wrapBehaviorInParent = s.wrapBehaviorInParent;
        }

        public void validate() {
            if (guidePercent != UNSET || guideBegin != UNSET || guideEnd != UNSET) {
                if (orientation == UNSET) {
                    orientation = VERTICAL;
                }
            }
        }

        public String getConstraintTag() {
            return constraintTag;
        }

        /** Size on the axis per unit of the other axis from dimensionRatio ("W,16:9", "16:9", "1.5"), or 0. */
        float ratioFor(int axis) {
            if (dimensionRatio == null || dimensionRatio.isEmpty()) {
                return 0;
            }
            String r = dimensionRatio.trim();
            int side = -1;
            int comma = r.indexOf(',');
            if (comma > 0) {
                String s = r.substring(0, comma).trim();
                side = s.equalsIgnoreCase("W") ? 0 : s.equalsIgnoreCase("H") ? 1 : -1;
                r = r.substring(comma + 1).trim();
            }
            float wOverH;
            try {
                int colon = r.indexOf(':');
                if (colon > 0) {
                    float a = Float.parseFloat(r.substring(0, colon).trim());
                    float b = Float.parseFloat(r.substring(colon + 1).trim());
                    if (a <= 0 || b <= 0) {
                        return 0;
                    }
                    wOverH = a / b;
                } else {
                    wOverH = Float.parseFloat(r);
                }
            } catch (NumberFormatException e) {
                return 0;
            }
            if (wOverH <= 0) {
                return 0;
            }
            if (side != -1 && side != axis) {
                return 0;
            }
            return axis == 0 ? wOverH : 1f / wOverH;
        }
    }

    /** Reads constraint attributes by name (the app's res declares them). */
    static final class CLAttrs {
        private CLAttrs() {
        }

        static Map<String, Integer> ENUMS = new HashMap<>();

        static {
            ENUMS.put("parent", 0);
            ENUMS.put("spread", 0);
            ENUMS.put("spread_inside", 1);
            ENUMS.put("packed", 2);
            ENUMS.put("wrap", 1);
            ENUMS.put("percent", 2);
            ENUMS.put("horizontal", 0);
            ENUMS.put("vertical", 1);
            ENUMS.put("left", 0);
            ENUMS.put("right", 1);
            ENUMS.put("top", 2);
            ENUMS.put("bottom", 3);
            ENUMS.put("start", 5);
            ENUMS.put("end", 6);
        }

        static String name(AttributeSet attrs, int i) {
            String n = attrs.getAttributeName(i);
            if (n == null) {
                return "";
            }
            int colon = n.indexOf(':');
            return colon >= 0 ? n.substring(colon + 1) : n;
        }

        static int id(Context c, AttributeSet attrs, int i) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res != 0) {
                return res;
            }
            String s = attrs.getAttributeValue(i);
            if (s == null) {
                return LayoutParams.UNSET;
            }
            s = s.trim();
            if (ENUMS.containsKey(s)) {
                return ENUMS.get(s);
            }
            if (s.startsWith("@")) {
                String name = s.substring(s.indexOf('/') + 1);
                int found = c.getResources().getIdentifier(name, "id", c.getPackageName());
                return found != 0 ? found : LayoutParams.UNSET;
            }
            try {
                return Integer.decode(s);
            } catch (NumberFormatException e) {
                return LayoutParams.UNSET;
            }
        }

        static int integer(AttributeSet attrs, int i, int def) {
            String s = attrs.getAttributeValue(i);
            if (s != null && ENUMS.containsKey(s.trim())) {
                return ENUMS.get(s.trim());
            }
            return attrs.getAttributeIntValue(i, def);
        }

        static float floatValue(AttributeSet attrs, int i, float def) {
            float f = attrs.getAttributeFloatValue(i, Float.NaN);
            if (!Float.isNaN(f)) {
                return f;
            }
            String s = attrs.getAttributeValue(i);
            try {
                return s == null ? def : Float.parseFloat(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        static boolean bool(AttributeSet attrs, int i, boolean def) {
            return attrs.getAttributeBooleanValue(i, def);
        }

        static int dimension(Context c, AttributeSet attrs, int i, int def) {
            int res = attrs.getAttributeNameResource(i);
            if (res != 0) {
                android.content.res.TypedArray a = c.obtainStyledAttributes(attrs, new int[] {res});
                try {
                    if (a.hasValue(0)) {
                        return a.getDimensionPixelSize(0, def);
                    }
                } catch (RuntimeException e) {
                    // not a dimension ("wrap")
                } finally {
                    a.recycle();
                }
            }
            return def;
        }

        static void readLayoutParams(Context c, AttributeSet attrs, LayoutParams lp) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String n = name(attrs, i);
                if (!n.startsWith("layout_constraint") && !n.startsWith("layout_gone") && !n.startsWith("layout_constrained")
                        && !n.startsWith("layout_editor") && !n.equals("layout_wrapBehaviorInParent")) {
                    continue;
                }
                switch (n) {
                    case "layout_constraintLeft_toLeftOf": lp.leftToLeft = id(c, attrs, i); break;
                    case "layout_constraintLeft_toRightOf": lp.leftToRight = id(c, attrs, i); break;
                    case "layout_constraintRight_toLeftOf": lp.rightToLeft = id(c, attrs, i); break;
                    case "layout_constraintRight_toRightOf": lp.rightToRight = id(c, attrs, i); break;
                    case "layout_constraintTop_toTopOf": lp.topToTop = id(c, attrs, i); break;
                    case "layout_constraintTop_toBottomOf": lp.topToBottom = id(c, attrs, i); break;
                    case "layout_constraintBottom_toTopOf": lp.bottomToTop = id(c, attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": lp.bottomToBottom = id(c, attrs, i); break;
                    case "layout_constraintBaseline_toBaselineOf": lp.baselineToBaseline = id(c, attrs, i); break;
                    case "layout_constraintBaseline_toTopOf": lp.baselineToTop = id(c, attrs, i); break;
                    case "layout_constraintBaseline_toBottomOf": lp.baselineToBottom = id(c, attrs, i); break;
                    case "layout_constraintStart_toEndOf": lp.startToEnd = id(c, attrs, i); break;
                    case "layout_constraintStart_toStartOf": lp.startToStart = id(c, attrs, i); break;
                    case "layout_constraintEnd_toStartOf": lp.endToStart = id(c, attrs, i); break;
                    case "layout_constraintEnd_toEndOf": lp.endToEnd = id(c, attrs, i); break;
                    case "layout_constraintCircle": lp.circleConstraint = id(c, attrs, i); break;
                    case "layout_constraintCircleRadius": lp.circleRadius = dimension(c, attrs, i, 0); break;
                    case "layout_constraintCircleAngle": lp.circleAngle = floatValue(attrs, i, 0); break;
                    case "layout_goneMarginLeft": lp.goneLeftMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_goneMarginTop": lp.goneTopMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_goneMarginRight": lp.goneRightMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_goneMarginBottom": lp.goneBottomMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_goneMarginStart": lp.goneStartMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_goneMarginEnd": lp.goneEndMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_goneMarginBaseline": lp.goneBaselineMargin = dimension(c, attrs, i, LayoutParams.GONE_UNSET); break;
                    case "layout_constraintHorizontal_bias": lp.horizontalBias = floatValue(attrs, i, 0.5f); break;
                    case "layout_constraintVertical_bias": lp.verticalBias = floatValue(attrs, i, 0.5f); break;
                    case "layout_constraintDimensionRatio": lp.dimensionRatio = attrs.getAttributeValue(i); break;
                    case "layout_constraintHorizontal_weight": lp.horizontalWeight = floatValue(attrs, i, LayoutParams.UNSET); break;
                    case "layout_constraintVertical_weight": lp.verticalWeight = floatValue(attrs, i, LayoutParams.UNSET); break;
                    case "layout_constraintHorizontal_chainStyle": lp.horizontalChainStyle = integer(attrs, i, 0); break;
                    case "layout_constraintVertical_chainStyle": lp.verticalChainStyle = integer(attrs, i, 0); break;
                    case "layout_constraintWidth_default": lp.matchConstraintDefaultWidth = integer(attrs, i, 0); break;
                    case "layout_constraintHeight_default": lp.matchConstraintDefaultHeight = integer(attrs, i, 0); break;
                    case "layout_constraintWidth_min": lp.matchConstraintMinWidth = dimension(c, attrs, i, 0); break;
                    // A max of "wrap" is dropped here, because dimension falls back to 0 and 0
                    // means no max, where the library keeps it as a cap at the child's
                    // wrap_content size.
                    case "layout_constraintWidth_max": lp.matchConstraintMaxWidth = dimension(c, attrs, i, 0); break;
                    case "layout_constraintHeight_min": lp.matchConstraintMinHeight = dimension(c, attrs, i, 0); break;
                    case "layout_constraintHeight_max": lp.matchConstraintMaxHeight = dimension(c, attrs, i, 0); break;
                    case "layout_constraintWidth_percent":
                        lp.matchConstraintPercentWidth = floatValue(attrs, i, 1);
                        lp.matchConstraintDefaultWidth = LayoutParams.MATCH_CONSTRAINT_PERCENT;
                        break;
                    case "layout_constraintHeight_percent":
                        lp.matchConstraintPercentHeight = floatValue(attrs, i, 1);
                        lp.matchConstraintDefaultHeight = LayoutParams.MATCH_CONSTRAINT_PERCENT;
                        break;
                    case "layout_constrainedWidth": lp.constrainedWidth = bool(attrs, i, false); break;
                    case "layout_constrainedHeight": lp.constrainedHeight = bool(attrs, i, false); break;
                    case "layout_constraintGuide_begin": lp.guideBegin = dimension(c, attrs, i, LayoutParams.UNSET); break;
                    case "layout_constraintGuide_end": lp.guideEnd = dimension(c, attrs, i, LayoutParams.UNSET); break;
                    case "layout_constraintGuide_percent": lp.guidePercent = floatValue(attrs, i, LayoutParams.UNSET); break;
                    case "layout_constraintTag": lp.constraintTag = attrs.getAttributeValue(i); break;
                    case "layout_editor_absoluteX": lp.editorAbsoluteX = dimension(c, attrs, i, LayoutParams.UNSET); break;
                    case "layout_editor_absoluteY": lp.editorAbsoluteY = dimension(c, attrs, i, LayoutParams.UNSET); break;
                    case "layout_wrapBehaviorInParent": lp.wrapBehaviorInParent = integer(attrs, i, 0); break;
                    // Other names, such as layout_constraintWidth and layout_constraintHeight,
                    // fall through and are ignored; the library reads those too.
                    default: break;
                }
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeNameResource(i) == android.R.attr.orientation) {
                    lp.orientation = attrs.getAttributeIntValue(i, LayoutParams.UNSET);
                }
            }
        }
    }
}
