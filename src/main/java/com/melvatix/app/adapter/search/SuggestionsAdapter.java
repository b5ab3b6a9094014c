/*
 * Lists search suggestions in a RecyclerView and reports the tapped one to a Listener, with each
 * row's click handler wrapped in DebouncingOnClickListener. setSuggestions replaces the whole list
 * rather than merging into it.
 */
package com.melvatix.app.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutSuggestionBinding;
import com.melvatix.app.queries.Search;
import com.melvatix.app.view.DebouncingOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutSuggestionBinding>> {
    private List<Search.Suggestion> suggestions = new ArrayList<>();
    private Listener listener;

    public SuggestionsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutSuggestionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_suggestion)
                .inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutSuggestionBinding> holder, int position) {
        // The suggestion is captured at bind time, so the click lambda reports the item shown in
        // this row when it was bound.
        final int pos = holder.getAdapterPosition();
        final Search.Suggestion suggestion = suggestions.get(pos);
        holder.binding().setSuggestion(suggestion);
        holder.binding().getRoot().setOnClickListener(DebouncingOnClickListener.with(view -> listener.onSuggestionSelected(suggestion)));
    }

    public void setSuggestions(List<Search.Suggestion> sugg) {
        // clear sends a removal notice for the old rows before the new ones are added and the
        // whole set is refreshed.
        clear();
        this.suggestions.addAll(sugg);
        notifyDataSetChanged();
    }

    public void clear() {
        // The item count is taken before the list is emptied, so the removal range covers every
        // old row.
        int itemCount = getItemCount();
        suggestions.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public interface Listener {
        void onSuggestionSelected(Search.Suggestion suggestion);
    }
}
