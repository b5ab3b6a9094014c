/*
 * A ViewPager that asks its PagingListener for more pages when the user selects a page close to
 * the end of the adapter. Requests are made only from page selection, and not while the loading
 * flag set by setLoadingStarted is on. The caller clears that flag with setLoadingFinished.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Custom ViewPager with paging listener.
 */
public class PagingViewPager extends ViewPager {

    private PagingListener listener;

    private boolean isLoadingMore;

    public interface PagingListener {

        void onPageRequested();

    }

    public PagingViewPager(Context context) {
        super(context);
        setupView();
    }

    public PagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    private void setupView() {

        // Only onPageSelected does anything; the other two callbacks are left empty.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (getAdapter() != null) {

                    if (!isLoadingMore) {

                        if (listener != null) {

                            // Fires for the last two pages: with 10 pages, positions 8 and 9
                            // trigger it, and with 2 pages, both positions do.
                            if (position > getAdapter().getCount() - 3) {

                                listener.onPageRequested();

                            }

                        }

                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void setPagingListener(PagingListener listener) {

        this.listener = listener;

    }

    public void setLoadingStarted() {

        isLoadingMore = true;

    }

    public void setLoadingFinished() {

        isLoadingMore = false;

    }

}
