/*
 * Checkbox whose label uses an app typeface picked by an integer XML attribute and resolved by the
 * TypefaceManager from the application component. The default from TypefaceManager.DEFAULT is
 * assigned after super returns and before setupViews, so it applies whenever no attribute set is
 * passed or the attribute is missing. Outside the layout editor preview the typeface is set and
 * subpixel text is switched on.
 */
package com.melvatix.app.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;

public class FontCheckbox
                extends AppCompatCheckBox {

    public FontCheckbox(Context context) {
        super(context);
        setupViews(context, null);
    }

    public FontCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    public FontCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context, attrs);
    }

    private int styleAttrValue = TypefaceManager.DEFAULT.attrValue;

    public void setupViews(Context context, AttributeSet attrs) {
        if (attrs != null) initAttrs(attrs);
        if (!isInEditMode()) {
            setTypeface(MelvatixApplication.getComponent(context).typefaceManager().toTypeface(styleAttrValue));
            // Adds the subpixel flag on top of the existing paint flags instead of replacing them.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    protected void initAttrs(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontCheckbox);
        try {
            // Index 0 of the FontCheckbox styleable; the current value serves as the default when
            // it is absent.
            styleAttrValue = typedArray.getInt(0, styleAttrValue);
        } finally {
            typedArray.recycle();
        }
    }
}
