/*
 * Edit field that draws its text in an app typeface picked by an integer XML attribute and
 * resolved through the application component's TypefaceManager. TypefaceManager.DEFAULT's value is
 * assigned after super returns, so it is the fallback when setupViews reads attributes. The chosen
 * typeface is applied once in setup and again after every input type change. The layout editor
 * preview skips both.
 */
package com.melvatix.app.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;

public class FontEditText
                extends EditText {

    public FontEditText(Context context) {
        super(context);
        setupViews(context, null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context, attrs);
    }

    private int styleAttrValue = TypefaceManager.DEFAULT.attrValue;

    public void setupViews(Context context, AttributeSet attrs) {
        if (attrs != null) initAttrs(attrs);
        if (!isInEditMode()) {
            setTypeface(MelvatixApplication.getComponent(context).typefaceManager().toTypeface(styleAttrValue));
            // Keeps the existing paint flags and adds subpixel text positioning.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    protected void initAttrs(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontEditText);
        try {
            // Reads index 0 of the FontEditText styleable, falling back to the current value when
            // it is not set.
            styleAttrValue = typedArray.getInt(0, styleAttrValue);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Re-applies the chosen typeface after each input type change, because TextView may swap the
     * typeface for some input types, such as passwords.
     */
    @Override public void setInputType(int type) {
        super.setInputType(type);
        if (!isInEditMode()) {
            setTypeface(MelvatixApplication.getComponent(getContext()).typefaceManager().toTypeface(styleAttrValue));
        }
    }
}
