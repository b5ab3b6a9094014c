/*
 * Extends the frame-by-frame animation drawable so a listener is told of each frame change, with
 * the frame index and whether that frame is the final one.
 */
package com.melvatix.app.view.animation;

import android.graphics.drawable.AnimationDrawable;

public class AnimationDrawableWithCallback extends AnimationDrawable {

    public interface AnimationDrawableCallback {
        void onAnimationChanged(int currentFrame, boolean isLastFrame);
    }

    private AnimationDrawableCallback animationDrawableCallback;

    public void setAnimationDrawableCallback(AnimationDrawableCallback animationDrawableCallback) {
        this.animationDrawableCallback = animationDrawableCallback;
    }

    @Override
    public boolean selectDrawable(int index) {
        // The callback fires only when the superclass reports a successful selection and a
        // listener is set. With 5 frames, index 4 reports isLastFrame as true.
        boolean result = super.selectDrawable(index);
        if (result && animationDrawableCallback != null) {
            boolean isLastFrame = (index == getNumberOfFrames() - 1);
            animationDrawableCallback.onAnimationChanged(index, isLastFrame);
        }
        return result;
    }
}
