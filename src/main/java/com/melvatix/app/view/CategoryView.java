/*
 * Label-and-image tile built with data binding. The XML attributes are read into text and
 * drawable, then the layout is inflated and both values are pushed into the binding once.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvatix.app.R;
import com.melvatix.app.databinding.ViewCategoryBinding;

public class CategoryView extends FrameLayout {

    private String text;
    private Drawable drawable;

    ViewCategoryBinding binding;

    public CategoryView(Context context) {
        super(context);
        init();
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read before init, because init copies text and drawable into the
        // binding only once; the one-argument constructor skips this step, so both stay null.
        initAttrs(attrs);
        init();
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CategoryView);
            try {
                // Styleable index 1 holds the label text, index 0 the image
                text = typedArray.getString(1);
                drawable = typedArray.getDrawable(0);
            } finally {
                typedArray.recycle();
            }
        }
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot true, so the binding's root becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_category, this, true);

        binding.setLabel(text);
        binding.image.setImageDrawable(drawable);
    }

}
