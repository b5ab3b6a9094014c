package com.melvatix.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pager counterpart of PagingRecyclerWithError: a PagingViewPager with an ErrorView over it,
 * routing both paging near the last pages and retry taps to one onLoadMore. Both views are made
 * here in code and fill the layout.
 */
public class PagingViewPagerWithError extends FrameLayout implements PagingViewPager.PagingListener, ErrorView.Listener {

    private PagingViewPager viewPager;
    private ErrorView errorView;

    private Listener listener;

    public interface Listener {

        void onLoadMore();

    }

    public PagingViewPagerWithError(Context context) {
        super(context);
        init();
    }

    public PagingViewPagerWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagingViewPagerWithError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        viewPager = new PagingViewPager(getContext());
        // ViewPager keeps its state under its id, so it needs one.
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorView = new ErrorView(getContext());
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        viewPager.setPagingListener(this);

        errorView.setListener(this);

    }

    public void setListener(Listener listener) {

        this.listener = listener;

    }

    @Override
    public void onPageRequested() {

        // As in PagingRecyclerWithError, the loading flag is set only when someone loads.
        if (listener != null) {

            viewPager.setLoadingStarted();

            listener.onLoadMore();

        }

    }

    @Override
    public void onRetryClicked() {

        onPageRequested();

    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    /**
     * May be called before the pager has an adapter (the first page arrives before it is set).
     */
    public void loadingFinished() {

        viewPager.setLoadingFinished();

        errorView.hide();

    }

    public void loadingFailed(Throwable t) {

        viewPager.setLoadingFinished();

        // With no pages the large error takes the place of the pager; with pages shown the small
        // one is used.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {

            errorView.showLarge(t);

        } else {

            errorView.showSmall(t);

        }

    }

}
