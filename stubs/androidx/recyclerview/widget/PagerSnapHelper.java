// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (recyclerview is not served here):
// snaps the item nearest the centre to the centre, one item per fling.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, true);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, false);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, false);
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, true);
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        if (!horizontal && !layoutManager.canScrollVertically()) {
            return RecyclerView.NO_POSITION;
        }
        View closestBefore = null;
        int distanceBefore = Integer.MIN_VALUE;
        View closestAfter = null;
        int distanceAfter = Integer.MAX_VALUE;
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }
            int distance = distanceToCenter(layoutManager, child, horizontal);
            if (distance <= 0 && distance > distanceBefore) {
                distanceBefore = distance;
                closestBefore = child;
            }
            if (distance >= 0 && distance < distanceAfter) {
                distanceAfter = distance;
                closestAfter = child;
            }
        }
        boolean forwardDirection = horizontal ? velocityX > 0 : velocityY > 0;
        if (forwardDirection && closestAfter != null) {
            return layoutManager.getPosition(closestAfter);
        } else if (!forwardDirection && closestBefore != null) {
            return layoutManager.getPosition(closestBefore);
        }
        View visibleView = forwardDirection ? closestBefore : closestAfter;
        if (visibleView == null) {
            return RecyclerView.NO_POSITION;
        }
        int visiblePosition = layoutManager.getPosition(visibleView);
        int snapToPosition = visiblePosition + (forwardDirection ? 1 : -1);
        if (snapToPosition < 0 || snapToPosition >= itemCount) {
            return RecyclerView.NO_POSITION;
        }
        return snapToPosition;
    }

    private static int distanceToCenter(RecyclerView.LayoutManager lm, View targetView, boolean horizontal) {
        int childCenter;
        int containerCenter;
        if (horizontal) {
            childCenter = lm.getDecoratedLeft(targetView) + lm.getDecoratedMeasuredWidth(targetView) / 2;
            containerCenter = lm.getPaddingLeft() + (lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()) / 2;
        } else {
            childCenter = lm.getDecoratedTop(targetView) + lm.getDecoratedMeasuredHeight(targetView) / 2;
            containerCenter = lm.getPaddingTop() + (lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom()) / 2;
        }
        return childCenter - containerCenter;
    }

    private static View findCenterView(RecyclerView.LayoutManager lm, boolean horizontal) {
        int childCount = lm.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = lm.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int absDistance = Math.abs(distanceToCenter(lm, child, horizontal));
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }
}
