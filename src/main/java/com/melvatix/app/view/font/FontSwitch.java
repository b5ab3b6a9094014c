/*
 * Switch whose text uses an app typeface picked by an integer XML attribute and resolved through
 * the application component's TypefaceManager. TypefaceManager.DEFAULT's value is assigned after
 * super returns, so it stands whenever the attribute set is null or lacks the attribute. The
 * typeface and subpixel flag are applied only outside the layout editor preview.
 */
package com.melvatix.app.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;

import javax.inject.Inject;

public class FontSwitch
        extends SwitchCompat {

    /**
     * Set by FontSwitch_MembersInjector when injection is run on this instance; setupViews gets
     * its manager from the application component instead.
     */
    @Inject TypefaceManager typefaceManager;

    public FontSwitch(Context context) {
        super(context);
        setupViews(context, null);
    }

    public FontSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    public FontSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context, attrs);
    }

    private int styleAttrValue = TypefaceManager.DEFAULT.attrValue;

    private void setupViews(Context context, AttributeSet attrs) {
        if (attrs != null) initAttrs(attrs);
        if (!isInEditMode()) {
            setTypeface(MelvatixApplication.getComponent(context).typefaceManager().toTypeface(styleAttrValue));
            // Adds subpixel text positioning while keeping the flags already set.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    protected void initAttrs(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontSwitch);
        try {
            // Reads index 0 of the FontSwitch styleable, keeping the current value when it is
            // absent.
            styleAttrValue = typedArray.getInt(0, styleAttrValue);
        } finally {
            typedArray.recycle();
        }
    }
}
