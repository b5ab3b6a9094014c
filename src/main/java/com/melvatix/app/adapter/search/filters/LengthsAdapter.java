/*
 * Shows duration filter rows as single-choice radio buttons, with labels from
 * ConversionUtils.lengthToString. A first row with null bounds stands for any length, and its
 * count totals the others. Unlike the year filter, the Listener always receives a Search.Length
 * object, the first row included. getLength turns the current choice into a from and to pair, both
 * null for the first row.
 */
package com.melvatix.app.adapter.search.filters;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutFiltersRadioBinding;
import com.melvatix.app.queries.Search;
import com.melvatix.app.utils.ConversionUtils;
import com.melvatix.app.utils.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LengthsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutFiltersRadioBinding>> {
    private List<Search.Length> lengths = new ArrayList<>();
    private int selection;
    private Listener listener;

    public LengthsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutFiltersRadioBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_filters_radio)
                .inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutFiltersRadioBinding> holder, int position) {
        final int pos = holder.getAdapterPosition();

        holder.binding().setLabel(ConversionUtils.lengthToString(holder.binding().getRoot().getContext(), lengths.get(pos)));
        holder.binding().setValue(Integer.toString(lengths.get(pos).count()));
        holder.binding().getRoot().setOnClickListener(v -> {
            if (selection != pos) {
                // The old row is rebound to clear its radio button before the index moves.
                if (selection > -1 && selection < getItemCount()) {
                    notifyItemChanged(selection);
                }
                selection = pos;
                notifyItemChanged(selection);
                listener.onLengthSelected(lengths.get(selection));
            }
        });
        holder.binding().radioButton.setChecked(selection == pos);
    }

    @Override
    public int getItemCount() {
        return lengths.size();
    }

    public void setLengths(List<Search.Length> lengths) {
        Search.Length selectedLength = null;
        // Only a real range is remembered; unlike setDates, selection is reset to 0 below whatever
        // its earlier value.
        if (selection > 0 && selection < this.lengths.size()) {
            selectedLength = this.lengths.get(selection);
        }

        this.lengths = new ArrayList<>(lengths);
        selection = 0;
        int total = 0;
        for (int i = 0; i < lengths.size(); i++) {
            total += lengths.get(i).count();
            // A range matches when both bounds agree after Numbers.safeUnbox; with no break the
            // last match wins, and i + 1 allows for the first row added afterwards.
            if (selectedLength != null &&
                    Numbers.safeUnbox(selectedLength.fromMs()) == Numbers.safeUnbox(lengths.get(i).fromMs())
                    && Numbers.safeUnbox(selectedLength.toMs()) == Numbers.safeUnbox(lengths.get(i).toMs())) {
                selection = i + 1;
            }
        }
        // The first row has null bounds and the summed count, so counts 4 and 6 give 10.
        this.lengths.add(0, new Search.Length("any", null, null, total));
        notifyDataSetChanged();
        // When the previous range is gone, the listener receives the first row itself rather than
        // null.
        if (selectedLength != null && selection == 0 && listener != null) {
            listener.onLengthSelected(this.lengths.get(0));
        }
    }

    public void setSelection(Integer from, Integer to) {
        if (!lengths.isEmpty()) {
            // Objects.equals lets null bounds match, so from 60000 with to null matches only a row
            // whose toMs is also null.
            if (from != null || to != null) {
                for (int i = 1; i < lengths.size(); i++) {
                    if (Objects.equals(lengths.get(i).fromMs(), from) &&
                            Objects.equals(lengths.get(i).toMs(), to)) {
                        selection = i;
                        break;
                    }
                }
            } else {
                // Both bounds null select the first row.
                selection = 0;
            }
            if (listener != null) {
                listener.onLengthSelected(lengths.get(selection));
            }
            notifyDataSetChanged();
        }
    }

    public Pair<Integer, Integer> getLength() {
        // Index 0 yields (null, null); any other index yields that row's fromMs and toMs.
        Integer from = selection > 0 ? lengths.get(selection).fromMs() : null;
        Integer to = selection > 0 ? lengths.get(selection).toMs() : null;
        return new Pair<>(from, to);
    }

    public interface Listener {
        void onLengthSelected(Search.Length length);
    }
}
