/*
 * Shows a single-choice radio list of regions, filtered to one level of a hierarchy. setCities
 * stores the full list and setParent stores the parent id; both rebuild filteredRegions through
 * filterCities. selection indexes filteredRegions, so any refilter can leave it pointing at a
 * different row: setCities always resets it, and setParent resets it when the parent changes. Row
 * clicks and setRegion move the selection, refresh the old and new rows, and pass the chosen
 * region to the listener.
 */
package com.melvatix.app.adapter.account;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Region;
import com.melvatix.app.databinding.LayoutRadioBinding;

import java.util.ArrayList;
import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutRadioBinding>> {

    public interface Listener {
        void onCityChanged(Region region);
    }

    /**
     * An index into filteredRegions; -1 means nothing is selected.
     */
    private int selection = -1;
    /**
     * A null value selects only the top-level regions in filterCities.
     */
    private Integer parent = null;
    private List<Region> regions = new ArrayList<>();
    private List<Region> filteredRegions = new ArrayList<>();
    private Listener listener;

    public CitiesAdapter(Listener listener) {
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
        holder.binding().setLabel(filteredRegions.get(pos).name());
        holder.binding().radioButton.setOnClickListener(v -> {
            if (selection != pos) {
                // The bounds check guards against the filtered list having shrunk since the old
                // index was set.
                if (selection > -1 && selection < getItemCount()) {
                    notifyItemChanged(selection);
                }
                selection = pos;
                notifyItemChanged(selection);
            }
            // Runs on every click, including a click on the row that is already selected.
            listener.onCityChanged(filteredRegions.get(pos));
        });
        holder.binding().radioButton.setChecked(selection == pos);
    }

    public void setRegion(Integer regionId) {
        if (regionId != null) {
            for (int i = 0; i < filteredRegions.size(); i++) {
                // Only visible rows are searched. A region that is filtered out under the current
                // parent, or an unknown id, leaves the selection unchanged and fires no callback.
                if (filteredRegions.get(i).id() == regionId.intValue()) {
                    if (selection > -1 && selection < getItemCount() && selection != i) {
                        notifyItemChanged(selection);
                    }
                    selection = i;
                    if (selection != -1) {
                        notifyItemChanged(selection);
                        listener.onCityChanged(filteredRegions.get(selection));
                    }
                    break;
                }
            }
        }
    }

    public Region getSelectedCity() {
        if (selection > -1 && selection < getItemCount()) {
            return filteredRegions.get(selection);
        }
        return null;
    }

    @Override public int getItemCount() {
        return filteredRegions.size();
    }

    public void setCities(List<Region> regions) {
        selection = -1;
        this.regions = regions;
        filterCities();
    }

    public void setParent(Integer parentRegionId) {
        // Null-safe comparison: a change from 5 to 5 keeps the selection, while 5 to null or null
        // to 5 clears it.
        if (parent == null ? parentRegionId != null : !parent.equals(parentRegionId)) {
            selection = -1;
        }
        parent = parentRegionId;
        filterCities();
    }

    private void filterCities() {
        // The list is cleared in place, so filteredRegions stays the same instance.
        filteredRegions.clear();
        for (Region region : regions) {
            // With no parent, only regions without a parentId pass. With parent P, the children of
            // P pass, and so does the region whose own id is P, so the parent appears in its own
            // list.
            if ((region.parentId() == null) && (parent == null)) {
                filteredRegions.add(region);
            } else if ((parent != null) && (parent.equals(region.parentId()) || parent.equals(region.id()))) {
                filteredRegions.add(region);
            }
        }
        notifyDataSetChanged();
    }

}
