/*
 * Lets a DialogFragment fill the screen when isFullscreen returns true, which happens only when a
 * subclass overrides it. The frame is removed in onCreate, before the dialog exists, and the
 * window is stretched in onStart, once it does.
 */
package com.mivirex.toolkit.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

/**
 * Used as base for custom {@link DialogFragment}.
 */

public abstract class BaseFragmentDialog extends RawFragmentDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFullscreen()) {
            setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is resized after super.onStart, when the dialog and its window exist.
        if (isFullscreen()) {
            setupFullscreenWindow();
        }
    }

    /**
     * Sets up full screen window on start.
     */
    private void setupFullscreenWindow() {
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's area go to the windows behind it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.verticalMargin = 0;
        windowParams.horizontalMargin = 0;
        window.setAttributes(windowParams);
    }

    /**
     * Whether is fullscreen/should be full screen or not
     */
    protected boolean isFullscreen() {
        return false;
    }
}
