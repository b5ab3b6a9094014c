/*
 * Shows year filter rows as single-choice radio buttons. A first row with year 0 stands for any
 * year, and its count is the sum of all the other rows. Because the selection index points into
 * this padded list, real years start at index 1. Taps, setDates and setSelection each move the
 * index and report the chosen year to the Listener, or null for the first row.
 */
package com.melvatix.app.adapter.search.filters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutFiltersRadioBinding;
import com.melvatix.app.queries.Search;

import java.util.ArrayList;
import java.util.List;

public class DatesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutFiltersRadioBinding>> {
    private List<Search.Year> dates = new ArrayList<>();
    /**
     * Starts at 0, so the any-year row is checked until something else is picked.
     */
    private int selection;
    private Listener listener;

    public DatesAdapter(Listener listener) {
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
        int year = dates.get(pos).year();
        // Year 0 marks the first row that setDates inserts.
        if (year == 0) {
            holder.binding().setLabel(holder.binding().getRoot().getContext().getString(R.string.any_year));
        } else {
            holder.binding().setLabel(String.valueOf(year));
        }

        holder.binding().setValue(Integer.toString(dates.get(pos).count()));
        holder.binding().getRoot().setOnClickListener(v -> {
            if (selection != pos) {
                // The previously checked row is rebound so its radio button clears before the
                // index moves.
                if (selection > -1 && selection < getItemCount()) {
                    notifyItemChanged(selection);
                }
                selection = pos;
                notifyItemChanged(selection);
                listener.onYearSelected(getDate());
            }
        });
        holder.binding().radioButton.setChecked(selection == pos);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public void setDates(List<Search.Year> dates) {
        Search.Year selectedDate = null;
        // Only a real year (index above 0) is remembered; selection then drops to 0 and moves back
        // only if that year is still present.
        if (selection > 0 && selection < this.dates.size()) {
            selectedDate = this.dates.get(selection);
            selection = 0;
        }

        this.dates = new ArrayList<>(dates);
        int total = 0;
        for (int i = 0; i < dates.size(); i++) {
            total += dates.get(i).count();
            if (selectedDate != null && selectedDate.year() == dates.get(i).year()) {
                // The index gets plus one because the any row is inserted at index 0 afterwards.
                // Example: old selection 2020 and new [2018, 2020] give selection 2.
                selection = i + 1;
            }
        }
        this.dates.add(0, new Search.Year("any", 0, total));
        notifyDataSetChanged();
        // The remembered year is gone, so the listener is told the filter fell back to any year.
        if (selectedDate != null && selection == 0 && listener != null) {
            listener.onYearSelected(null);
        }
    }

    public void setSelection(Integer year) {
        if (!dates.isEmpty()) {
            if (year != null) {
                // The loop starts at 1 to skip the any row; if the year is absent, the index keeps
                // its earlier value while the listener still receives the requested year.
                for (int i = 1; i < dates.size(); i++) {
                    if (dates.get(i).year() == year) {
                        selection = i;
                        break;
                    }
                }
            } else {
                selection = 0;
            }
            if (listener != null) {
                listener.onYearSelected(year);
            }
            notifyDataSetChanged();
        }
    }

    public Integer getDate() {
        if (dates == null || dates.size() <= 0) {
            return null;
        }
        int count = dates.size();
        if (selection < 0 || selection >= count) {
            return null;
        }
        // Index 0, the any row, maps to null just like an out-of-range index.
        if (selection > 0) {
            return dates.get(selection).year();
        }
        return null;
    }

    public interface Listener {
        void onYearSelected(Integer year);
    }
}
