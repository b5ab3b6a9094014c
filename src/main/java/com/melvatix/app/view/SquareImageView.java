package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An AspectRatioImageView fixed at 1:1: its height is its measured width.
 */
public class SquareImageView extends AspectRatioImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AspectRatioImageView's rule with both ratio parts 1; the height spec is ignored.
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }
}
