/*
 * Wraps a generated data-binding object in a RecyclerView view holder, so adapters can reach the
 * bound views through binding(). It offers a two-step builder: withLayout stores a layout id, then
 * inflatedIn inflates that layout against the parent and wraps the resulting binding.
 */
package com.melvatix.app.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.utils.Preconditions;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public final T binding() {
        return binding;
    }

    public BindingViewHolder(T binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public static <T extends ViewDataBinding> BindingViewHolder<T> with(T binding) {
        return new BindingViewHolder<>(binding);
    }

    public static Inflater withLayout(@LayoutRes int layoutId) {
        return new Inflater(layoutId);
    }

    public static final class Inflater {
        private final int layoutId;

        Inflater(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
        }

        public final <T extends ViewDataBinding> BindingViewHolder<T> inflatedIn(ViewGroup container) {
            Preconditions.checkNotNull(container, "container == null");
            // The inflater comes from the container's context, and attachToRoot is false because
            // RecyclerView attaches each row itself; the container only supplies layout params.
            return BindingViewHolder.with(DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, container, false));
        }

    }
}
