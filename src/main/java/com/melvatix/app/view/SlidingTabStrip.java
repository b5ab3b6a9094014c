package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the toolkit's tab strip, the type that {@link SlidingTabLayout#getTabStrip()}
 * returns. Mode and setMode come from the toolkit class.
 */
public class SlidingTabStrip extends com.mivirex.toolkit.view.SlidingTabStrip {

    public SlidingTabStrip(Context context) {
        super(context);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
