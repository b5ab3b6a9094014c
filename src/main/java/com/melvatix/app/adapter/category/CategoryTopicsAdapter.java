/*
 * Shows topic tiles from Tags.Item values, each with an image and text, and reports taps to the
 * Listener. Images load through the injected Picasso, bounded by half the screen width taken from
 * ScreenUtils. Topics are appended in batches, each announced as an inserted range at the end of
 * the list.
 */
package com.melvatix.app.adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutCategoryTopicBinding;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoryTopicsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutCategoryTopicBinding>> {

    private List<Tags.Item> topics = new ArrayList<>();
    private final Picasso picasso;
    private final ScreenUtils screenUtils;
    private Listener listener;

    public CategoryTopicsAdapter(Context context, Picasso picasso, ScreenUtils screenUtils, Listener listener) {
        this.picasso = picasso;
        this.screenUtils = screenUtils;
        this.listener = listener;
    }


    @Override public BindingViewHolder<LayoutCategoryTopicBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_category_topic)
                .inflatedIn(parent);
    }

    @Override public void onBindViewHolder(final BindingViewHolder<LayoutCategoryTopicBinding> holder, int position) {
        Tags.Item item = topics.get(position);
        // Half the screen width, truncated; a 1080-pixel screen gives 540. onlyScaleDown leaves
        // smaller images at their size and centerInside keeps the whole image within the square.
        int dimen = (int) (screenUtils.getScreenWidth() / 2f);
        picasso.load(item.imageUrl())
                .resize(dimen, dimen)
                .onlyScaleDown()
                .centerInside()
                .into(holder.binding().image);
        holder.binding().text.setText(item.text());
        holder.binding().getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // The position is read at click time, so the topic reported is the one at the
                // row's current place rather than where it was bound.
                int adapterPosition = holder.getAdapterPosition();
                listener.onTopicClicked(topics.get(adapterPosition));
            }
        });
    }

    @Override public int getItemCount() {
        return topics.size();
    }

    /**
     * New topics go at the end; the count before adding is the first inserted position.
     */
    public void addTopics(List<Tags.Item> topics) {
        int oldCount = getItemCount();
        this.topics.addAll(topics);
        notifyItemRangeInserted(oldCount, topics.size());
    }

    public interface Listener {
        void onTopicClicked(Tags.Item item);
    }
}
