// Stand-in for androidx.constraintlayout.widget.ConstraintSet (constraintlayout is not served
// here): a copy of each child's constraints, by view id, that can be changed and applied back.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a map, keyed by view id, of each ConstraintLayout child's layout params, visibility and
 * alpha. The clone methods fill the map from an inflated layout, a live layout or another set. The
 * setters edit entries, and get adds a WRAP_CONTENT entry for an id not seen yet. applyTo and
 * applyToLayoutParams then copy the entries back onto matching children, and children whose id has
 * no entry are left unchanged.
 */
public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = ConstraintLayout.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_CONSTRAINT_WRAP = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP;
    public static final int MATCH_CONSTRAINT_SPREAD = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
    public static final int MATCH_CONSTRAINT_PERCENT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int HORIZONTAL = ConstraintLayout.LayoutParams.HORIZONTAL;
    public static final int VERTICAL = ConstraintLayout.LayoutParams.VERTICAL;
    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;
    public static final int LEFT = ConstraintLayout.LayoutParams.LEFT;
    public static final int RIGHT = ConstraintLayout.LayoutParams.RIGHT;
    public static final int TOP = ConstraintLayout.LayoutParams.TOP;
    public static final int BOTTOM = ConstraintLayout.LayoutParams.BOTTOM;
    public static final int BASELINE = ConstraintLayout.LayoutParams.BASELINE;
    public static final int START = ConstraintLayout.LayoutParams.START;
    public static final int END = ConstraintLayout.LayoutParams.END;
    public static final int CHAIN_SPREAD = ConstraintLayout.LayoutParams.CHAIN_SPREAD;
    public static final int CHAIN_SPREAD_INSIDE = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE;
    public static final int CHAIN_PACKED = ConstraintLayout.LayoutParams.CHAIN_PACKED;

    /** One view's constraints, size, margins, visibility and alpha. */
    public static class Constraint {
        /**
         * Only layout params, visibility and alpha are stored here. The library's Constraint also
         * keeps transform values such as rotation, scale, translation and elevation, which its
         * clone and applyTo carry over; in this stub those values are neither copied nor restored.
         */
        final ConstraintLayout.LayoutParams layout;
        int visibility = View.VISIBLE;
        float alpha = 1f;

        Constraint(ConstraintLayout.LayoutParams source) {
            layout = new ConstraintLayout.LayoutParams(source);
            layout.width = source.width;
            layout.height = source.height;
        }
    }

    private final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

    public void clone(Context context, int constraintLayoutId) {
        View root = LayoutInflater.from(context).inflate(constraintLayoutId, null);
        if (!(root instanceof ConstraintLayout)) {
            throw new IllegalArgumentException("The layout's root is not a ConstraintLayout");
        }
        clone((ConstraintLayout) root);
    }

    public void clone(ConstraintSet set) {
        mConstraints.clear();
        for (Map.Entry<Integer, Constraint> e : set.mConstraints.entrySet()) {
            Constraint c = new Constraint(e.getValue().layout);
            c.visibility = e.getValue().visibility;
            c.alpha = e.getValue().alpha;
            mConstraints.put(e.getKey(), c);
        }
    }

    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            int id = view.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            ViewGroup.LayoutParams p = view.getLayoutParams();
            ConstraintLayout.LayoutParams lp = p instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) p : new ConstraintLayout.LayoutParams(p);
            Constraint c = new Constraint(lp);
            c.visibility = view.getVisibility();
            c.alpha = view.getAlpha();
            mConstraints.put(id, c);
        }
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            Constraint c = mConstraints.get(view.getId());
            if (c == null) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            applyToLayoutParams(view.getId(), lp);
            view.setLayoutParams(lp);
            if (!(view instanceof Guideline)) {
                view.setVisibility(c.visibility);
            }
            view.setAlpha(c.alpha);
        }
        // This stub registers the set itself on the layout, while the library's applyTo passes
        // null to setConstraintSet after applying the constraints.
        constraintLayout.setConstraintSet(this);
        constraintLayout.requestLayout();
    }

    public void applyToLayoutParams(int id, ConstraintLayout.LayoutParams layoutParams) {
        Constraint c = mConstraints.get(id);
        if (c == null) {
            return;
        }
        layoutParams.copyConstraintsFrom(c.layout);
        layoutParams.width = c.layout.width;
        layoutParams.height = c.layout.height;
        layoutParams.leftMargin = c.layout.leftMargin;
        layoutParams.topMargin = c.layout.topMargin;
        layoutParams.rightMargin = c.layout.rightMargin;
        layoutParams.bottomMargin = c.layout.bottomMargin;
        layoutParams.setMarginStart(c.layout.getMarginStart());
        layoutParams.setMarginEnd(c.layout.getMarginEnd());
    }

    private Constraint get(int id) {
        Constraint c = mConstraints.get(id);
        if (c == null) {
            c = new Constraint(new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
            mConstraints.put(id, c);
        }
        return c;
    }

    public Constraint getConstraint(int id) {
        return mConstraints.get(id);
    }

    public int[] getKnownIds() {
        int[] ids = new int[mConstraints.size()];
        int i = 0;
        for (Integer id : mConstraints.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    public void setHorizontalBias(int viewId, float bias) {
        get(viewId).layout.horizontalBias = bias;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).layout.verticalBias = bias;
    }

    public void setDimensionRatio(int viewId, String ratio) {
        get(viewId).layout.dimensionRatio = ratio;
    }

    public void setVisibility(int viewId, int visibility) {
        get(viewId).visibility = visibility;
    }

    public int getVisibility(int viewId) {
        return get(viewId).visibility;
    }

    public void setAlpha(int viewId, float alpha) {
        get(viewId).alpha = alpha;
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).layout.width = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).layout.height = height;
    }

    public void constrainPercentWidth(int viewId, float percent) {
        get(viewId).layout.matchConstraintPercentWidth = percent;
        get(viewId).layout.matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
    }

    public void constrainPercentHeight(int viewId, float percent) {
        get(viewId).layout.matchConstraintPercentHeight = percent;
        get(viewId).layout.matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
    }

    public void setHorizontalWeight(int viewId, float weight) {
        get(viewId).layout.horizontalWeight = weight;
    }

    public void setVerticalWeight(int viewId, float weight) {
        get(viewId).layout.verticalWeight = weight;
    }

    public void setHorizontalChainStyle(int viewId, int chainStyle) {
        get(viewId).layout.horizontalChainStyle = chainStyle;
    }

    public void setVerticalChainStyle(int viewId, int chainStyle) {
        get(viewId).layout.verticalChainStyle = chainStyle;
    }

    public void setGuidelineBegin(int guidelineID, int margin) {
        ConstraintLayout.LayoutParams l = get(guidelineID).layout;
        l.guideBegin = margin;
        l.guideEnd = UNSET;
        l.guidePercent = UNSET;
    }

    public void setGuidelineEnd(int guidelineID, int margin) {
        ConstraintLayout.LayoutParams l = get(guidelineID).layout;
        l.guideEnd = margin;
        l.guideBegin = UNSET;
        l.guidePercent = UNSET;
    }

    public void setGuidelinePercent(int guidelineID, float ratio) {
        ConstraintLayout.LayoutParams l = get(guidelineID).layout;
        l.guidePercent = ratio;
        l.guideEnd = UNSET;
        l.guideBegin = UNSET;
    }

    public void setMargin(int viewId, int anchor, int value) {
        ConstraintLayout.LayoutParams l = get(viewId).layout;
        switch (anchor) {
            case LEFT: l.leftMargin = value; break;
            case RIGHT: l.rightMargin = value; break;
            case TOP: l.topMargin = value; break;
            case BOTTOM: l.bottomMargin = value; break;
            case START: l.setMarginStart(value); break;
            case END: l.setMarginEnd(value); break;
            case BASELINE: l.baselineMargin = value; break;
            default: throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void setGoneMargin(int viewId, int anchor, int value) {
        ConstraintLayout.LayoutParams l = get(viewId).layout;
        switch (anchor) {
            case LEFT: l.goneLeftMargin = value; break;
            case RIGHT: l.goneRightMargin = value; break;
            case TOP: l.goneTopMargin = value; break;
            case BOTTOM: l.goneBottomMargin = value; break;
            case START: l.goneStartMargin = value; break;
            case END: l.goneEndMargin = value; break;
            case BASELINE: l.goneBaselineMargin = value; break;
            default: throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        connect(startID, startSide, endID, endSide, Integer.MIN_VALUE);
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams l = get(startID).layout;
        switch (startSide) {
            case LEFT:
                if (endSide == LEFT) {
                    l.leftToLeft = endID;
                    l.leftToRight = UNSET;
                } else if (endSide == RIGHT) {
                    l.leftToRight = endID;
                    l.leftToLeft = UNSET;
                } else {
                    throw bad(startSide, endSide);
                }
                if (margin != Integer.MIN_VALUE) {
                    l.leftMargin = margin;
                }
                break;
            case RIGHT:
                if (endSide == LEFT) {
                    l.rightToLeft = endID;
                    l.rightToRight = UNSET;
                } else if (endSide == RIGHT) {
                    l.rightToRight = endID;
                    l.rightToLeft = UNSET;
                } else {
                    throw bad(startSide, endSide);
                }
                if (margin != Integer.MIN_VALUE) {
                    l.rightMargin = margin;
                }
                break;
            case TOP:
                if (endSide == TOP) {
                    l.topToTop = endID;
                    l.topToBottom = UNSET;
                } else if (endSide == BOTTOM) {
                    l.topToBottom = endID;
                    l.topToTop = UNSET;
                } else {
                    throw bad(startSide, endSide);
                }
                l.baselineToBaseline = UNSET;
                if (margin != Integer.MIN_VALUE) {
                    l.topMargin = margin;
                }
                break;
            case BOTTOM:
                if (endSide == BOTTOM) {
                    l.bottomToBottom = endID;
                    l.bottomToTop = UNSET;
                } else if (endSide == TOP) {
                    l.bottomToTop = endID;
                    l.bottomToBottom = UNSET;
                } else {
                    throw bad(startSide, endSide);
                }
                l.baselineToBaseline = UNSET;
                if (margin != Integer.MIN_VALUE) {
                    l.bottomMargin = margin;
                }
                break;
            case BASELINE:
                if (endSide != BASELINE) {
                    throw bad(startSide, endSide);
                }
                l.baselineToBaseline = endID;
                l.topToTop = l.topToBottom = l.bottomToTop = l.bottomToBottom = UNSET;
                break;
            case START:
                if (endSide == START) {
                    l.startToStart = endID;
                    l.startToEnd = UNSET;
                } else if (endSide == END) {
                    l.startToEnd = endID;
                    l.startToStart = UNSET;
                } else {
                    throw bad(startSide, endSide);
                }
                if (margin != Integer.MIN_VALUE) {
                    l.setMarginStart(margin);
                }
                break;
            case END:
                if (endSide == END) {
                    l.endToEnd = endID;
                    l.endToStart = UNSET;
                } else if (endSide == START) {
                    l.endToStart = endID;
                    l.endToEnd = UNSET;
                } else {
                    throw bad(startSide, endSide);
                }
                if (margin != Integer.MIN_VALUE) {
                    l.setMarginEnd(margin);
                }
                break;
            default:
                throw bad(startSide, endSide);
        }
    }

    private static IllegalArgumentException bad(int startSide, int endSide) {
        return new IllegalArgumentException("Cannot connect side " + startSide + " to side " + endSide);
    }

    public void clear(int viewId) {
        mConstraints.remove(viewId);
    }

    public void clear(int viewId, int anchor) {
        Constraint c = mConstraints.get(viewId);
        if (c == null) {
            return;
        }
        ConstraintLayout.LayoutParams l = c.layout;
        switch (anchor) {
            case LEFT: l.leftToLeft = l.leftToRight = UNSET; l.leftMargin = 0; l.goneLeftMargin = ConstraintLayout.LayoutParams.GONE_UNSET; break;
            case RIGHT: l.rightToLeft = l.rightToRight = UNSET; l.rightMargin = 0; l.goneRightMargin = ConstraintLayout.LayoutParams.GONE_UNSET; break;
            case TOP: l.topToTop = l.topToBottom = UNSET; l.topMargin = 0; l.goneTopMargin = ConstraintLayout.LayoutParams.GONE_UNSET; break;
            case BOTTOM: l.bottomToTop = l.bottomToBottom = UNSET; l.bottomMargin = 0; l.goneBottomMargin = ConstraintLayout.LayoutParams.GONE_UNSET; break;
            case BASELINE: l.baselineToBaseline = UNSET; break;
            case START: l.startToStart = l.startToEnd = UNSET; l.setMarginStart(0); l.goneStartMargin = ConstraintLayout.LayoutParams.GONE_UNSET; break;
            case END: l.endToStart = l.endToEnd = UNSET; l.setMarginEnd(0); l.goneEndMargin = ConstraintLayout.LayoutParams.GONE_UNSET; break;
            default: throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void centerHorizontally(int viewId, int toView) {
        if (toView == PARENT_ID) {
            connect(viewId, LEFT, PARENT_ID, LEFT, 0);
            connect(viewId, RIGHT, PARENT_ID, RIGHT, 0);
        } else {
            connect(viewId, LEFT, toView, RIGHT, 0);
            connect(viewId, RIGHT, toView, LEFT, 0);
        }
        setHorizontalBias(viewId, 0.5f);
    }

    public void centerVertically(int viewId, int toView) {
        if (toView == PARENT_ID) {
            connect(viewId, TOP, PARENT_ID, TOP, 0);
            connect(viewId, BOTTOM, PARENT_ID, BOTTOM, 0);
        } else {
            connect(viewId, TOP, toView, BOTTOM, 0);
            connect(viewId, BOTTOM, toView, TOP, 0);
        }
        setVerticalBias(viewId, 0.5f);
    }
}
