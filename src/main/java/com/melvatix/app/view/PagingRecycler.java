/*
 * A RecyclerView that asks its PagingListener for another page when scrolling brings the last item
 * into view. The check runs on every scroll callback, so the caller must bracket each load with
 * setLoadingStarted and setLoadingFinished to stop repeated requests. Detection only works with a
 * LinearLayoutManager; any other layout manager disables paging.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Custom RecyclerView implementing basic paging functionality.
 * Use setPagingListener, setLoadingStarted and setLoadingFinished to prevent multiple requests from being made.
 */
public class PagingRecycler extends RecyclerView {

    /**
     * Set by setLayoutManager only when the manager is linear, otherwise null, which turns paging
     * checks off.
     */
    private LinearLayoutManager linearLayoutManager;

    private PagingListener listener;

    /**
     * While true, scroll events never request a page.
     */
    private boolean isLoadingMore;

    public interface PagingListener {

        void onPageRequested();

    }

    public PagingRecycler(Context context) {
        super(context);
        setupView(context);
    }

    public PagingRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public PagingRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {

        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Position 0, or no visible item (-1), is skipped by the > 0 test, so a list
                // showing only its first item never triggers a load. Otherwise the last visible
                // position is turned into a count and compared with itemCount. For example, with
                // 20 items and item 19 visible, 20 >= 20 fires onPageRequested.
                if (linearLayoutManager != null){

                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int itemCount = linearLayoutManager.getItemCount();

                    if (!isLoadingMore) {

                        if (lastVisibleItem > 0) {

                            lastVisibleItem++;

                            if (lastVisibleItem >= itemCount) {

                                if (listener != null) {

                                    listener.onPageRequested();

                                }

                            }

                        }

                    }

                }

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

    /**
     * Must be called after this view exists so the cast is kept in step with the actual manager.
     * Replacing a linear manager with a grid-less custom one clears the reference.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {

        super.setLayoutManager(layout);

        if (layout instanceof LinearLayoutManager) {

            linearLayoutManager = (LinearLayoutManager) layout;

        } else {

            linearLayoutManager = null;

        }

    }
}
