/*
 * Shows a single-choice radio list of countries. selection is an index into countries, and it
 * moves when a row is clicked or when setCountry finds a matching id. Each move refreshes the
 * previous and new rows and reports the country to the listener.
 */
package com.melvatix.app.adapter.account;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Country;
import com.melvatix.app.databinding.LayoutRadioBinding;

import java.util.ArrayList;
import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutRadioBinding>> {

    public interface Listener {
        void onCountryChanged(Country country);
    }

    /**
     * An index into countries; -1 means nothing is selected.
     */
    private int selection = -1;
    private Listener listener;
    private List<Country> countries = new ArrayList<>();

    public CountriesAdapter(Listener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override public BindingViewHolder<LayoutRadioBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder
            .withLayout(R.layout.layout_radio)
            .inflatedIn(parent);
    }

    @Override public void onBindViewHolder(BindingViewHolder<LayoutRadioBinding> holder, int position) {
        // The click lambda keeps the position from bind time.
        final int pos = holder.getAdapterPosition();
        holder.binding().setLabel(countries.get(pos).name());
        holder.binding().radioButton.setOnClickListener(v -> {
            if (selection != pos) {
                if (selection > -1 && selection < getItemCount()) {
                    notifyItemChanged(selection);
                }
                selection = pos;
                notifyItemChanged(selection);
            }
            // Runs on every click, even when the selection did not change.
            listener.onCountryChanged(countries.get(pos));
        });
        holder.binding().radioButton.setChecked(selection == pos);
    }

    public void setCountry(Integer countryId) {
        if (countryId != null) {
            for (int i = 0; i < countries.size(); i++) {
                // Stops at the first country with this id. If no country matches, the selection
                // stays as it was and no callback runs.
                if (countries.get(i).id() == countryId.intValue()) {
                    if (selection > -1 && selection < getItemCount() && selection != i) {
                        notifyItemChanged(selection);
                    }
                    selection = i;
                    if (selection != -1) {
                        notifyItemChanged(selection);
                        listener.onCountryChanged(countries.get(selection));
                    }
                    break;
                }
            }
        }
    }

    public Country getSelectedCountry() {
        // This check only keeps the index in range; it does not prove the index still refers to
        // the country that was chosen.
        if (selection > -1 && selection < getItemCount()) {
            return countries.get(selection);
        }
        return null;
    }

    @Override public int getItemCount() {
        return countries.size();
    }

    /**
     * selection is left as is, so after this call it indexes the new list.
     */
    public void setCountries(List<Country> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

}
