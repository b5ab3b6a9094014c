/*
 * A FrameLayout whose height can be capped by code at runtime. setMaxHeight stores the cap and
 * requests a layout. onMeasure then rewrites the parent's height constraint so that children and
 * this view are never measured taller than the cap. A cap of 0, the default, leaves measuring
 * unchanged.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxHeightLayout extends FrameLayout {

    /**
     * The cap in pixels; 0 means no cap.
     */
    private int maxHeight;

    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Negative values are ignored and the previous cap is kept, while 0 clears the cap. A layout
     * is requested in every case, even when the value is unchanged or rejected.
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

        // The cap keeps the parent's mode where it can. With a cap of 500, AT_MOST 800 becomes
        // AT_MOST 500 and EXACTLY 300 stays EXACTLY 300. An UNSPECIFIED spec becomes AT_MOST 500,
        // so the content can grow up to the cap but no further.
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
