/*
 * Shrinks and fades ViewPager pages as they move away from the centre.
 */
package com.melvatix.app.view.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.2f;

    @Override
    public void transformPage(View page, float position) {
        // The centred page (position 0) gets scale 1. At ±0.5 the scale is 0.95 and the alpha is
        // 0.6. From ±1 outward, both stay at their minimums.
        float scale = Math.max(MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)), MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);

        page.setAlpha(Math.max(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)), MIN_ALPHA));
    }

}
