/*
 * Image view that sizes its height from the width it is given when both ratio attributes are set
 * in XML, and otherwise measures as a plain ImageView.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.R;

public class AspectRatioImageView extends ImageView {
    /**
     * Sentinel for an unset ratio part; if either part keeps it, onMeasure falls back to normal
     * measuring.
     */
    public static final int NO_ASPECT_RATIO = -1;

    private int ratioWidth;
    private int ratioHeight;

    public AspectRatioImageView(Context context) {
        super(context);
        setupView(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    private void setupView(Context context, @Nullable AttributeSet attrs) {
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        try {
            // Styleable index 1 holds the width ratio, index 0 the height ratio
            ratioWidth = typedArray.getInteger(1, NO_ASPECT_RATIO);
            ratioHeight = typedArray.getInteger(0, NO_ASPECT_RATIO);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth != NO_ASPECT_RATIO && ratioHeight != NO_ASPECT_RATIO) {
            final int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height is width × ratioHeight / ratioWidth with integer division, and the height
            // spec is ignored. For example, width 300 at 16:9 gives 2700 / 16 = 168.
            setMeasuredDimension(originalWidth,
                    (originalWidth * ratioHeight) / ratioWidth);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
