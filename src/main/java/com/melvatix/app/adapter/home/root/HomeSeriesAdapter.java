/*
 * Adapter for a flat list of series cards, each bound to layout_series through data binding.
 * Clicks and long clicks on a card are forwarded to the listener given at construction. The list
 * grows by appending pages through addSeries and is emptied through clear.
 */
package com.melvatix.app.adapter.home.root;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.databinding.LayoutSeriesBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeSeriesAdapter
    extends RecyclerView.Adapter<BindingViewHolder<LayoutSeriesBinding>> {

  private final HomeSeriesAdapter.OnSeriesListener onSeriesListener;
  private List<Serie> series = new ArrayList<>();

  public HomeSeriesAdapter(HomeSeriesAdapter.OnSeriesListener onSeriesListener) {
    this.onSeriesListener = onSeriesListener;
  }

  @Override public BindingViewHolder<LayoutSeriesBinding> onCreateViewHolder(ViewGroup parent,
      int viewType) {
    return BindingViewHolder.withLayout(R.layout.layout_series).inflatedIn(parent);
  }

  @Override public void onBindViewHolder(final BindingViewHolder<LayoutSeriesBinding> holder,
      int position) {
    Serie serie = getSerie(position);

    holder.binding().setSerie(serie);
    holder.binding().executePendingBindings();

    // The position is read when the click happens rather than captured at bind time, so the
    // callback gets the series currently in that row. A row at NO_POSITION, such as one being
    // removed, is ignored.
    holder.binding().getRoot().setOnClickListener(v -> {
      int adapterPosition = holder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      onSeriesListener.onSerieClicked(getSerie(adapterPosition));
    });


    // Returns true, consuming the long click, only when a series was reported to the listener.
    holder.binding().getRoot().setOnLongClickListener(v -> {
      int adapterPosition = holder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return false;
      }
      onSeriesListener.onSerieLongClicked(getSerie(adapterPosition));
      return true;
    });
  }

  private Serie getSerie(int position) {
    return series.get(position);
  }

  @Override public int getItemCount() {
    return series.size();
  }

  public void addSeries(List<Serie> series) {
    int previousCount = getItemCount();

    this.series.addAll(series);
    // Notifies only the appended range: with 5 items and 3 new ones, rows 5 to 7 are inserted.
    notifyItemRangeInserted(previousCount, series.size());
  }

  /**
   * Hands out the adapter's own list, so changes made through it send no change notifications.
   */
  public List<Serie> getSeries() {
    return series;
  }

  public void clear() {
    series.clear();
    notifyDataSetChanged();
  }

  public interface OnSeriesListener {
    void onSerieClicked(Serie serie);

    void onSerieLongClicked(Serie serie);
  }
}
