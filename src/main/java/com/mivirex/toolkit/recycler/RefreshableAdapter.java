package com.mivirex.toolkit.recycler;

import java.util.List;

/**
 * An adapter that PushNavigationRecyclerFragment fills page by page and empties on refresh.
 *
 * @param <I> the type of the items
 */
public interface RefreshableAdapter<I> {

    /**
     * Appends one page of items after those already held.
     */
    void addElements(List<I> items);

    void clear();

    /**
     * The number of items received so far, compared with the total to tell whether more remain.
     */
    int getPagedItemsCount();
}
