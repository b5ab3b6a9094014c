package com.melvatix.app.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.adapter.BindingViewHolder;

/**
 * Base {@link RecyclerView.Adapter} providing an infinite scroll over local items.
 * <p/>
 * Simulates {@link Integer#MAX_VALUE} items, and uses {@code position % localItemCount} for the
 * real position inside the local items.
 */
public abstract class InfiniteAdapter<T extends BindingViewHolder<?>> extends RecyclerView.Adapter<T> {

    /**
     * Simulates the number of items in this adapter and multiplies it to simulate an infinite
     * adapter.
     * <p/>
     * If {@code getLocalItemCount() == 0}, 0 will be returned, as expected.
     * <p/>
     * Otherwise {@link Integer#MAX_VALUE} will be returned to create the illusion of an
     * infinite scroll.
     */
    @Override
    public final int getItemCount() {
        // With 3 local items, global positions 0 to Integer.MAX_VALUE - 1 map to 0, 1, 2, 0, 1, 2
        // and so on.
        return getLocalItemCount() == 0
                ? 0
                : Integer.MAX_VALUE;
    }

    /**
     * Explicitly forbids the override of {@link #getItemId(int)} in this Adapter.
     * <p/>
     * Since infinite item counts are supported by this adapter a Stable ids implementation
     * cannot be reliably guaranteed by it.
     */
    @Override
    public final long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public final T onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are already local, so creation needs no position mapping.
        return onCreateLocalViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(T holder, int position) {
        onBindLocalViewHolder(holder, mapToLocalPosition(position));
    }

    @Override
    public final int getItemViewType(int position) {
        // The type comes from the local position. With 3 local items, global position 7 gets the
        // type of local position 1.
        return getLocalItemViewType(mapToLocalPosition(position));
    }

    /**
     * Since expanded dataset is an exact multiple original, we can safely map from the global
     * position to local position using modulo arithmetics.
     *
     * @param globalPosition global position to map to local position
     * @return local position mapped
     */
    public final int mapToLocalPosition(final int globalPosition) {
        // The zero check avoids an ArithmeticException from modulo by zero. Global positions are
        // non-negative, so the result lies between 0 and count - 1.
        return getLocalItemCount() == 0
                ? 0
                : globalPosition % getLocalItemCount();
    }

    /**
     * Overriden to create the {@link android.support.v7.widget.RecyclerView.ViewHolder} in this Adapter.
     */
    public abstract T onCreateLocalViewHolder(ViewGroup parent, int viewType);

    /**
     * Any non-zero value switches getItemCount to Integer.MAX_VALUE.
     */
    public abstract int getLocalItemCount();

    /**
     * localPosition is always below getLocalItemCount() whenever that count is non-zero.
     */
    public abstract void onBindLocalViewHolder(T holder, int localPosition);

    public abstract int getLocalItemViewType(int localPosition);
}
