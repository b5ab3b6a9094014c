/*
 * Text view that draws in an app typeface picked by an integer XML attribute and resolved through
 * the TypefaceManager from the application component. Because the field initializers run after
 * super returns and before setupViews, TypefaceManager.DEFAULT's value is the fallback when no
 * attributes or no matching attribute are given. Outside the layout editor preview the typeface
 * and subpixel text are set.
 */
package com.melvatix.app.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;

import javax.inject.Inject;

public class FontTextView
                extends TextView {

    public FontTextView(Context context) {
        super(context);
        setupViews(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context, attrs);
    }

    /**
     * Set by FontTextView_MembersInjector when injection runs; setupViews resolves its typeface
     * through the application component.
     */
    @Inject TypefaceManager typefaceManager;

    private int styleAttrValue = TypefaceManager.DEFAULT.attrValue;

    private void setupViews(Context context, AttributeSet attrs) {
        if (attrs != null) initAttrs(attrs);
        if (!isInEditMode()) {
            setTypeface(MelvatixApplication.getComponent(context).typefaceManager().toTypeface(styleAttrValue));
            // ORs subpixel positioning into the existing paint flags.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    protected void initAttrs(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView);
        try {
            // Index 0 of the FontTextView styleable, falling back to the value the field already
            // holds.
            styleAttrValue = typedArray.getInt(0, styleAttrValue);
        } finally {
            typedArray.recycle();
        }
    }
}
