/*
 * Shows search result series in a RecyclerView of data-bound rows and forwards row taps and
 * download-button taps to a Listener. Callers append pages with addSeries, swap in refreshed items
 * with updateSerie and empty the list with clear. Each of these sends the matching range or item
 * notification, so only the affected rows rebind.
 */
package com.melvatix.app.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.databinding.LayoutSearchSerieBinding;
import com.melvatix.app.view.DownloadButton;

import java.util.ArrayList;
import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutSearchSerieBinding>> {
    private List<Serie> series;
    private Listener listener;

    public SeriesAdapter(Listener listener) {
        series = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutSearchSerieBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_search_serie).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutSearchSerieBinding> holder, int position) {
        // The serie last bound to this recycled row is read before it is overwritten, so
        // determineState can compare the old item with the new one.
        Serie oldSerie = holder.binding().getSerie();
        Serie serie = series.get(position);
        holder.binding().setSerie(serie);
        holder.binding().getRoot().setOnClickListener(view -> listener.onSerieClicked(serie));
        holder.binding().buttonDownload.setOnClickListener(view -> listener.onDownloadClicked(serie));
        holder.binding().setDownloadState(DownloadButton.determineState(oldSerie, serie));
        // Progress display is switched off on every bind, whatever state was chosen above.
        holder.binding().buttonDownload.setProgressEnabled(false);
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public void addSeries(List<Serie> series) {
        // The start index is taken before addAll: appending 3 items to a list of 10 notifies
        // positions 10 to 12.
        int positionStart = getItemCount();
        this.series.addAll(series);
        notifyItemRangeInserted(positionStart, series.size());
    }

    public void updateSerie(Serie serie) {
        // Only the first entry whose id matches is replaced; if none matches, nothing changes and
        // no row is notified.
        for (int i = 0; i < series.size(); i++) {
            if (series.get(i).id() == serie.id()) {
                series.set(i, serie);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void clear() {
        // The count is read before clearing, because getItemCount returns 0 afterwards.
        int itemCount = getItemCount();
        series.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    public interface Listener {
        void onSerieClicked(Serie serie);

        void onDownloadClicked(Serie serie);
    }
}
