/*
 * LinearLayoutManager whose smooth scrolls can run at a chosen pace. Instances come only from the
 * with() factories, and scrollingSpeed() sets the pace. Until it is called, smoothScrollToPosition
 * defers to the stock behavior.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.IntDef;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpeedControlingLinearLayoutManager extends LinearLayoutManager {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Speed.FAST, Speed.MEDIUM, Speed.SLOW})
    public @interface Speed {
        // Milliseconds taken to scroll 100 dp, so a larger value is slower. @IntDef only drives
        // lint checks, so other positive values are still accepted at runtime.
        int FAST = 30, MEDIUM = 300, SLOW = 500;
    }

    /**
     * -1 marks that no custom speed has been set.
     */
    protected int scrollingSpeed = -1;

    private SpeedControlingLinearLayoutManager(Context context) {
        super(context);
    }

    private SpeedControlingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public static SpeedControlingLinearLayoutManager with(Context context) {
        return new SpeedControlingLinearLayoutManager(context);
    }

    public static SpeedControlingLinearLayoutManager with(Context context, int orientation, boolean reverseLayout) {
        return new SpeedControlingLinearLayoutManager(context, orientation, reverseLayout);
    }

    public SpeedControlingLinearLayoutManager scrollingSpeed(@Speed int speed) {
        if (speed <= 0) throw new IllegalArgumentException("Scrolling speed must be a positive value.");
        this.scrollingSpeed = speed;
        return this;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (scrollingSpeed != -1) {
            // A fresh scroller is built for each request, and it takes its direction vector from
            // this layout manager.
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return SpeedControlingLinearLayoutManager.this
                            .computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel: the speed divided by the pixel length of 100
                    // dp. E.g. MEDIUM (300) at density 2, where 100 dp is 200 px, gives 1.5 ms per
                    // pixel, so a 1000 px scroll takes about 1500 ms.
                    return scrollingSpeed / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.f, displayMetrics);
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        } else {
            super.smoothScrollToPosition(recyclerView, state, position);
        }
    }
}
