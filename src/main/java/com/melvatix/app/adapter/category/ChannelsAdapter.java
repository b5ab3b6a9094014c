/*
 * Shows channel tiles built from Categories.Category values, each with an image and name, and
 * reports taps to the Listener. Images load through the injected Picasso, bounded by a square of
 * the full screen width. setCategories replaces the whole list and redraws it, rather than
 * appending.
 */
package com.melvatix.app.adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutChannelBinding;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ChannelsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutChannelBinding>> {

    private List<Categories.Category> categories = new ArrayList<>();
    private final Picasso picasso;
    private final ScreenUtils screenUtils;
    private ChannelsAdapter.Listener listener;

    public ChannelsAdapter(Context context, Picasso picasso, ScreenUtils screenUtils, Listener listener) {
        this.picasso = picasso;
        this.screenUtils = screenUtils;
        this.listener = listener;
    }


    @Override public BindingViewHolder<LayoutChannelBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_channel)
                .inflatedIn(parent);
    }

    @Override public void onBindViewHolder(final BindingViewHolder<LayoutChannelBinding> holder, int position) {
        Categories.Category category = categories.get(position);
        // Images larger than this square are scaled down to fit inside it, e.g. 2000x1000 becomes
        // 1080x540 on a 1080-wide screen; smaller ones keep their size because of onlyScaleDown.
        int screenWidth = screenUtils.getScreenWidth();
        picasso.load(category.imageUrl())
                .resize(screenWidth, screenWidth)
                .onlyScaleDown()
                .centerInside()
                .into(holder.binding().image);
        holder.binding().text.setText(category.name());
        holder.binding().getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to an item, such as during a removal
                // or full refresh, so the click is ignored instead of indexing the list with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onChannelClicked(categories.get(adapterPosition));
            }
        });
    }

    @Override public int getItemCount() {
        return categories.size();
    }

    public void setCategories(List<Categories.Category> categories) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // here on the next bind.
        this.categories = categories;
        notifyDataSetChanged();
    }

    public interface Listener {
        void onChannelClicked(Categories.Category item);
    }
}
