/*
 * A ViewPager that takes every touch event, both for itself and for the child showing the current
 * page. While the pager is not mid-scroll, each event is also forwarded by hand to the child whose
 * tag equals the current item index. The child still reacts to taps even though the pager
 * intercepts everything. A page-change listener keeps the scrolled flag in step with the pager's
 * scroll state.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NestedViewPager extends ViewPager {

    /**
     * True while dragging or settling, false once idle; it gates forwarding of events to the page
     * child.
     */
    boolean scrolled = false;

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

            switch (state){
                case ViewPager.SCROLL_STATE_IDLE:
                    scrolled = false;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    scrolled = true;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    scrolled = true;
                    break;
            }

        }
    };

    public NestedViewPager(Context context) {
        super(context);
        addOnPageChangeListener(onPageChangeListener);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Intercepts every event, so no child receives touches through normal dispatch; only the
     * forwarding in onTouchEvent reaches them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // While a finger is down or moving, ancestors are told not to steal the gesture. The
        // request is released on up or cancel so that the parents can intercept again.
        if(getParent() != null) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

        }

        // Pages are matched by their tag, so a page view must have been tagged with its position
        // as an Integer for equals to match. Only the first matching child gets the event.
        if(!scrolled&&getCurrentItem()>-1) {

            for(int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (null!=child.getTag()&&child.getTag().equals(getCurrentItem())) {
                    child.onTouchEvent(event);
                    break;
                }
            }

        }

        // The event is also handled by ViewPager itself, so swiping keeps working alongside the
        // forwarded event.
        return super.onTouchEvent(event);
    }
}
