/*
 * Measures the display once, when Dagger constructs the singleton, and serves the cached sizes in
 * pixels: screen width and height, status bar height and action bar height, plus a coarse size
 * class for ads. The constructor applies a theme before init because the action bar height is
 * resolved from a theme attribute. The values are never refreshed, so they reflect the orientation
 * at construction time.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.melvatix.app.R;
import com.melvatix.app.dagger.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScreenUtils {
    private static final int STATUS_BAR_HEIGHT_BEFORE_MARSHMALLOW = 25;
    private static final int STATUS_BAR_HEIGHT_FROM_MARSHMALLOW = 24;
    /**
     * Size classes returned by getAdScreenSizeQualifier, ordered by the length of the screen's
     * long edge.
     */
    public static final int SCREEN_SIZE_LOW = 0;
    public static final int SCREEN_SIZE_MED = 1;
    public static final int SCREEN_SIZE_HIGH = 2;
    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;
    private int actionBarHeight;

    @Inject
    public ScreenUtils(@ApplicationContext Context context) {
        // The theme is set so that the action bar size attribute can be resolved
        context.setTheme(R.style.AppTheme_ForDark);
        init(context);
    }

    private void init(Context context) {
        initializeScreenDimensions(context);
        initializeStatusBarHeight(context);
        initializeActionBarHeight(context);
    }

    private void initializeScreenDimensions(Context context) {
        WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
    }

    /**
     * Fetches the status bar height
     */
    private void initializeStatusBarHeight(Context context) {
        // Prefers the platform's own status_bar_height dimension. An id of 0 means the resource
        // was not found, and the code then falls back to a fixed dp value that depends on the API
        // level.
        int intId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (intId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(intId);
        } else {
            if (VersionUtils.isMarshmallowOrAbove()) {
                statusBarHeight = (int) convertDpToPixel(STATUS_BAR_HEIGHT_FROM_MARSHMALLOW,
                        context);
            } else {
                statusBarHeight = (int) convertDpToPixel(STATUS_BAR_HEIGHT_BEFORE_MARSHMALLOW,
                        context);
            }
        }
    }

    /**
     * Quickly calculates the action bar height
     */
    private void initializeActionBarHeight(Context context) {
        actionBarHeight = 0;
        // Calculate ActionBar height
        TypedValue tv = new TypedValue();
        // If the attribute cannot be resolved, the height stays 0.
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                    context.getResources().getDisplayMetrics());
        }
    }

    private static float convertDpToPixel(float dp, Context context) {
        // Standard dp scaling with 160 dpi as the baseline, e.g. 24 dp at 480 dpi gives 24 * 3 =
        // 72 px.
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        return px;
    }

    public int getAdScreenSizeQualifier() {
        // Uses the longer side so the result does not depend on orientation. E.g. 1080x1920 gives
        // 1920, which is not below 1920, so HIGH; 720x1280 gives MED.
        int longEdge = Math.max(screenHeight, screenWidth);
        if (longEdge < 800) {
            return SCREEN_SIZE_LOW;
        } else if (longEdge < 1920) {
            return SCREEN_SIZE_MED;
        } else {
            return SCREEN_SIZE_HIGH;
        }
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }


    public int getScreenLongEdge() {
        return screenHeight <= screenWidth ? screenWidth : screenHeight;
    }


    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getActionBarHeight() {
        return actionBarHeight;
    }
}
