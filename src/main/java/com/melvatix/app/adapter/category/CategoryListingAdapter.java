/*
 * Lists categories behind two fixed rows: position 0 binds the series entry, position 1 the
 * most-viewed entry, and each later position binds categories[position - 2]. Every row uses one
 * view type and a CategoryHolder, which receives the shared Picasso and the Listener that takes
 * the selection callbacks.
 */
package com.melvatix.app.adapter.category;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.category.holder.CategoryHolder;
import com.melvatix.app.data.model.Category;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoryListingAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<Category> categories = new ArrayList<>();
    private Picasso picasso;
    private Listener listener;

    public CategoryListingAdapter(Picasso picasso, Listener listener) {
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            default:
                return new CategoryHolder(parent);
        }
    }

    @Override public void onBindViewHolder(BindingViewHolder holder, int position) {
        if (position == 0) {
            ((CategoryHolder) holder).onBindSeries(picasso, listener);
        } else if (position == 1) {
            ((CategoryHolder) holder).onBindMostViewed(picasso, listener);
        } else {
            ((CategoryHolder) holder).onBind(categories.get(position - 2), picasso, listener);
        }
    }

    @Override public int getItemCount() {
        // Two extra rows for the fixed entries, so an empty category list still shows two rows.
        return categories.size() + 2;
    }

    @Override public int getItemViewType(int position) {
        return 1;
    }

    public void setCategories(List<Category> categories) {
        // Read before adding, so the new items are announced right after the current last row;
        // e.g. with 3 categories there are 5 rows and 4 new ones insert at 5 to 8.
        int rangeStart = getItemCount();
        this.categories.addAll(categories);
        notifyItemRangeInserted(rangeStart, categories.size());
    }

    public void clear() {
        int numItems = categories.size();
        this.categories.clear();
        // Removal starts at 2 so the two fixed rows stay; e.g. clearing 4 categories removes rows
        // 2 to 5.
        notifyItemRangeRemoved(2, numItems);
    }

    public interface Listener {
        void categorySelected(Category category);
        void seriesSelected();
        void mostPlayedSelected();
    }
}
