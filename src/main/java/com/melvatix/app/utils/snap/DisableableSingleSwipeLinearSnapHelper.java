package com.melvatix.app.utils.snap;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A LinearSnapHelper (the centre item snaps to the centre of the list) whose fling moves at most
 * one item from the item snapped before it. When created disabled it snaps nothing and flings
 * scroll freely.
 */
public class DisableableSingleSwipeLinearSnapHelper extends LinearSnapHelper {

    private final boolean enabled;

    public DisableableSingleSwipeLinearSnapHelper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return enabled && super.onFling(velocityX, velocityY);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return enabled ? super.findSnapView(layoutManager) : null;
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
}
