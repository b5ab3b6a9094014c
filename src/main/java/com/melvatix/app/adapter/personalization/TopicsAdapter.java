/*
 * Shows topics as image tiles with a label, a checkbox and an underline, and lets the user toggle
 * each tile. setTopics swaps in the list and a parallel boolean array, taken from each topic's
 * subscription flag, where null counts as off. A click flips one flag, pushes the new total to a
 * relay and redraws the tile with animation. Callers read the topic ids back by selection state.
 */
package com.melvatix.app.adapter.personalization;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutTopicBinding;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TopicsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutTopicBinding>> {

    private final Picasso picasso;
    private final ScreenUtils screenUtils;

    private List<Tags.Item> topics = new ArrayList<>();

    /**
     * Matches topics index for index, and is replaced only together with it in setTopics.
     */
    private boolean selectedItems[] = new boolean[0];
    /**
     * Starts at 0 and changes only when selectItem runs.
     */
    private BehaviorRelay<Integer> selectedCountObs = BehaviorRelay.create(0);

    public TopicsAdapter(Picasso picasso, ScreenUtils screenUtils) {
        this.picasso = picasso;
        this.screenUtils = screenUtils;
    }

    @Override
    public BindingViewHolder<LayoutTopicBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_topic).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutTopicBinding> holder, int position) {
        Tags.Item item = topics.get(position);
        // Half the screen width, so 1080 px gives 540; images are only shrunk to fit this square.
        int topicImageWidth = (int) (screenUtils.getScreenWidth() / 2f);
        picasso.load(item.imageUrl())
                .resize(topicImageWidth, topicImageWidth)
                .onlyScaleDown()
                .centerInside()
                .into(holder.binding().image);
        holder.binding().text.setText(item.text());

        // Set again in full without animation, because the holder may have been showing another
        // topic.
        setSelection(holder, selectedItems[position], false);

        holder.binding().getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Skip clicks on a holder that no longer maps to a row.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Toggle before redrawing so that setSelection gets the new value.
                selectItem(adapterPosition);
                setSelection(holder, selectedItems[adapterPosition], true);
            }
        });
    }

    /**
     * Flips one flag and then counts the whole array, so the relay receives the total and not a
     * change.
     */
    private void selectItem(int position) {
        selectedItems[position] = !selectedItems[position];

        int selectedItemsCount = 0;
        for (boolean currentBoolean : selectedItems) {
            if (currentBoolean) {
                selectedItemsCount++;
            }
        }

        selectedCountObs.call(selectedItemsCount);
    }

    public void setSelection(BindingViewHolder<LayoutTopicBinding> holder, boolean selected, boolean animate) {
        ImageView imageView = holder.binding().image;
        View imageDim = holder.binding().imageDim;

        // Cancel running animations so that a quick second toggle starts from the current look
        // instead of the old target.
        imageView.animate().cancel();
        imageDim.animate().cancel();

        if (animate) {
            // A selected tile grows to 1.2 and loses its dim over 150 ms; a deselected tile
            // returns to scale 1 and full dim.
            imageView.animate().setDuration(150).scaleX(selected ? 1.2f : 1).scaleY(selected ? 1.2f : 1).start();
            imageDim.animate().setDuration(150).alpha(selected ? 0 : 1).start();
        } else {
            imageDim.setAlpha(selected ? 0 : 1);
            imageView.setScaleX(selected ? 1.2f : 1);
            imageView.setScaleY(selected ? 1.2f : 1);
        }
        holder.binding().imageCheckbox.setImageResource(selected ? R.drawable.vector_checkbox_checked :
                R.drawable.vector_checkbox_unchecked);
        // While unselected, the underline takes no space.
        holder.binding().imageUnderline.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override public int getItemCount() {
        return topics.size();
    }

    public void setTopics(List<Tags.Item> topics) {
        this.topics = topics;
        selectedItems = new boolean[topics.size()];
        for (int i = 0; i < topics.size(); i++) {
            Tags.Item item = topics.get(i);
            selectedItems[i] = item.isSubscribed() == null ? false : item.isSubscribed();
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedTopics() {
        return getTopicsBySelection(true);
    }

    public List<Integer> getUnselectedTopics() {
        return getTopicsBySelection(false);
    }

    /**
     * Collects, in list order, the ids whose flag equals the argument; before setTopics is called
     * the result is empty.
     */
    public List<Integer> getTopicsBySelection(boolean needSelectedCategories) {
        List<Integer> selectedTopics = new ArrayList<>();
        for (int i = 0; i < selectedItems.length; i++) {
            if (selectedItems[i] == needSelectedCategories) {
                selectedTopics.add(topics.get(i).id());
            }
        }
        return selectedTopics;
    }

    public Observable<Integer> selectedItemsCountAsObs() {
        return selectedCountObs;
    }
}
