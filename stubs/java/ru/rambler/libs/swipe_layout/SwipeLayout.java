/*
 * Stand-in for SwipeLayout of ru.rambler.android:swipe-layout, which is not served (and the app's
 * copy had a fifth callback, onPositionChanged). Our own small swipe-to-reveal FrameLayout:
 * - The child with android:layout_gravity left (or start) is the panel revealed by swiping right,
 *   the one with right (or end) the panel revealed by swiping left; the child with no horizontal
 *   gravity is the content that moves. No attributes of its own.
 * - The offset is how far the content is moved, in pixels, positive to the right. A drag can move
 *   it up to the layout's full width on a side that has a panel (the clamp).
 * - On release it settles at 0, at the panel's width (the sticky edge) or at the full width,
 *   whichever is nearest, and reports onLeftStickyEdge/onRightStickyEdge or onSwipeClampReached
 *   when it gets there. A drag that reaches the full width reports the clamp at once.
 * - setOffset and reset move it without those callbacks; every change of the offset is reported
 *   to onPositionChanged.
 */
package ru.rambler.libs.swipe_layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private static final int SETTLE_DURATION_MS = 200;

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onPositionChanged(int position);
    }

    private final int touchSlop;

    private OnSwipeListener listener;
    private boolean swipeEnabled = true;
    private int offset;

    private float downX;
    private float downY;
    private int dragStartOffset;
    private boolean dragging;
    private boolean clampReported;
    private ValueAnimator settleAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    /**
     * When disabled, touches go to the children as in a plain FrameLayout. The offset is kept.
     */
    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            applyOffset();
            if (listener != null) {
                listener.onPositionChanged(offset);
            }
        }
    }

    /**
     * Back to the closed state at once.
     */
    public void reset() {
        cancelSettle();
        dragging = false;
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    beginDrag(event.getX(), dx > 0);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Kept so that the moves that follow come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = event.getX() - downX;
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(event.getY() - downY)) {
                        return true;
                    }
                    beginDrag(event.getX(), dx > 0);
                }
                int target = clamp(dragStartOffset + Math.round(event.getX() - downX));
                setOffset(target);
                if (target != 0 && Math.abs(target) == getWidth() && !clampReported) {
                    clampReported = true;
                    if (listener != null) {
                        listener.onSwipeClampReached(this, target > 0);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    settle();
                }
                return true;
        }
        return true;
    }

    private void beginDrag(float x, boolean moveToRight) {
        cancelSettle();
        dragging = true;
        clampReported = false;
        downX = x;
        dragStartOffset = offset;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
            listener.onBeginSwipe(this, moveToRight);
        }
    }

    /**
     * Moves to the nearest rest point on the side the content is on, and reports it on arrival.
     */
    private void settle() {
        final int start = offset;
        View panel = start > 0 ? findPanel(Gravity.LEFT) : start < 0 ? findPanel(Gravity.RIGHT) : null;
        if (panel == null) {
            return;
        }
        int sign = start > 0 ? 1 : -1;
        int distance = Math.abs(start);
        int sticky = panel.getWidth();
        int full = getWidth();
        int rest;
        if (distance < sticky / 2) {
            rest = 0;
        } else if (distance < (sticky + full) / 2) {
            rest = sticky;
        } else {
            rest = full;
        }
        final int end = sign * rest;
        final boolean moveToRight = end > start;
        final boolean toClamp = rest == full;
        final boolean toSticky = rest == sticky && rest != 0;

        settleAnimator = ValueAnimator.ofInt(start, end);
        settleAnimator.setDuration(SETTLE_DURATION_MS);
        settleAnimator.addUpdateListener(animation -> setOffset((int) animation.getAnimatedValue()));
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                if (canceled || listener == null) {
                    return;
                }
                if (toClamp) {
                    if (!clampReported) {
                        clampReported = true;
                        listener.onSwipeClampReached(SwipeLayout.this, end > 0);
                    }
                } else if (toSticky) {
                    if (end > 0) {
                        listener.onLeftStickyEdge(SwipeLayout.this, moveToRight);
                    } else {
                        listener.onRightStickyEdge(SwipeLayout.this, moveToRight);
                    }
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /**
     * From minus to plus the full width, on the sides that have a panel.
     */
    private int clamp(int value) {
        int max = findPanel(Gravity.LEFT) != null ? getWidth() : 0;
        int min = findPanel(Gravity.RIGHT) != null ? -getWidth() : 0;
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Content follows the offset; a left panel sits against its left edge and a right panel
     * against its right edge, so each comes into view as the content moves away.
     */
    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int side = horizontalGravity(child);
            if (side == Gravity.LEFT) {
                child.setTranslationX(offset - child.getWidth());
            } else if (side == Gravity.RIGHT) {
                child.setTranslationX(child.getWidth() + offset);
            } else {
                child.setTranslationX(offset);
            }
        }
    }

    private View findPanel(int side) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontalGravity(child) == side) {
                return child;
            }
        }
        return null;
    }

    /**
     * Gravity.LEFT, Gravity.RIGHT or 0 for the content, with start and end resolved for the
     * layout direction.
     */
    private int horizontalGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}
