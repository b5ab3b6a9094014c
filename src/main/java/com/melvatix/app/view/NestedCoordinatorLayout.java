/*
 * Acts both as a nested scrolling parent for its list and as a nested scrolling child of the outer
 * layout. As a parent it uses the inherited CoordinatorLayout callbacks, overridden here. As a
 * child it implements the NestedScrollingChild2 methods, which all delegate to one
 * NestedScrollingChildHelper. Each parent callback passes the event outward with the matching
 * start, dispatch or stop call, so the outer parent only hears of a scroll after
 * onStartNestedScroll has started one. The helper dispatches nothing while disabled, which is why
 * the constructors switch it on.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.NestedScrollingChild2;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A CoordinatorLayout that sits inside another one (for example in a pager page under a
 * collapsing header) and passes the nested scrolling of its list on to its own parent. Scrolling
 * up is offered to the parent first, then to this layout's behaviors; what the list leaves over
 * goes to this layout's behaviors and then to the parent.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild2 {

    /**
     * Has no initializer, so a helper created while the superclass constructor is running is not
     * overwritten once that constructor returns.
     */
    private NestedScrollingChildHelper childHelper;

    /**
     * Every constructor turns nested scrolling on so that the helper can find and notify the outer
     * parent.
     */
    public NestedCoordinatorLayout(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    /**
     * Created on first use: View's constructor may already call setNestedScrollingEnabled.
     */
    private NestedScrollingChildHelper childHelper() {
        if (childHelper == null) {
            childHelper = new NestedScrollingChildHelper(this);
        }
        return childHelper;
    }

    // As a parent of the list

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // The outer parent is started first. Both calls always run, so this layout's behaviors
        // start as well. Accepting when either side accepts keeps the list sending events.
        final boolean parentAccepted = startNestedScroll(axes, type);
        final boolean selfAccepted = super.onStartNestedScroll(child, target, axes, type);
        return parentAccepted || selfAccepted;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The outer parent takes its share first and the behaviors get the rest. For dy 30 with
        // the parent taking 10, the behaviors see 20; if they take 5, consumed[1] becomes 15 and
        // the list scrolls the remaining 15.
        final int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type);
        final int[] selfConsumed = new int[2];
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], selfConsumed, type);
        consumed[0] = parentConsumed[0] + selfConsumed[0];
        consumed[1] = parentConsumed[1] + selfConsumed[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        // The behaviors react first. The outer parent then gets the same consumed and unconsumed
        // amounts that the list reported.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Ends the behaviors' scroll first, then the scroll that onStartNestedScroll started with
        // the outer parent.
        super.onStopNestedScroll(target, type);
        stopNestedScroll(type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // If the outer parent takes the pre-fling, the behaviors are never asked.
        return dispatchNestedPreFling(velocityX, velocityY)
                || super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        final boolean selfConsumed = super.onNestedFling(target, velocityX, velocityY, consumed);
        // The outer parent is told the fling was consumed when either the list or a behavior
        // consumed it. The method returns true if the parent or a behavior consumed it.
        return dispatchNestedFling(velocityX, velocityY, consumed || selfConsumed) || selfConsumed;
    }

    // As a child of the outer layout

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper().setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper().isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // The forms without a type argument stand for touch scrolling.
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper().startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper().stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper().hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
                ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return childHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
                                           int type) {
        return childHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Flings carry no type, so they go straight to the helper.
        return childHelper().dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper().dispatchNestedPreFling(velocityX, velocityY);
    }
}
