package com.melvatix.app.view.text_input;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The support library's TextInputLayout with what the app's inputs add to it: a typeface of its
 * own for the error text, hint appearances that can keep the typeface given to setTypeface, and an
 * appearance for the hint while it rests inside the empty field.
 */
public class TextInputLayout extends android.support.design.widget.TextInputLayout {

    @Nullable
    private Typeface errorTypeface;

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Kept for the error text from now on; setTypeface no longer changes it.
     */
    public void setErrorTypeface(@Nullable Typeface errorTypeface) {
        this.errorTypeface = errorTypeface;
        applyErrorTypeface();
    }

    /**
     * The label's appearance once it sits above the field. The support library's version also
     * takes the typeface from the appearance, which falls back to the default one when the
     * appearance names no font; keepTypeface puts back the one given to setTypeface.
     */
    public void setHintTextAppearance(@StyleRes int resId, boolean keepTypeface) {
        super.setHintTextAppearance(resId);
        if (keepTypeface) {
            reapplyTypeface();
        }
    }

    /**
     * The hint's appearance while it rests inside the empty field, also used by the label above a
     * filled field that has no focus. Its text color is applied; the size follows the field's text
     * as in the support library, and the typeface is left as it is, so it is kept either way.
     */
    public void setExpandedTextAppearance(@StyleRes int resId, boolean keepTypeface) {
        final TypedArray a = getContext().obtainStyledAttributes(resId, new int[]{android.R.attr.textColor});
        try {
            final ColorStateList textColor = a.getColorStateList(0);
            if (textColor != null) {
                setDefaultHintTextColor(textColor);
            }
        } finally {
            a.recycle();
        }
        if (keepTypeface) {
            reapplyTypeface();
        }
    }

    @Override
    public void setTypeface(@Nullable Typeface typeface) {
        super.setTypeface(typeface);
        applyErrorTypeface();
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        // Enabling creates the error text view, which then gets the layout's typeface.
        super.setErrorEnabled(enabled);
        applyErrorTypeface();
    }

    @Override
    public void setErrorTextAppearance(@StyleRes int resId) {
        super.setErrorTextAppearance(resId);
        applyErrorTypeface();
    }

    private void reapplyTypeface() {
        final Typeface typeface = getTypeface();
        if (typeface != null) {
            // The support library ignores a typeface equal to the current one, so it is cleared
            // first to have the label take it again.
            super.setTypeface(null);
            setTypeface(typeface);
        }
    }

    /**
     * Runs from the support library's constructor too, before errorTypeface is set.
     */
    private void applyErrorTypeface() {
        if (errorTypeface != null) {
            final TextView errorView = findViewById(android.support.design.R.id.textinput_error);
            if (errorView != null) {
                errorView.setTypeface(errorTypeface);
            }
        }
    }
}
