package com.mivirex.toolkit.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows and hides the soft keyboard, and tells a fragment when it opens or closes. The keyboard is
 * taken as visible while the window's visible frame ends more than {@link #MIN_KEYBOARD_HEIGHT_DP}
 * above the bottom of the decor view; smaller gaps are the navigation bar.
 */
public final class KeyboardUtils {

    private static final int MIN_KEYBOARD_HEIGHT_DP = 100;

    private static InputMethodManager inputMethodManager;
    private static int minKeyboardHeight;

    /**
     * One layout listener per fragment, removed again by reset.
     */
    private static final Map<Fragment, KeyboardLayoutListener> listeners = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    /**
     * Call once with the application context, before any other method.
     */
    public static void initialize(Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        minKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                MIN_KEYBOARD_HEIGHT_DP, context.getResources().getDisplayMetrics());
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void show(View view) {
        view.requestFocus();
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the fragment's window, whichever view has the focus.
     */
    public static void hide(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        hide(activity.getWindow().getDecorView());
    }

    public static boolean isKeyboardVisible(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        return activity != null && isKeyboardVisible(activity.getWindow().getDecorView());
    }

    /**
     * The listener is told each time the keyboard opens or closes, until {@link #reset(Fragment)}.
     * A second call for the same fragment replaces the first listener.
     */
    public static void registerListener(Fragment fragment, KeyboardVisibilityListener listener) {
        reset(fragment);
        View decorView = fragment.getActivity().getWindow().getDecorView();
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(decorView, listener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        listeners.put(fragment, layoutListener);
    }

    /**
     * Removes the listener registered for the fragment, if any.
     */
    public static void reset(Fragment fragment) {
        KeyboardLayoutListener layoutListener = listeners.remove(fragment);
        if (layoutListener != null) {
            layoutListener.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    private static boolean isKeyboardVisible(View decorView) {
        Rect visibleFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        return decorView.getHeight() - visibleFrame.bottom > minKeyboardHeight;
    }

    private static final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final View decorView;
        final KeyboardVisibilityListener listener;
        boolean visible;

        KeyboardLayoutListener(View decorView, KeyboardVisibilityListener listener) {
            this.decorView = decorView;
            this.listener = listener;
            this.visible = isKeyboardVisible(decorView);
        }

        @Override
        public void onGlobalLayout() {
            // Layout passes come often; only a change of state is reported.
            boolean nowVisible = isKeyboardVisible(decorView);
            if (nowVisible != visible) {
                visible = nowVisible;
                listener.onKeyboardVisibilityChanged(nowVisible);
            }
        }
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean isVisible);
    }
}
