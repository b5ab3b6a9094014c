/*
 * Adapts a list of items plus an optional header row to a RecyclerView, and subclasses create and
 * bind the view holders for each kind. A header exists exactly when getHeader() returns non-null,
 * and it then sits at adapter position 0, so every item position moves down by one. The final
 * onCreateViewHolder and onBindViewHolder route by view type or position to the abstract hooks,
 * and items are bound by their list index rather than their adapter position. The paging methods
 * addElements, clear and getPagedItemsCount serve RefreshableAdapter and count items only, never
 * the header.
 */
package com.mivirex.toolkit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mivirex.toolkit.recycler.RefreshableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * # RecyclerView
 *
 * FEATURES
 * - Configurable header
 *
 */

public abstract class HeaderRecyclerViewAdapter<IVH extends RecyclerView.ViewHolder, HVH extends RecyclerView.ViewHolder, I, H> extends RecyclerView.Adapter implements RefreshableAdapter<I> {

    /**
     * Negative values mark header and item rows, and onCreateViewHolder passes the raw type on to
     * the matching hook.
     */
    protected static final int TYPE_HEADER = -2;
    protected static final int TYPE_ITEM = -1;

    protected ArrayList<I> items;
    /**
     * A non-null header is what makes the header row appear; see hasHeader.
     */
    protected H header;

    public HeaderRecyclerViewAdapter() {
        items = new ArrayList<>();
    }

    protected abstract IVH onCreateItemViewHolder(ViewGroup parent, int viewType);
    protected abstract HVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);
    protected abstract void onBindItemViewHolder(IVH viewHolder, int position);
    protected abstract void onBindHeaderViewHolder(HVH headerViewHolder);

    protected boolean isHeaderType(int viewType) {
        return viewType == TYPE_HEADER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(isHeaderType(viewType)) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(isHeaderPosition(position)) {
            onBindHeaderViewHolder((HVH) holder);
        } else {
            // With a header, adapter position 3 binds list index 2; without one, positions and
            // indices are equal.
            onBindItemViewHolder((IVH) holder, hasHeader() ? position - 1 : position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One is added for the header row, so three items and a header give a count of 4.
        return hasHeader() ? items.size() + 1 : items.size();
    }

    public H getHeader() {
        return header;
    }

    /**
     * Get the Item at the specified position without taking into account the header position.
     */
    public I getItem(int position) {
        // The list index is used directly, so a caller holding an adapter position must subtract
        // one while a header is shown.
        return items.get(position);
    }

    public void setHeader(H header) {
        this.header = header;
        // Going to or from null adds or removes a whole row, so every row is refreshed rather than
        // one.
        notifyDataSetChanged();
    }

    public void setItems(List<I> items) {
        validateItems(items);

        this.items.size();

        // It's not needed to instantiate a new ArrayList if
        // it is provided as the argument itself. If that's the
        // case, reference it directly.
        if(items instanceof ArrayList) {
            // The caller's ArrayList becomes the backing list itself, so later changes the caller
            // makes to it show here without any notify call.
            this.items = (ArrayList<I>) items;
        } else {
            this.items = new ArrayList<>(items);
        }

        notifyDataSetChanged();
    }

    public ArrayList<I> getItems() {
        return items;
    }

    public void addItem(I item) {
        // New items go to the front and push all others down, so the whole set is refreshed.
        items.add(0, item);
        notifyDataSetChanged();
    }

    @Override
    public void addElements(List<I> items) {
        int previous = this.items.size();

        this.items.addAll(items);

        // Inserted rows start after the old items and the header; with a header and 5 items,
        // adding 3 notifies rows 6 to 8.
        notifyItemRangeInserted(previous + (hasHeader() ? 1 : 0), items.size());
    }

    @Override
    public int getPagedItemsCount() {
        return items.size();
    }

    @Override
    public void clear() {
        int previous = this.items.size();

        items.clear();

        // Removal starts after the header row, which stays, so with a header and 4 items rows 1 to
        // 4 are removed.
        notifyItemRangeRemoved(hasHeader() ? 1 : 0, previous);
    }

    /*
     * Extras
     */

    public boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    protected boolean hasHeader() {
        return getHeader() != null;
    }

    private boolean hasItems() {
        return items.size() > 0;
    }

    private void validateItems(List<I> items) {
        if(items == null) {
            throw new IllegalArgumentException("You can't use a null List<Item> instance.");
        }
    }

}
