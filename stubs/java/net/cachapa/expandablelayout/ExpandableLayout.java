/*
 * Stand-in for ExpandableLayout of net.cachapa:expandablelayout, which is not served. Our own
 * small FrameLayout with the calls the app makes: it starts collapsed, and expand/collapse slide
 * its height between 0 and the height of its content (300 ms when animated). When fully
 * collapsed it is GONE.
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private static final int DURATION_MS = 300;

    /**
     * 0 is collapsed, 1 expanded; the measured height is the content's height times this.
     */
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpansion(0f);
    }

    /**
     * True from the moment expand is called (also while the animation runs) until collapse.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        final float target = expanded ? 1f : 0f;

        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || target == expansion) {
            setExpansion(target);
            return;
        }

        // Runs from the current expansion, so reversing halfway takes half the time.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration((long) (DURATION_MS * Math.abs(target - expansion)));
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content keeps its full height and is laid out from the top; what lies below the
        // shortened height is cut off when the parent draws this layout.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
