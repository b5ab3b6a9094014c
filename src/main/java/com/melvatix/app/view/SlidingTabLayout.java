package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The toolkit's SlidingTabLayout under the app's name, the type the app's layouts and bindings
 * use. Its strip is the app's {@link SlidingTabStrip}.
 */
public class SlidingTabLayout extends com.mivirex.toolkit.view.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected SlidingTabStrip createTabStrip(Context context) {
        return new SlidingTabStrip(context);
    }

    @Override
    public SlidingTabStrip getTabStrip() {
        return (SlidingTabStrip) super.getTabStrip();
    }
}
