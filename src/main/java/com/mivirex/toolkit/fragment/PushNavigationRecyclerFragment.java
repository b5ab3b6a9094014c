package com.mivirex.toolkit.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.mivirex.toolkit.api.Obtainable;
import com.mivirex.toolkit.recycler.PushNavigationRecyclerView;
import com.mivirex.toolkit.recycler.RefreshableAdapter;
import com.mivirex.toolkit.utils.ObtainableHandler;

import java.util.List;

/**
 * Base fragment for Recycler views with push navigation.
 *
 * <p>
 * Demands that an adapter has been provided.
 * </p>
 *
 * @param <I> represents the generic data type of the list used.
 */
public abstract class PushNavigationRecyclerFragment<I> extends PushNavigationFragment {

    /**
     * Defaults: the first page asks for 10 items, each later page for 5. Subclasses change these
     * through the getters.
     */
    private static final int LIST_INITIAL_LOAD_LIMIT = 10;
    private static final int LIST_PAGING_LOAD_LIMIT = 5;

    private PushNavigationRecyclerView recyclerView;
    private RefreshableAdapter<I> adapter;

    /**
     * Obtains the adapter and the recycler view, sets up the refresh and paging
     * listeners and shows the progress.
     *
     * @see PushNavigationRecyclerFragment#getAdapter()
     * @see PushNavigationRecyclerFragment#getRecyclerView()
     * @see PushNavigationRecyclerFragment#getInitialLoadLimit()
     * @see PushNavigationRecyclerFragment#getPagingLoadLimit()
     * @see PushNavigationRecyclerFragment#loadItems(int, int)
     * @see PushNavigationRecyclerFragment#loadItems()
     * @see PushNavigationRecyclerFragment#onObtainedItems(Obtainable, java.util.List, int)
     * @see PushNavigationRecyclerFragment#onFailedToObtainItems()
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both lookups run after super, once the view exists. A missing adapter or recycler view
        // fails immediately instead of on the first refresh.
        adapter = getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Adapter cannot be null");
        }

        recyclerView = getRecyclerView();
        if (recyclerView == null) {
            throw new IllegalStateException("RecyclerView cannot be null");
        }

        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        recyclerView.setupMoreListener(new PushNavigationRecyclerView.OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore) {
                // The current count becomes the offset. For example, with 10 items shown the next
                // request is loadItems(10, 5).
                loadItems(numberOfItems, getPagingLoadLimit());
            }
        });
        // This only shows progress and does not start a load. Subclasses call loadItems() to fetch
        // the first page.
        recyclerView.showProgress();
    }

    /**
     * Calls on the {@link PushNavigationRecyclerFragment#loadItems(int, int)}.
     */
    protected void loadItems() {
        loadItems(0, getInitialLoadLimit());
    }

    /**
     * Clears the adapter, shows refreshing and loads the items again.
     *
     * @see RefreshableAdapter#clear()
     */
    protected final void refresh() {
        // The adapter is emptied first, so reloading from offset 0 does not append duplicates.
        adapter.clear();
        recyclerView.setRefreshing(true);
        loadItems();
    }

    /**
     * Fills up the adapter with the obtained items, updates whether more items
     * are available and stops refreshing.
     *
     * @param obtainable
     * @param obtainableItems
     * @param totalObtainableItemsCount
     */
    protected final void onObtainedItems(Obtainable obtainable, @Nullable final List<I> obtainableItems, final int totalObtainableItemsCount) {
        // Null means failure. An empty list is a success that adds nothing.
        if (obtainableItems == null) {
            onFailedToObtainItems();
            return;
        }
        // Adapter and view updates are posted through an ObtainableHandler for the given
        // obtainable rather than run on the calling thread.
        new ObtainableHandler(obtainable).post(new Runnable() {
            @Override
            public void run() {
                adapter.addElements(obtainableItems);
                // More items remain while the paged count differs from the total. For example, 15
                // of 40 means more; 40 of 40 means none.
                recyclerView.setHasMoreItems(adapter.getPagedItemsCount() != totalObtainableItemsCount);
                recyclerView.setRefreshing(false);
            }
        });
    }

    /**
     * If items could not be obtained successfully refreshing and showing progress are no longer acting.
     */
    protected final void onFailedToObtainItems() {
        // Unlike the success path, this runs immediately on the calling thread.
        recyclerView.setRefreshing(false);
        recyclerView.hideProgress();
    }

    /**
     * Demands an adapter based on the generic data type used.
     */
    abstract protected RefreshableAdapter<I> getAdapter();

    /**
     * Demands the recycler view used by this fragment.
     */
    abstract protected PushNavigationRecyclerView getRecyclerView();

    /**
     * Method prepared for loading recyclers view elements
     *
     * @param offset
     * @param limit
     */
    abstract protected void loadItems(int offset, int limit);

    /**
     * Method prepared for the initial load limit.
     */
    protected int getInitialLoadLimit() {
        return LIST_INITIAL_LOAD_LIMIT;
    }

    /**
     * Method prepared for the paging load limit.
     */
    protected int getPagingLoadLimit() {
        return LIST_PAGING_LOAD_LIMIT;
    }
}
