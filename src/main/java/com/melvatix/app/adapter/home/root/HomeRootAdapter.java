/*
 * Drives the outer home list, whose items are whole pages: position 0 is the for-you feed,
 * position 1 the series list, and each later position one category. It creates the matching holder
 * for each view type, starts that holder's loading on bind and calls its unsubscribe on recycle.
 * Category positions are mapped onto the list given through setCategories.
 */
package com.melvatix.app.adapter.home.root;

import android.view.ViewGroup;

import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.HomePage;
import com.melvatix.app.adapter.home.InfiniteAdapter;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.fragment.home.HomeFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeRootAdapter extends InfiniteAdapter<BindingViewHolder<?>> {

  private HomeFragment.ContentRecyclerVerticalOnScrollListener verticalOnScrollListener;
  private HomeVideosAdapter.OnVideoListener videoClickedListener;
  private HomeSeriesAdapter.OnSeriesListener videoSeriesListener;

  private List<Category> categories;
  private Picasso picasso;

  public HomeRootAdapter(
      HomeFragment.ContentRecyclerVerticalOnScrollListener contentRecyclerVerticalOnScrollListener,
      HomeVideosAdapter.OnVideoListener videoClickedListener,
      HomeSeriesAdapter.OnSeriesListener videoSeriesListener, Picasso picasso) {

    this.verticalOnScrollListener = contentRecyclerVerticalOnScrollListener;
    this.videoClickedListener = videoClickedListener;
    this.videoSeriesListener = videoSeriesListener;
    this.picasso = picasso;

    categories = new ArrayList<>();
  }

  /**
   * Any view type other than the for-you and series ones falls through to a category holder.
   */
  @Override public BindingViewHolder<?> onCreateLocalViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ForYouViewHolder.VIEW_TYPE:
        return new ForYouViewHolder(parent, verticalOnScrollListener, videoClickedListener);

      case SeriesViewHolder.VIEW_TYPE:
        return new SeriesViewHolder(parent, verticalOnScrollListener, videoSeriesListener, picasso);

      default:
        return new CategoryViewHolder(parent, verticalOnScrollListener, videoClickedListener);
    }
  }

  /**
   * The list is kept by reference, not copied, and may be null.
   */
  public void setCategories(List<Category> categories) {
    this.categories = categories;
    notifyDataSetChanged();
  }

  @Override public void onBindLocalViewHolder(BindingViewHolder<?> holder, int position) {

    if (holder instanceof ForYouViewHolder) {

      ForYouViewHolder forYouViewHolder = (ForYouViewHolder) holder;
      forYouViewHolder.subscribe();
    } else if (holder instanceof SeriesViewHolder) {

      SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
      seriesViewHolder.subscribe();
    } else if (holder instanceof CategoryViewHolder) {

      CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
      // Category positions come after the fixed pages, so the number of HomePage constants is
      // subtracted to index the list. For example, with two such constants, position 2 reads the
      // first category.
      int index = position - HomePage.values().length;

      categoryViewHolder.subscribe(categories.get(index));
    }
  }

  /**
   * Calls each holder's unsubscribe so its api is released before the holder is reused for another
   * page.
   */
  @Override public void onViewRecycled(BindingViewHolder<?> holder) {

    if (holder instanceof ForYouViewHolder) {

      ForYouViewHolder holder1 = (ForYouViewHolder) holder;
      holder1.unsubscribe();
    } else if (holder instanceof SeriesViewHolder) {

      SeriesViewHolder holder1 = (SeriesViewHolder) holder;
      holder1.unsubscribe();
    } else if (holder instanceof CategoryViewHolder) {

      CategoryViewHolder holder1 = (CategoryViewHolder) holder;
      holder1.unsubscribe();
    }
  }

  @Override public int getLocalItemCount() {
    // Two fixed pages plus one per category, so 3 categories give 5 items. A null list gives no
    // items at all, not even the fixed pages.
    return categories == null ? 0 : categories.size() + 2;
  }

  @Override public int getLocalItemViewType(int position) {

    switch (position) {
      case 0:
        return ForYouViewHolder.VIEW_TYPE;

      case 1:
        return SeriesViewHolder.VIEW_TYPE;

      default:
        return CategoryViewHolder.VIEW_TYPE;
    }
  }
}
