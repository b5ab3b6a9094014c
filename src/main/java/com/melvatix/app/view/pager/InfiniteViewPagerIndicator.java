/*
 * Draws one dot per item for a ViewPager whose positions may run past the item count. The dot for
 * the position modulo the count is the one marked. setViewPager() registers this view as a page
 * listener and rebuilds the dots, and onPageSelected() then re-marks them on each page change.
 */
package com.melvatix.app.view.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvatix.app.R;

public class InfiniteViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private DotView[] mDotViews;

    private ViewPager viewPager;

    private int itemCount;

    public InfiniteViewPagerIndicator(Context context) {
        super(context);
    }

    public InfiniteViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfiniteViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call registers this view as a listener again. viewPager and itemCount must be set
     * before setupDotViews() runs.
     */
    public void setViewPager(ViewPager viewPager, int itemCount) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);

        this.itemCount = itemCount;
        setupDotViews();
    }

    private void setupDotViews() {
        // Drops dots from any earlier call before building the new ones.
        removeAllViews();

        int count = itemCount;
        final int dotWidth = getResources().getDimensionPixelSize(R.dimen.size_8);
        final int dotPadding = getResources().getDimensionPixelSize(R.dimen.size_4);

        mDotViews = new DotView[count];

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotWidth);
        params.setMargins(0, 0, dotPadding, 0);

        for (int i = 0; i < count; i++) {
            DotView dotView = new DotView(getContext());
            dotView.setSelected(false);

            mDotViews[i] = dotView;

            // Every dot except the last gets a right margin, so spacing falls only between dots: 3
            // dots give 2 gaps.
            if (i != count - 1) {
                addView(dotView, params);
            } else {
                addView(dotView, new LinearLayout.LayoutParams(dotWidth, dotWidth));
            }
        }

        // Marks the current page's dot; with 3 items at pager position 7, dot 7 % 3 = 1 is
        // selected.
        if (viewPager != null && itemCount != 0) {
            mDotViews[viewPager.getCurrentItem() % itemCount].setSelected(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mDotViews.length; i++) {
            // Exactly one dot ends up selected; position 5 with 3 items selects dot 2.
            mDotViews[i].setSelected(i == position % itemCount);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class DotView extends AppCompatImageView {

        public DotView(Context context) {
            super(context);
            setupView(context);
        }

        private void setupView(Context context) {
            setImageResource(R.drawable.vector_indicator_empty);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            setImageResource(selected ? R.drawable.vector_indicator_filled : R.drawable.vector_indicator_empty);
            invalidate();
        }
    }

}
