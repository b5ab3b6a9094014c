/*
 * Shows search languages as checkbox rows with their result counts and keeps a boolean mask, one
 * slot per language, that marks which rows are checked. A row tap flips its slot and sends the
 * current selection list to the Listener. setLanguages replaces the list while keeping checks for
 * languages whose languageId reappears. setSelection rewrites every slot from a given list. The
 * mask therefore always matches the list's length after either call.
 */
package com.melvatix.app.adapter.search.filters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutFiltersCheckboxBinding;
import com.melvatix.app.queries.Search;

import java.util.ArrayList;
import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutFiltersCheckboxBinding>> {
    private List<Search.Language> languages = new ArrayList<>();
    private Listener listener;
    /**
     * Slot i is true when languages.get(i) is checked; setLanguages is the only place it is
     * created.
     */
    private boolean[] selectionMask;

    public LanguagesAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutFiltersCheckboxBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_filters_checkbox)
                .inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutFiltersCheckboxBinding> holder, int position) {
        final int pos = holder.getAdapterPosition();

        holder.binding().setLabel(languages.get(pos).languageName());
        holder.binding().setValue(Integer.toString(languages.get(pos).count()));
        holder.binding().getRoot().setOnClickListener(v -> {
            // The checkbox is set by hand rather than through a rebind, then the listener receives
            // the recomputed selection.
            selectionMask[pos] = !selectionMask[pos];
            holder.binding().checkbox.setChecked(selectionMask[pos]);
            listener.onLanguageSelectionChanged(getLanguages());
        });
        holder.binding().checkbox.setChecked(selectionMask[pos]);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public void setLanguages(List<Search.Language> languages) {
        // The new mask starts all false, and an entry is checked only if the old entry with its
        // languageId was checked. Example: old [X, Y checked] and new [Y, Z] give the mask [true,
        // false].
        boolean[] mask = new boolean[languages.size()];
        if (!this.languages.isEmpty()) {
            for (int i = 0; i < languages.size(); i++) {
                Search.Language searchLanguage = languages.get(i);

                for (int j = 0; j < this.languages.size(); j++) {
                    if (this.languages.get(j).languageId() == searchLanguage.languageId()) {
                        if (selectionMask[j]) {
                            mask[i] = true;
                        }
                        break;
                    }
                }
            }
        }

        this.languages = languages;
        selectionMask = mask;
        notifyDataSetChanged();
    }

    public void setSelection(List<Search.Language> newSelection) {
        if (!languages.isEmpty()) {
            for (int i = 0; i < languages.size(); i++) {
                Search.Language searchLanguage = languages.get(i);
                // Every slot is reset first, so a null or empty newSelection leaves nothing
                // checked; matching is by languageId.
                selectionMask[i] = false;

                if (newSelection != null) {
                    for (int j = 0; j < newSelection.size(); j++) {
                        Search.Language selectedLanguage = newSelection.get(j);

                        if (searchLanguage.languageId() == selectedLanguage.languageId()) {
                            selectionMask[i] = true;
                            break;
                        }
                    }
                }
            }
        }

        // The listener is called even when the list is empty or the selection is unchanged.
        listener.onLanguageSelectionChanged(getLanguages());
        notifyDataSetChanged();
    }

    public List<Search.Language> getLanguages() {
        // Builds a fresh list in display order on each call.
        List<Search.Language> selection = new ArrayList<>();
        for (int i = 0; i < languages.size(); i++) {
            if (selectionMask[i]) {
                selection.add(languages.get(i));
            }
        }
        return selection;
    }

    public interface Listener {
        void onLanguageSelectionChanged(List<Search.Language> selectedLanguages);
    }
}
