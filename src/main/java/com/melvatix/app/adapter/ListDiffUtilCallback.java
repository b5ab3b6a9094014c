/*
 * Adapts DiffUtil's position-based callback to item-based checks. The list sizes come from the two
 * stored lists. Each position pair is first resolved to its items, then passed to the abstract
 * subclass hooks together with the positions.
 */
package com.melvatix.app.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.melvatix.app.utils.Preconditions;

import java.util.List;

public abstract class ListDiffUtilCallback<T> extends DiffUtil.Callback {

    /**
     * Package-private and not final, so code in this package can read or swap either list.
     */
    List<T> oldList;
    List<T> newList;

    public ListDiffUtilCallback(@NonNull List<T> oldList, @NonNull List<T> newList) {
        Preconditions.checkNotNull(oldList);
        Preconditions.checkNotNull(newList);
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override public final int getOldListSize() {
        return oldList.size();
    }

    @Override public final int getNewListSize() {
        return newList.size();
    }

    @Nullable
    protected final T getOldItem(int oldItemPosition) {
        // A position at or past the end gives null instead of throwing; with three old items,
        // position 3 returns null, while a negative position still reaches get and throws.
        return oldList.size() > oldItemPosition ? oldList.get(oldItemPosition) : null;
    }

    @Nullable
    protected final T getNewItem(int newItemPosition) {
        return newList.size() > newItemPosition ? newList.get(newItemPosition) : null;
    }

    @Override public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(getOldItem(oldItemPosition), getNewItem(newItemPosition), oldItemPosition, newItemPosition);
    }

    @Override public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(getOldItem(oldItemPosition), getNewItem(newItemPosition), oldItemPosition, newItemPosition);
    }

    /**
     * Implementations must accept null items, because getOldItem and getNewItem return null for
     * out-of-range positions.
     */
    protected abstract boolean areItemsTheSame(@Nullable T oldItem, @Nullable T newItem, int oldItemPosition, int newItemPosition);

    protected abstract boolean areContentsTheSame(@Nullable T oldItem, @Nullable T newItem, int oldItemPosition, int newItemPosition);
}
