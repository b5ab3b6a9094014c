package com.melvatix.app.binding;

import android.databinding.BindingAdapter;
import android.view.View;

import com.melvatix.app.utils.ViewUtils;

public final class MarginBindingAdapter {

    /**
     * The margin is in pixels. Views whose params are not MarginLayoutParams are left unchanged.
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, int margin) {
        ViewUtils.modifyMargin(view, ViewUtils.Side.TOP, margin);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setLayoutMarginBottom(View view, int margin) {
        ViewUtils.modifyMargin(view, ViewUtils.Side.BOTTOM, margin);
    }

    private MarginBindingAdapter() {
        throw new AssertionError();
    }
}
