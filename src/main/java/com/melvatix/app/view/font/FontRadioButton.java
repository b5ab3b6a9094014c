/*
 * Radio button that takes an app typeface from an integer XML attribute and resolves it through
 * the TypefaceManager held by the application component. The field default,
 * TypefaceManager.DEFAULT's value, is set after super returns and before setupViews, so a null
 * attribute set or a missing attribute keeps it. Typeface and subpixel flag are skipped in the
 * layout editor preview.
 */
package com.melvatix.app.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;

public class FontRadioButton
        extends AppCompatRadioButton {

    public FontRadioButton(Context context) {
        super(context);
        setupViews(context, null);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context, attrs);
    }

    private int styleAttrValue = TypefaceManager.DEFAULT.attrValue;

    public void setupViews(Context context, AttributeSet attrs) {
        if (attrs != null) initAttrs(attrs);
        if (!isInEditMode()) {
            setTypeface(MelvatixApplication.getComponent(context).typefaceManager().toTypeface(styleAttrValue));
            // ORs the subpixel flag into the current paint flags so earlier flags survive.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    protected void initAttrs(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontRadioButton);
        try {
            // Index 0 of the FontRadioButton styleable; the value already in the field is the
            // default.
            styleAttrValue = typedArray.getInt(0, styleAttrValue);
        } finally {
            typedArray.recycle();
        }
    }
}
