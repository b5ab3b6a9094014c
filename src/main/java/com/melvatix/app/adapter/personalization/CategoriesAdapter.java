/*
 * Shows categories as rows with an image, a name and a checkbox, and lets the user toggle each row
 * on or off. setCategories replaces the list and rebuilds a boolean array that matches it index
 * for index, starting from each category's subscription flag. A click toggles one entry through
 * selectItem, which recounts the selection and pushes the total to a relay, and then redraws the
 * row with animation. Callers read the selection back as category ids and can watch the count
 * through selectedItemsCountAsObs.
 */
package com.melvatix.app.adapter.personalization;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutCategoryBinding;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CategoriesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutCategoryBinding>> {

    private final Picasso picasso;
    private final ScreenUtils screenUtils;
    /**
     * Side margin in pixels for an unselected row; a selected row moves this margin to 0, so its
     * image widens.
     */
    private int unselectedHorizontalMargin;

    private List<Categories.Category> categories = new ArrayList<>();

    /**
     * One flag per category, at the same index as categories; setCategories is the only place that
     * replaces the two together.
     */
    private boolean selectedItems[] = new boolean[0];
    /**
     * Starts at 0, and only selectItem pushes new values, so setCategories leaves the count as it
     * was.
     */
    private BehaviorRelay<Integer> selectedCountObs = BehaviorRelay.create(0);

    public CategoriesAdapter(Context context, Picasso picasso, ScreenUtils screenUtils) {
        this.picasso = picasso;
        this.screenUtils = screenUtils;
        unselectedHorizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.default_horizontal_margin);
    }

    @Override public BindingViewHolder<LayoutCategoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_category).inflatedIn(parent);
    }

    @Override public void onBindViewHolder(BindingViewHolder<LayoutCategoryBinding> holder, int position) {
        Categories.Category item = categories.get(position);

        // Asks for a square the width of the screen; onlyScaleDown leaves smaller images at their
        // own size, and centerInside keeps the aspect ratio.
        int categoryImageWidth = screenUtils.getScreenWidth();
        picasso.load(item.imageUrl())
                .resize(categoryImageWidth, categoryImageWidth)
                .onlyScaleDown()
                .centerInside()
                .into(holder.binding().image);
        holder.binding().text.setText(item.name());
        // A recycled holder may still show another row's scale, margin or animation, so the state
        // is set again here without animating.
        setSelection(holder, selectedItems[holder.getAdapterPosition()], false);

        holder.binding().getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // The holder may no longer map to a row when it is clicked, so those clicks are
                // dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Toggle first so that setSelection reads the new flag.
                selectItem(adapterPosition);
                setSelection(holder, selectedItems[adapterPosition], true);
            }
        });
    }

    public void setSelection(BindingViewHolder<LayoutCategoryBinding> holder, boolean selected, boolean animate) {
        FrameLayout imageInnerContainer = holder.binding().imageInnerContainer;
        View imageDim = holder.binding().imageDim;

        // Stop earlier animations, including the margin animator kept in the tag, so they cannot
        // keep writing old values over the new ones.
        imageInnerContainer.animate().cancel();
        imageDim.animate().cancel();
        Object runningMarginAnimator = imageInnerContainer.getTag();
        if (runningMarginAnimator instanceof ValueAnimator) {
            ((ValueAnimator) runningMarginAnimator).cancel();
        }
        imageInnerContainer.setTag(null);

        if (animate) {
            imageInnerContainer.animate().setDuration(150).scaleX(selected ? 1.1f : 1).scaleY(selected ? 1.1f : 1).start();
            imageDim.animate().setDuration(150).alpha(selected ? 0 : 1).start();

            // Selecting runs the margin from unselectedHorizontalMargin down to 0, and deselecting
            // runs it back up; with a 16 px margin, selecting steps both sides from 16 to 0 over
            // 150 ms.
            ValueAnimator animator = ValueAnimator.ofInt(selected ? unselectedHorizontalMargin : 0,
                    selected ? 0 : unselectedHorizontalMargin);
            animator.setDuration(150);
            animator.addUpdateListener(animation -> {
                int animatedValue = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) imageInnerContainer.getLayoutParams();
                layoutParams.setMargins(animatedValue, 0, animatedValue, 0);
                imageInnerContainer.setLayoutParams(layoutParams);
            });
            // Kept in the tag so that the next setSelection call on this view can cancel it.
            imageInnerContainer.setTag(animator);
            animator.start();
        } else {
            imageDim.setAlpha(selected ? 0 : 1);
            imageInnerContainer.setScaleX(selected ? 1.1f : 1);
            imageInnerContainer.setScaleY(selected ? 1.1f : 1);

            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) imageInnerContainer.getLayoutParams();
            // Ends in the same state as the animated branch: margin 0 and scale 1.1 when selected,
            // the full margin and scale 1 when not.
            layoutParams.setMargins(selected ? 0 : unselectedHorizontalMargin, 0,
                    selected ? 0 : unselectedHorizontalMargin, 0);
            imageInnerContainer.setLayoutParams(layoutParams);
        }

        holder.binding().imageCheckbox.setImageResource(selected ? R.drawable.vector_checkbox_checked :
                R.drawable.vector_checkbox_unchecked);
    }

    private void selectItem(int position) {
        selectedItems[position] = !selectedItems[position];

        int selectedItemsCount = 0;
        // Counts the whole array on each toggle, so [true, false, true] with index 1 toggled gives
        // 3.
        for (boolean currentBoolean : selectedItems) {
            if (currentBoolean) {
                selectedItemsCount++;
            }
        }

        selectedCountObs.call(selectedItemsCount);
    }

    @Override public int getItemCount() {
        return categories.size();
    }

    public void setCategories(List<Categories.Category> categories) {
        this.categories = categories;
        selectedItems = new boolean[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            Categories.Category category = categories.get(i);
            // A null subscription flag counts as not selected.
            selectedItems[i] = category.isSubscribed() == null ? false : category.isSubscribed();
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedCategories() {
        return getCategoriesBySelection(true);
    }

    public List<Integer> getCategoriesBySelection(boolean needSelectedCategories) {
        List<Integer> selectedCategories = new ArrayList<>();
        for (int i = 0; i < selectedItems.length; i++) {
            // Keeps, in list order, the ids whose flag equals the argument; before setCategories
            // is called the result is empty.
            if (selectedItems[i] == needSelectedCategories) {
                selectedCategories.add(categories.get(i).id());
            }
        }
        return selectedCategories;
    }

    public Observable<Integer> selectedItemsCountAsObs() {
        return selectedCountObs;
    }

    public List<Integer> getUnselectedCategories() {
        return getCategoriesBySelection(false);
    }
}
