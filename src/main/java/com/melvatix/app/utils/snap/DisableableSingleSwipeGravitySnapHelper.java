package com.melvatix.app.utils.snap;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

/**
 * A snap helper that lines an item's edge up with the list's edge given by gravity (START or END
 * for a horizontal list, TOP or BOTTOM for a vertical one) instead of centring it. A fling moves
 * at most one item from the item snapped before it. Once the list is scrolled to its far end,
 * where the last items cannot reach the edge, nothing snaps, so they stay reachable. When
 * created disabled it snaps nothing and flings scroll freely.
 */
public class DisableableSingleSwipeGravitySnapHelper extends LinearSnapHelper {

    private final int gravity;
    private final boolean enabled;
    private RecyclerView recyclerView;

    public DisableableSingleSwipeGravitySnapHelper(int gravity, boolean enabled) {
        this.gravity = gravity;
        this.enabled = enabled;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return enabled && super.onFling(velocityX, velocityY);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distance[0] = distanceToEdge(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            distance[1] = distanceToEdge(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        return distance;
    }

    /**
     * Of the laid-out items, the one whose edge is nearest to the list's edge.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!enabled || isAtFarEnd(layoutManager)) {
            return null;
        }
        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(distanceToEdge(child, helper));
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The target is kept within one position of the item snapped now.
        View current = findSnapView(layoutManager);
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (current == null || target == RecyclerView.NO_POSITION) {
            return target;
        }
        int position = layoutManager.getPosition(current);
        return Math.max(position - 1, Math.min(position + 1, target));
    }

    private int distanceToEdge(View view, OrientationHelper helper) {
        return snapsToStart()
                ? helper.getDecoratedStart(view) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
    }

    /**
     * At the far end the list cannot scroll on in the direction the items move to line up: right
     * or down when they line up with the left or top edge, left or up for the other edges.
     */
    private boolean isAtFarEnd(RecyclerView.LayoutManager layoutManager) {
        int direction = snapsToStart() ? 1 : -1;
        return layoutManager.canScrollHorizontally()
                ? !recyclerView.canScrollHorizontally(direction)
                : !recyclerView.canScrollVertically(direction);
    }

    /**
     * True when items line up with the left or top edge of the list, false for the right or bottom
     * edge. START and END are resolved from the list's layout direction as it is now, as it is
     * known only once the list is attached to a window.
     */
    private boolean snapsToStart() {
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(recyclerView));
        return absoluteGravity == Gravity.LEFT || absoluteGravity == Gravity.TOP;
    }
}
