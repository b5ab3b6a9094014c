/*
 * Shows links in layout_link rows, binding each Link through data binding and reporting taps to
 * the Listener given at construction. Links only accumulate: setLinks appends the new batch and
 * redraws every row.
 */
package com.melvatix.app.adapter.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Link;
import com.melvatix.app.databinding.LayoutLinkBinding;
import com.melvatix.app.view.DebouncingOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryLinksAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutLinkBinding>> {

    private List<Link> links = new ArrayList<>();
    private Listener listener;

    public CategoryLinksAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override public BindingViewHolder<LayoutLinkBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_link).inflatedIn(parent);
    }

    @Override public void onBindViewHolder(final BindingViewHolder<LayoutLinkBinding> holder, int position) {
        final Link link = links.get(position);
        holder.binding().setLink(link);
        // Each bind installs a new debounced listener capturing this position's link, so a
        // recycled row reports the link it shows now.
        holder.binding().getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                listener.onLinkClicked(link);
            }
        });
    }

    @Override public int getItemCount() {
        return links.size();
    }

    /**
     * Appends rather than replaces, so two calls show both batches; notifyDataSetChanged then
     * rebinds every row.
     */
    public void setLinks(List<Link> links) {
        this.links.addAll(links);
        notifyDataSetChanged();
    }

    public interface Listener {
        void onLinkClicked(Link link);
    }
}
