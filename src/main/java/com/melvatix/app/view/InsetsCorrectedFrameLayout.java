/*
 * A FrameLayout that dispatches only the bottom system window inset to its children and records
 * the left, top and right values in storedInsets. It behaves like the ConstraintLayout variant
 * except that it does not check for edit mode, so the layout editor gets the same filtering. It
 * also offers the four-argument constructor with a default style resource.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Custom FrameLayout which passes on only the bottom system window inset to its children.
 */
public class InsetsCorrectedFrameLayout extends FrameLayout {

    /**
     * Slots 0 to 2 hold left, top and right from the most recent dispatch; slot 3 is not written.
     */
    private int[] storedInsets = new int[4];

    public InsetsCorrectedFrameLayout(Context context) {
        super(context);
        setupView(context, null);
    }

    public InsetsCorrectedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public InsetsCorrectedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    public InsetsCorrectedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs);
    }

    private void setupView(Context context, @Nullable  AttributeSet attrs) {
        initAttrs(context, attrs);
    }

    /**
     * Final, so subclasses keep this behaviour. On API 20 and above the left, top and right insets
     * are zeroed before super dispatches the insets to the children; the bottom inset is
     * unchanged. For example, (24, 72, 24, 144) becomes (0, 0, 0, 144). Below API 20 the insets
     * are returned as given and super is skipped.
     */
    final public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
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
