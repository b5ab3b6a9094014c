package com.melvatix.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores swipes; its pages change only through setCurrentItem, for example from
 * the tabs above it. Touches still reach the pages.
 */
public class TouchDisabledViewPager extends ViewPager {

    public TouchDisabledViewPager(Context context) {
        super(context);
    }

    public TouchDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
