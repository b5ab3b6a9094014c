/*
 * Binds one category-picker row: a real category, or one of two fixed entries, most viewed and
 * series. The layout is inflated without attaching it to the parent. Each bind sets the label and
 * a debounced click that reports the matching choice to the listener. It also loads an image with
 * Picasso, center-cropped to fit.
 */
package com.melvatix.app.adapter.category.holder;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.category.CategoryListingAdapter;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.databinding.LayoutCategorySelectBinding;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

public class CategoryHolder extends BindingViewHolder<LayoutCategorySelectBinding> {

    public static final int VIEW_TYPE = 1;

    public CategoryHolder(ViewGroup parent) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_category_select, parent, false));
    }

    /**
     * The click lambda captures this category, so a recycled row reports whichever category it was
     * last bound to.
     */
    public void onBind(Category category, Picasso picasso, CategoryListingAdapter.Listener listener) {
        binding().setName(category.name());
        binding().getRoot().setOnClickListener(DebouncingOnClickListener.with(v -> listener.categorySelected(category)));

        // Cancels any pending load for this recycled image view, so an older request cannot finish
        // later and overwrite the new image.
        picasso.cancelRequest(binding().image);
        picasso.load(category.imageUrl()).fit().centerCrop().into(binding().image);
    }

    public void onBindMostViewed(Picasso picasso, CategoryListingAdapter.Listener listener) {
        binding().setName(binding().getRoot().getContext().getString(R.string.category_most_viewed));
        binding().getRoot().setOnClickListener(DebouncingOnClickListener.with(v -> listener.mostPlayedSelected()));

        picasso.cancelRequest(binding().image);
        picasso.load(R.drawable.placeholder_most_viewed).fit().centerCrop().into(binding().image);
    }

    public void onBindSeries(Picasso picasso, CategoryListingAdapter.Listener listener) {
        binding().setName(binding().getRoot().getContext().getString(R.string.category_series));
        binding().getRoot().setOnClickListener(DebouncingOnClickListener.with(v -> listener.seriesSelected()));

        picasso.cancelRequest(binding().image);
        picasso.load(R.drawable.placeholder_series).fit().centerCrop().into(binding().image);
    }
}
