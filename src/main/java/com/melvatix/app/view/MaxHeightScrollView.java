/*
 * A ScrollView whose height is capped by code at runtime. The content scrolls inside a viewport no
 * taller than the cap rather than pushing the view taller. setMaxHeight records the cap and
 * requests a layout, and onMeasure clamps the height spec before ScrollView measures. A cap of 0
 * leaves normal measuring in place.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Cap in pixels; 0, the initial value, disables clamping.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Negative input leaves the previous cap in place, and 0 removes the cap. requestLayout is
     * called regardless, so the new cap takes effect on the next measure.
     */
    public void setMaxHeight(int maxHeight) {

        if (this.maxHeight != maxHeight) {

            if (maxHeight > -1) {
                this.maxHeight = maxHeight;
            }

        }

        requestLayout();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With a cap of 400, AT_MOST 900 becomes AT_MOST 400 and EXACTLY 250 stays at 250. An
        // UNSPECIFIED spec, as happens when this sits inside another scroller, becomes AT_MOST
        // 400.
        if (maxHeight > 0) {

            int storedSize = MeasureSpec.getSize(heightMeasureSpec);
            int storedMode = MeasureSpec.getMode(heightMeasureSpec);

            switch (storedMode) {
                case MeasureSpec.AT_MOST:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(storedSize, maxHeight),
                            MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(storedSize, maxHeight),
                            MeasureSpec.EXACTLY);
                    break;
                default:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            maxHeight,
                            MeasureSpec.AT_MOST);
                    break;
            }

        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
