/*
 * Lists subtitle names as picker rows, showing each with its first character upper-cased. A tap on
 * a row's title goes to the listener with its position in the list.
 */
package com.melvatix.app.adapter.videos;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutPickerValueBinding;

import java.util.ArrayList;
import java.util.List;

public class SubtitleAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutPickerValueBinding>> {

    private List<String> subtitles = new ArrayList<>();

    private Listener listener;

    public SubtitleAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutPickerValueBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_picker_value).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutPickerValueBinding> holder, int position) {
        String title = subtitles.get(position);
        // Each entry must be non-empty, since substring(0, 1) throws on an empty string; "english"
        // becomes "English".
        title = title.substring(0, 1).toUpperCase() + title.substring(1);

        holder.binding().setText(title);
        holder.binding().textTitle.setOnClickListener(v -> listener.onSubtitleClicked(position));
    }

    @Override
    public int getItemCount() {
        return subtitles.size();
    }

    /**
     * Appends to the entries already held rather than replacing them, then redraws every row;
     * calling it twice with ["en"] lists "En" twice.
     */
    public void setSubtitles(List<String> subtitles) {
        this.subtitles.addAll(subtitles);
        notifyDataSetChanged();
    }

    public interface Listener {

        void onSubtitleClicked(int position);
    }
}
