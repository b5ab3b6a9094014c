package com.mivirex.toolkit.recycler;

/**
 * A loading indicator of PushNavigationRecyclerView (R.id.normal_loader and R.id.more_loader).
 * getHeight is the View's, used to reserve room for the load-more loader.
 */
public interface Loader {
    void showLoader();

    void hideLoader();

    int getHeight();
}
