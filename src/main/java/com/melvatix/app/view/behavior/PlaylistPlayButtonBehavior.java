/*
 * Coordinator behaviour for a view that depends on an AppBarLayout sibling. Whenever the bar
 * changes, it logs the bar's total scroll range and scroll Y through Timber and reports the child
 * as changed.
 */
package com.melvatix.app.view.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import timber.log.Timber;

public final class PlaylistPlayButtonBehavior
        extends CoordinatorLayout.Behavior {

    private Context mContext;

    public PlaylistPlayButtonBehavior(Context context, AttributeSet attrs) {
        mContext = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only AppBarLayout siblings trigger onDependentViewChanged for this child.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The cast is safe only because layoutDependsOn admits nothing but AppBarLayout.
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        Timber.d("Total range: " + appBarLayout.getTotalScrollRange());
        Timber.d("Scroll y: " + appBarLayout.getScrollY());
        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }
}
