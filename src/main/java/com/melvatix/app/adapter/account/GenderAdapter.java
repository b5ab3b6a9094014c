/*
 * Shows a single-choice radio list of every Gender value, with labels taken from string resources
 * through GenderMapper. GenderMapper maps a Gender to its label and resolves either a localized
 * label or an enum name back to a Gender. selection indexes genders; clicks and setGender move it,
 * refresh the affected rows and report the localized label, not the enum name, to the listener.
 */
package com.melvatix.app.adapter.account;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutRadioBinding;
import com.melvatix.app.type.Gender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenderAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutRadioBinding>> {

    public interface Listener {
        void onGenderChanged(String gender);
    }

    /**
     * Each constant pairs a Gender with the string resource used as its label.
     */
    public enum GenderMapper {
        MALE(Gender.male, R.string.gender_male),
        FEMALE(Gender.female, R.string.gender_female),
        NONE(Gender.none, R.string.gender_none);

        Gender gender;
        int label;

        GenderMapper(Gender gender, @StringRes int label) {
            this.gender = gender;
            this.label = label;
        }

        /**
         * Returns the first mapper whose Gender equals the argument; anything unmatched, including
         * null, falls back to NONE.
         */
        public static GenderMapper getGender(Gender gender) {
            for (GenderMapper g: values()) {
                if (g.gender.equals(gender)) {
                    return g;
                }
            }
            return NONE;
        }

        public static GenderMapper getGender(Context context, String gender) {
            for (GenderMapper g: values()) {
                // Accepts either the label in the current locale or the Gender constant's name, so
                // "male" resolves to MALE through name(); any other string, or null, gives NONE.
                if (context.getString(g.label).equals(gender) || g.gender.name().equals(gender)) {
                    return g;
                }
            }
            return NONE;
        }
    }

    private int selection = -1;
    private Listener listener;
    private List<Gender> genders = new ArrayList<>();

    public GenderAdapter(Listener listener) {
        this.listener = listener;
        // A fixed-size list in the enum's declaration order, so row positions follow
        // Gender.values().
        genders = Arrays.asList(Gender.values());
        notifyDataSetChanged();
    }

    @Override public BindingViewHolder<LayoutRadioBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder
            .withLayout(R.layout.layout_radio)
            .inflatedIn(parent);
    }

    @Override public void onBindViewHolder(BindingViewHolder<LayoutRadioBinding> holder, int position) {
        Context context = holder.binding().getRoot().getContext();
        final int pos = holder.getAdapterPosition();
        // The label is resolved from the row's context on each bind.
        final String label = context.getString(GenderMapper.getGender(genders.get(pos)).label);
        holder.binding().setLabel(label);
        holder.binding().radioButton.setOnClickListener(v -> {
            if (selection != pos) {
                if (selection > -1 && selection < getItemCount()) {
                    notifyItemChanged(selection);
                }
                selection = pos;
                notifyItemChanged(selection);
            }
            // Reports the localized label, the same form of string that setGender accepts.
            listener.onGenderChanged(label);
        });
        holder.binding().radioButton.setChecked(selection == pos);
    }

    public void setGender(Context context, String gender) {
        // Strings that TextUtils.isNotEmpty rejects leave the selection and listener untouched.
        if (TextUtils.isNotEmpty(gender)) {
            GenderMapper genderMapper = GenderMapper.getGender(context, gender);
            Gender g = genderMapper.gender;
            String label = context.getString(genderMapper.label);
            // Unlike the click path, this also notifies the old row when it equals the new one, so
            // that row is refreshed twice.
            if (selection > -1 && selection < getItemCount()) {
                notifyItemChanged(selection);
            }
            // -1 only if the mapped Gender is absent from genders, and then no new row is notified.
            selection = genders.indexOf(g);
            if (selection != -1) {
                notifyItemChanged(selection);
                listener.onGenderChanged(label);
            }
        }
    }

    public Gender getSelectedGender() {
        if (selection > -1 && selection < getItemCount()) {
            return genders.get(selection);
        }
        return null;
    }

    @Override public int getItemCount() {
        return genders.size();
    }

}
