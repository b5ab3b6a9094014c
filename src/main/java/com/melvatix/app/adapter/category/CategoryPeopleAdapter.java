/*
 * Lists people in layout_person rows bound through data binding, forwarding a tap on a row to the
 * Listener with that row's Person. People are appended in batches with range-insert notifications
 * and can be cleared all at once.
 */
package com.melvatix.app.adapter.category;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.databinding.LayoutPersonBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryPeopleAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutPersonBinding>> {

    private List<Person> people = new ArrayList<>();
    private Listener listener;

    public CategoryPeopleAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override public BindingViewHolder<LayoutPersonBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_person).inflatedIn(parent);
    }

    @Override public void onBindViewHolder(BindingViewHolder<LayoutPersonBinding> holder, int position) {
        final Person person = people.get(position);
        holder.binding().setPerson(person);
        // The lambda captures the Person bound now, so rebinding a recycled row replaces it with
        // the current one.
        holder.binding().getRoot().setOnClickListener(view -> listener.onPersonClicked(person));
    }

    public void addPeople(List<Person> people) {
        // The count taken before adding is the first inserted position; e.g. 10 existing people
        // plus 5 new inserts rows 10 to 14.
        int oldItemCount = getItemCount();
        this.people.addAll(people);
        notifyItemRangeInserted(oldItemCount, people.size());
    }

    @Override public int getItemCount() {
        return people.size();
    }

    public void clear() {
        // Everything is gone, so the whole list is redrawn instead of announcing a removed range.
        people.clear();
        notifyDataSetChanged();
    }

    public interface Listener {
        void onPersonClicked(Person person);
    }

}
