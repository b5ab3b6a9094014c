package com.melvatix.app.view;

import android.view.View;

/**
 * ButterKnife's debouncing click listener, plus a factory for lambdas and method references. The
 * debounce is ButterKnife's: after one click, every other click in the app is dropped until the
 * main thread's next message, so a double tap does not run twice.
 */
public abstract class DebouncingOnClickListener extends butterknife.internal.DebouncingOnClickListener {

    public static DebouncingOnClickListener with(final View.OnClickListener listener) {
        return new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onClick(v);
            }
        };
    }
}
