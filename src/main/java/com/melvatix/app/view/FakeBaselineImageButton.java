/*
 * Image button that reports its baseline at the bottom of its content area, so baseline-aligned
 * layouts can line it up with neighbouring text.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FakeBaselineImageButton extends ImageButton {

    public FakeBaselineImageButton(Context context) {
        super(context);
        setupView(context, null);
    }

    public FakeBaselineImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public FakeBaselineImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FakeBaselineImageButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs);
    }

    private void setupView(Context context, @Nullable AttributeSet attrs) {
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public int getBaseline() {
        // Measured height minus bottom padding. For example, a button 48 px tall with 12 px bottom
        // padding reports baseline 36, the lower edge of its content.
        return getMeasuredHeight() - getPaddingBottom();
    }
}
