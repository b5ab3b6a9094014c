/*
 * Measures the RecyclerView from the incoming specs and a maxSize value, without measuring any
 * children. For the standard modes, the width is the spec size. The height is maxSize when the
 * height mode is EXACTLY, and the spec size otherwise.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WrapLinearLayoutManager extends LinearLayoutManager {
    /**
     * Size to report; 0 until setMaxSize is called.
     */
    private int maxSize;

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // only applied to the width when the height mode is not a known one
        int exactWidth = 0;
        switch (widthMode) {
            case View.MeasureSpec.UNSPECIFIED:
            case View.MeasureSpec.AT_MOST:
                break;
            case View.MeasureSpec.EXACTLY:
                exactWidth = maxSize;
                break;
            default:
                height = 0;
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
                break;
            case View.MeasureSpec.EXACTLY:
                // Example: a height spec of EXACTLY 500 with maxSize 300 measures 300 tall.
                height = maxSize;
                break;
            default:
                width = exactWidth;
                break;
        }

        // Reports the chosen size; with maxSize left at 0 and an exact height spec, the height is
        // 0.
        setMeasuredDimension(width, height);
    }
}
