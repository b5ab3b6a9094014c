/*
 * Combines a PagingRecycler with an empty-state text and an ErrorView, and turns their callbacks
 * into a single onLoadMore listener. A page request, from scrolling or from the error view's
 * retry, marks the recycler as loading before the listener is called. The caller ends each load
 * with loadingFinished or loadingFailed, which clear the loading flag and choose between the empty
 * text, a large error and a small error based on the adapter's item count.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public class PagingRecyclerWithError extends FrameLayout implements PagingRecycler.PagingListener, ErrorView.Listener {

    @BindView(R.id.paging_recycler_inner) PagingRecycler recycler;
    @BindView(R.id.text_empty) FontTextView emptyText;
    @BindView(R.id.error_view) ErrorView errorView;

    private Listener listener;

    public interface Listener {

        void onLoadMore();

    }

    public PagingRecyclerWithError(Context context) {
        super(context);
        init();
    }

    public PagingRecyclerWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagingRecyclerWithError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.view_paging_recycler_with_empty, this);

        ButterKnife.bind(this);

        recycler.setPagingListener(this);

        errorView.setListener(this);

    }

    public void setListener(Listener listener) {

        this.listener = listener;

    }

    /**
     * With no listener, nothing happens and the recycler is not marked as loading. Loading is
     * started before onLoadMore, so a synchronous callback to loadingFinished is not overwritten.
     */
    @Override
    public void onPageRequested() {

        if (listener != null) {

            recycler.setLoadingStarted();

            listener.onLoadMore();

        }

    }

    /**
     * Retry follows the same path as a scroll-triggered request.
     */
    @Override
    public void onRetryClicked() {

        onPageRequested();

    }

    public PagingRecycler getRecycler() {
        return recycler;
    }

    public FontTextView getEmptyText() {
        return emptyText;
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    /**
     * The recycler must already have an adapter, since its item count is read. The empty text is
     * shown only when that count is 0, and any error is hidden.
     */
    public void loadingFinished() {

        recycler.setLoadingFinished();

        emptyText.setVisibility(recycler.getAdapter().getItemCount() == 0 ? VISIBLE : GONE);

        errorView.hide();

    }

    /**
     * A failure with no items shows the large error in place of the list. With items already
     * present, the small error appears and the loaded rows stay visible. The empty text is hidden
     * either way.
     */
    public void loadingFailed(Throwable t) {

        recycler.setLoadingFinished();

        emptyText.setVisibility(GONE);

        if (recycler.getAdapter().getItemCount() == 0) {

            errorView.showLarge(t);

        } else {

            errorView.showSmall(t);

        }

    }

}
