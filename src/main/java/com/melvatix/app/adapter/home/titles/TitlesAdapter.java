/*
 * Supplies the tab titles for the home screen's endlessly scrolling title strip: first one title
 * per HomePage entry, then one per category. setCategoryList stores the categories, measures every
 * title with the Paint prepared in the constructor, and refreshes the list. getTextWidth and
 * getTotalTextWidth then let callers size tabs from those cached widths. Clicks are forwarded to
 * OnTitleClickedListener with the holder's adapter position. Until setCategoryList has been called
 * with a non-empty list, the adapter shows no items, and both width lookups return 0 until it has
 * been called at all.
 */
package com.melvatix.app.adapter.home.titles;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.HomePage;
import com.melvatix.app.adapter.home.InfiniteAdapter;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.databinding.ViewTabIndicatorBinding;
import com.melvatix.app.utils.TypefaceManager;
import com.melvatix.app.view.DebouncingOnClickListener;

import java.util.List;

public class TitlesAdapter extends InfiniteAdapter<BindingViewHolder<ViewTabIndicatorBinding>> {

    /**
     * Uses the tab typeface and a text size picked for tablet or phone in the constructor, so
     * cached widths are measured at that size.
     */
    private final Paint textPaint;
    /**
     * Padding for both sides of one tab, added by getTotalTextWidth; if the dimension resolves to
     * 15 px, 30 is stored.
     */
    private final int doubledTextPadding;
    private List<Category> categoryList;
    /**
     * Cached width per local position: indexes below the HomePage count hold page titles and the
     * rest hold categories, so with H pages, category i sits at index H + i.
     */
    private int textWidths[];
    private Context context;
    private final OnTitleClickedListener listener;

    public TitlesAdapter(Context context, OnTitleClickedListener listener) {
        this.context = context;
        this.listener = listener;
        TypefaceManager typefaceManager = MelvatixApplication.getComponent(context).typefaceManager();
        Resources resources = context.getResources();
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(typefaceManager.FUTURA_PT_MEDIUM);
        if (resources.getBoolean(R.bool.isTablet)) {
            textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.text_size_18));
            doubledTextPadding = resources.getDimensionPixelSize(R.dimen.size_20) * 2;
        } else {
            textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.text_size_14));
            doubledTextPadding = resources.getDimensionPixelSize(R.dimen.size_15) * 2;
        }
    }

    /**
     * Requires textWidths to be sized for pages plus categories and categoryList to be set, which
     * setCategoryList ensures by allocating before calling this.
     */
    private void calculateTextWidths() {
        for (int i = 0; i < HomePage.values().length; i++) {
            textWidths[i] = getTextWidth(context.getString(HomePage.values()[i].getStringResId()));
        }

        for (int i = 0, size = categoryList.size(); i < size; i++) {
            Category category = categoryList.get(i);
            textWidths[i + HomePage.values().length] = getTextWidth(category.name());
        }
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
        // The array is reallocated rather than reused because the category count can change
        // between calls.
        textWidths = new int[HomePage.values().length + categoryList.size()];
        calculateTextWidths();
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder<ViewTabIndicatorBinding> onCreateLocalViewHolder(ViewGroup parent,
                                                                              int viewType) {
        return BindingViewHolder.withLayout(R.layout.view_tab_indicator).inflatedIn(parent);
    }

    @Override
    public void onBindLocalViewHolder(BindingViewHolder<ViewTabIndicatorBinding> holder,
                                      int position) {
        // Positions below the HomePage count are fixed page titles from string resources; later
        // ones are categories, shifted down by that count.
        if (position > HomePage.values().length - 1) {
            int titlePosition = position - HomePage.values().length;
            Category category = categoryList.get(titlePosition);
            holder.binding().text.setText(category.name().toLowerCase());
        } else {
            holder.binding().text.setText(HomePage.values()[position].getStringResId());
        }
        holder.binding().getRoot().setOnClickListener(
                DebouncingOnClickListener.with(view -> {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays correct after moves; NO_POSITION, seen while the row is
                    // being removed, is ignored.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onTitleClicked(holder.getAdapterPosition());
                    }
                }));
    }

    @Override
    public int getLocalItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLocalItemCount() {
        return categoryList != null && !categoryList.isEmpty() ? categoryList.size() + 2 : 0;
    }

    /**
     * Measures the upper-cased text and truncates the width to whole pixels.
     */
    private int getTextWidth(String text) {
        return (int) textPaint.measureText(text.toUpperCase());
    }

    public int getTextWidth(int position) {
        if (textWidths == null) {
            return 0;
        }

        // mapToLocalPosition comes from InfiniteAdapter; any result outside the cached array,
        // including a negative one, yields 0 instead of throwing.
        int pos = mapToLocalPosition(position);

        if (textWidths.length <= pos || pos < 0) {
            return 0;
        }

        return textWidths[pos];
    }

    public int getTotalTextWidth(int position) {
        if (textWidths == null) {
            return 0;
        }

        int pos = mapToLocalPosition(position);

        if (textWidths.length <= pos || pos < 0) {
            return 0;
        }

        // The text width plus the padding on both sides.
        return textWidths[pos] + doubledTextPadding;
    }

    public interface OnTitleClickedListener {
        void onTitleClicked(int position);
    }
}
