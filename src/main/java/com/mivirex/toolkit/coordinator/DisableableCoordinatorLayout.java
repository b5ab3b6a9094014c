package com.mivirex.toolkit.coordinator;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * AppBarLayout by default uses scrolling actions from any view. Sometimes this is a desired function,
 * but not always. This class allows to turn scrolling on and off to prevent it.
 */

public class DisableableCoordinatorLayout extends CoordinatorLayout {

    /**
     * Read only when a nested scroll starts, so changing it mid-gesture does not affect the scroll
     * already accepted or refused.
     */
    private boolean passScrolling = true;

    public DisableableCoordinatorLayout(Context context) {
        super(context);
    }

    public DisableableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableableCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {

        // Returning false refuses the nested scroll, so AppBarLayout and other behaviors get no
        // nested scroll events for that gesture.
        return passScrolling && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    public boolean isPassingScrolling() {
        return passScrolling;
    }

    public void setPassScrolling(boolean passScrolling) {
        this.passScrolling = passScrolling;
    }


}
