/*
 * A ConstraintLayout that strips the left, top and right system window insets before dispatching
 * them. Its children therefore only pad for the bottom inset, such as a navigation bar. The
 * original left, top and right values are written into storedInsets as each dispatch arrives.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.WindowInsets;

/**
 * Custom ConstraintLayout which passes on only the bottom system window inset to its children.
 */
public class InsetsCorrectedConstraintLayout extends ConstraintLayout {

    /**
     * Indexes 0, 1 and 2 receive the left, top and right insets from the latest dispatch; index 3
     * is never written here.
     */
    private int[] storedInsets = new int[4];

    public InsetsCorrectedConstraintLayout(Context context) {
        super(context);
        setupView(context, null);
    }

    public InsetsCorrectedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public InsetsCorrectedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    private void setupView(Context context, @Nullable  AttributeSet attrs) {
        initAttrs(context, attrs);
    }

    /**
     * Declared final, so subclasses cannot change this filtering. Below API 20, or in the layout
     * editor, the insets are returned untouched and are not passed to super. Otherwise super sees
     * a copy whose left, top and right are 0 and whose bottom is kept. For example, insets of (0,
     * 72, 0, 144) become (0, 0, 0, 144).
     */
    final public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20 && !isInEditMode()) {
            storedInsets[0] = insets.getSystemWindowInsetLeft();
            storedInsets[1] = insets.getSystemWindowInsetTop();
            storedInsets[2] = insets.getSystemWindowInsetRight();
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(
                    0, 0, 0, insets.getSystemWindowInsetBottom()));
        } else {
            return insets;
        }
    }

    private void initAttrs(Context context, @Nullable  AttributeSet attrs) {

    }

}
