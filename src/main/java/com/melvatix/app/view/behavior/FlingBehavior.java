/*
 * App-bar behaviour that adjusts nested flings using the direction of the most recent pre-scroll.
 * onNestedPreScroll records whether the last drag had a positive dy. onNestedFling forces the
 * fling velocity's sign to agree with that direction. For a negative velocity from a RecyclerView,
 * it then decides the consumed flag from how far down the list the first visible row sits.
 */
package com.melvatix.app.view.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior
        extends AppBarLayout.Behavior {

    /**
     * Adapter position that the first visible row must exceed for a negative-velocity fling to be
     * passed on as consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {

        // Depends on isPositive from the preceding onNestedPreScroll: velocityY 1200 after a drag
        // with dy = -10 becomes -1200.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // With the first visible child at adapter position 5, consumed becomes true; at
            // position 2 it becomes false. The superclass receives that flag.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the superclass runs; only the sign of the latest dy is kept, and dy = 0
        // counts as not positive.
        isPositive = dy > 0;
    }
}
