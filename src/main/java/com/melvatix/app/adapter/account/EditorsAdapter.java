/*
 * Lists editor profiles in a bound layout and reports row taps to the listener. The whole list is
 * replaced through setEditors.
 */
package com.melvatix.app.adapter.account;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.databinding.LayoutEditorBinding;

import java.util.List;

public class EditorsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutEditorBinding>> {

    public interface Listener {
        void onUserClicked(Profile profile);
    }

    /**
     * Null until setEditors is called; getItemCount reports 0 in that case, so no rows are bound.
     */
    private List<Profile> editors;
    private Listener listener;

    public EditorsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override public BindingViewHolder<LayoutEditorBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder
            .withLayout(R.layout.layout_editor)
            .inflatedIn(parent);
    }

    @Override public void onBindViewHolder(BindingViewHolder<LayoutEditorBinding> holder, int position) {
        final int pos = holder.getAdapterPosition();
        holder.binding().setProfile(editors.get(pos));
        // The tap reads the list at click time, using the position captured when the row was
        // bound.
        holder.binding().getRoot().setOnClickListener(v -> listener.onUserClicked(editors.get(pos)));
    }

    public void setEditors(List<Profile> editors) {
        this.editors = editors;
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return (editors == null) ? 0 : editors.size();
    }

}
