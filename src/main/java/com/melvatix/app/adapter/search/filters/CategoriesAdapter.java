/*
 * Shows search categories as checkbox rows with their result counts and tracks which are checked
 * in a boolean mask that runs parallel to the category list. A tap toggles one mask slot and
 * reports the full current selection to the Listener. setCategories swaps in a new list and
 * carries checks over by categoryId. setSelection overwrites the mask from an outside list. Both
 * keep the mask the same length as the list.
 */
package com.melvatix.app.adapter.search.filters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutFiltersCheckboxBinding;
import com.melvatix.app.queries.Search;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutFiltersCheckboxBinding>> {
    private List<Search.Category> categories = new ArrayList<>();
    private Listener listener;
    /**
     * Index i is true when categories.get(i) is checked; it is allocated and replaced only in
     * setCategories, together with the list.
     */
    private boolean[] selectionMask;

    public CategoriesAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutFiltersCheckboxBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_filters_checkbox)
                .inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutFiltersCheckboxBinding> holder, int position) {
        final int pos = holder.getAdapterPosition();

        holder.binding().setLabel(categories.get(pos).categoryName());
        holder.binding().setValue(Integer.toString(categories.get(pos).count()));
        holder.binding().getRoot().setOnClickListener(v -> {
            // The mask and the checkbox are toggled directly instead of notifying the adapter, and
            // the listener then receives the rebuilt selection list.
            selectionMask[pos] = !selectionMask[pos];
            holder.binding().checkbox.setChecked(selectionMask[pos]);
            listener.onCategorySelectionChanged(getCategories());
        });
        holder.binding().checkbox.setChecked(selectionMask[pos]);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setCategories(List<Search.Category> categories) {
        // The new mask starts all false, and a category stays checked only if an old entry with
        // the same categoryId was checked. Example: old [A checked, B] and new [B, C, A] give the
        // mask [false, false, true].
        boolean[] mask = new boolean[categories.size()];
        if (!this.categories.isEmpty()) {
            for (int i = 0; i < categories.size(); i++) {
                Search.Category searchCategory = categories.get(i);

                for (int j = 0; j < this.categories.size(); j++) {
                    if (this.categories.get(j).categoryId() == searchCategory.categoryId()) {
                        if (selectionMask[j]) {
                            mask[i] = true;
                        }
                        break;
                    }
                }
            }
        }

        this.categories = categories;
        selectionMask = mask;
        notifyDataSetChanged();
    }

    public void setSelection(List<Search.Category> newSelection) {
        if (!categories.isEmpty()) {
            for (int i = 0; i < categories.size(); i++) {
                Search.Category searchCategory = categories.get(i);
                // Each slot is cleared first, so a null or empty newSelection unchecks everything;
                // matching is by categoryId.
                selectionMask[i] = false;

                if (newSelection != null) {
                    for (int j = 0; j < newSelection.size(); j++) {
                        Search.Category selectedCategory = newSelection.get(j);

                        if (searchCategory.categoryId() == selectedCategory.categoryId()) {
                            selectionMask[i] = true;
                            break;
                        }
                    }
                }
            }
        }

        // The listener is told even when nothing changed or the list is empty.
        listener.onCategorySelectionChanged(getCategories());
        notifyDataSetChanged();
    }

    public List<Search.Category> getCategories() {
        // Builds a new list in display order on each call.
        List<Search.Category> selection = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            if (selectionMask[i]) {
                selection.add(categories.get(i));
            }
        }
        return selection;
    }

    public interface Listener {
        void onCategorySelectionChanged(List<Search.Category> newSelectionMask);
    }
}
