package com.mivirex.toolkit.coordinator;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mivirex.toolkit.utils.ValueInterpolator;

/**
 * This class uses a trick to offer Observable CollapsingToolbarLayout. It maps the layout translationY  of the
 * view into collapsing scale (0  collapsed, 1 fully expanded).
 */
public class ObservableCollapsingToolbarChildView extends FrameLayout {

    private OnCollapsingChangedListener listener;
    private ValueInterpolator valueInterpolator;

    /**
     * Contains listeners regarding collapse change.
     */
    public interface OnCollapsingChangedListener {

        void onCollapsingChanged(float collapseProgress);
    }

    /**
     * Standard constructor.
     */
    public ObservableCollapsingToolbarChildView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Standard constructor.
     */
    public ObservableCollapsingToolbarChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    /**
     * Standard constructor.
     */
    public ObservableCollapsingToolbarChildView(Context context, AttributeSet attrs,
                                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Sets listener on collapsing change.
     */
    public void setOnCollapsingChangedListener(OnCollapsingChangedListener listener) {
        this.listener = listener;
    }

    private void setupViews() {}

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Checked on attach so that a wrong placement fails at once instead of silently never
        // reporting progress.
        if (!(getParent() instanceof CollapsingToolbarLayout)) {
            throw new IllegalStateException(getClass().getSimpleName() + " must be a direct " +
                    "child of CollapsingToolbarLayout.");
        }

        // Safe to cast only after the parent check above. Parallax mode is what makes the parent
        // move this view through translation or offset calls, which feed reactToChange.
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams)
                getLayoutParams();
        if (lp.getCollapseMode() != CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX) {
            throw new IllegalStateException(getClass().getSimpleName() + " must have its " +
                    "layout_collapseMode set to parallax.");
        }
    }

    /**
     * Sets the bounds for scaling. For example, if during onCreate the view has had height 90px and during
     * collapse (minToolbarHeight + getStatusBarHeight) px it has had 45px, the  bounds should be set to
     * setObservableHeightBounds(45, 90);
     * <p>
     * However if the progress should start at 1 and end at 0 (reversed), then the  bounds should be set
     * as following in this example:
     * setObservableHeightBounds(90, 45); <i>(notice the change of order)</i>
     */
    public void setObservableHeightBounds(int fromHeight, int toHeight) {

        // Replaces any previous bounds. No progress is reported until both these bounds and a
        // listener are set.
        valueInterpolator = new ValueInterpolator(fromHeight, toHeight, 0.0f, 1.0f);
    }

    @Override
    public void setTranslationY(float translationY) {
        // The movement is cancelled so the view stays in place, and it is used only as a signal.
        // Example: height 90 and translationY 20 report a layout height of 90 - 2 * 20 = 50.
        super.setTranslationY(0.0f);
        reactToChange((int) (getHeight() - 2 * translationY));
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // Passes 0 so the view is never actually moved. The same height formula as setTranslationY
        // applies.
        super.offsetTopAndBottom(0);
        reactToChange((int) (getHeight() - 2.0f * offset));
    }

    private void reactToChange(int layoutHeight) {

        if (valueInterpolator == null || listener == null) {
            return;
        }

        float progress = valueInterpolator.map(layoutHeight);

        // Clamped to [0, 1] because heights outside the configured bounds map past the ends of the
        // range.
        if (progress > 1.0f) {
            progress = 1.0f;
        } else if (progress < 0.0f) {
            progress = 0.0f;
        }

        listener.onCollapsingChanged(progress);
    }
}
