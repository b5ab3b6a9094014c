/*
 * Logs each call to dispatchTouchEvent and onInterceptTouchEvent through Timber, then hands off to
 * FrameLayout, so touch handling stays as in the base class.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import timber.log.Timber;

public class TestFrameLayout extends FrameLayout {

    public TestFrameLayout(Context context) {
        super(context);
    }

    public TestFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs before delegating; the returned value is the superclass's, so dispatch results are
        // not changed.
        Timber.d("dispatchTouchEvent: ");
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Timber.d("onInterceptTouchEvent: ");
        return super.onInterceptTouchEvent(ev);
    }
}
