/*
 * Adds no behaviour to RecyclerView: each of the three constructors passes its arguments to the
 * matching superclass constructor, so the class behaves like the base class.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TestRecyclerView extends RecyclerView {
    public TestRecyclerView(Context context) {
        super(context);
    }

    public TestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TestRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
