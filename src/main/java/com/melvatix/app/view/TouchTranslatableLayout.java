/*
 * Lets the user drag a single child view vertically by setting its translationY, clamped between
 * bounds given through setTranslationRange. onTouchEvent follows one active pointer, adds each
 * move to posY and smooths per-event movement into a velocity. On release or cancel,
 * performFlingAnimation uses that velocity to start a decelerating animation. onAnimationUpdate
 * copies the child's translation back into posY and stops the animation at either bound, so drags
 * and flings share one position. Both bounds are 0 until setTranslationRange is called, which pins
 * the child at 0.
 */
package com.melvatix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class TouchTranslatableLayout extends FrameLayout
        implements ValueAnimator.AnimatorUpdateListener {

    private int minTranslationY;
    private int maxTranslationY;

    /**
     * Position of the child as tracked here, updated by drags and by animation frames; it is kept
     * within the bounds.
     */
    private float posY;
    /**
     * Pointer whose movement drives the drag; set to -1 after up or cancel.
     */
    private int activePointerId;
    private float mLastTouchY;

    private DecelerateInterpolator flingInterpolator;
    /**
     * Movement of the last move event, in pixels.
     */
    private float lastDy;
    /**
     * Smoothed movement per move event; 0 means no move since the last down, so no fling starts.
     */
    private float lastVelocity;

    public TouchTranslatableLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public TouchTranslatableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TouchTranslatableLayout(@NonNull Context context,
                                   @Nullable AttributeSet attrs,
                                   @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A factor above 1 gives a stronger ease-out than the default deceleration.
        flingInterpolator = new DecelerateInterpolator(1.2f);
    }

    public void setTranslationRange(int minTranslationY, int maxTranslationY) {
        this.minTranslationY = minTranslationY;
        this.maxTranslationY = maxTranslationY;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Checked on every touch event, so a layout without exactly one child fails on the first
        // touch.
        if (getChildCount() != 1) {
            throw new IllegalStateException("TouchTranslatableLayout needs to have " +
                    "exactly 1 child view..");
        }

        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final float y = event.getY(pointerIndex);

                // Remember where we started (for dragging)
                mLastTouchY = y;
                // Save the ID of this pointer (for dragging)
                activePointerId = event.getPointerId(0);

                // Clearing the velocity and cancelling any running animation makes a new touch
                // stop the content where it is.
                lastVelocity = 0;
                getChildAt(0).animate().cancel();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Find the index of the active pointer and fetch its position
                final int pointerIndex = event.findPointerIndex(activePointerId);
                // Looks up the active pointer by id, because pointer indices can change between
                // events.
                final float y = event.getY(pointerIndex);

                // Calculate the distance moved
                lastDy = y - mLastTouchY;
                posY += lastDy;
                // Clamp example: bounds -300..0, posY -290 and a move of -20 give -310, stored as
                // -300.
                if (posY < minTranslationY) {
                    posY = minTranslationY;
                } else if (posY > maxTranslationY) {
                    posY = maxTranslationY;
                }
                // The first move is taken as is; later moves average with the previous value, e.g.
                // 10 then 20 gives 15.
                if (lastVelocity == 0) {
                    lastVelocity = lastDy;
                } else {
                    lastVelocity = lastVelocity * 0.5f + lastDy * 0.5f;
                }

                invalidate();

                // Remember this touch position for the next move event
                mLastTouchY = y;
                // The clamped position is applied, so the child never goes past either bound while
                // dragged.
                getChildAt(0).setTranslationY(posY);

                break;
            }

            case MotionEvent.ACTION_UP: {
                // lastVelocity is kept here because performFlingAnimation reads it next.
                activePointerId = -1;
                performFlingAnimation();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                performFlingAnimation();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final int pointerId = event.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastTouchY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }

        // Returning true consumes every event, including DOWN, so the rest of the gesture is
        // delivered to this view.
        return true;
    }

    private void performFlingAnimation() {
        // Moves by 8 times the velocity over 10 ms per unit, e.g. velocity -15 moves -120 px in
        // 150 ms. The move is relative and may overshoot; onAnimationUpdate stops it at the
        // bounds.
        if (lastVelocity != 0) {
            getChildAt(0).animate()
                    .translationYBy(lastVelocity * 8)
                    .setUpdateListener(this)
                    .setDuration(Math.abs((int) (lastVelocity * 10)))
                    .setInterpolator(flingInterpolator)
                    .start();
        }
    }

    /**
     * Animates the child to minTranslationY from wherever it is, with the same interpolator and
     * bound check as a fling.
     */
    public void scrollContentToMin(long duration) {
        getChildAt(0).animate()
                .translationY(minTranslationY)
                .setUpdateListener(this)
                .setDuration(duration)
                .setInterpolator(flingInterpolator)
                .start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reading the translation back keeps posY in step, so the next drag continues from the
        // animated position. Past a bound, the animation is cancelled and the child is pinned to
        // that bound.
        posY = getChildAt(0).getTranslationY();
        if (posY < minTranslationY) {
            posY = minTranslationY;
            getChildAt(0).animate().cancel();
            getChildAt(0).setTranslationY(posY);
        } else if (posY > maxTranslationY) {
            posY = maxTranslationY;
            getChildAt(0).animate().cancel();
            getChildAt(0).setTranslationY(posY);
        }
    }

}
