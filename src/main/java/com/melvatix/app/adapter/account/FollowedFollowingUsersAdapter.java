/*
 * Lists follower or following profiles, each with a follow toggle, in one of two modes. Normal
 * mode shows the sorted users list; search mode shows filteredUsers, which the caller supplies.
 * isSearchMode decides which list the item count, binding and clicks use. A toggle tap replaces
 * the profile with a rebuilt copy whose follow flag is flipped, then tells the listener which
 * action to take based on the old state.
 */
package com.melvatix.app.adapter.account;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.databinding.LayoutFollowerFollowingUserBinding;
import com.melvatix.app.utils.Numbers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FollowedFollowingUsersAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutFollowerFollowingUserBinding>> {

    public interface Listener {
        void onFollowClicked(Profile profile);
        void onUnfollowClicked(Profile profile);
        void onUserClicked(Profile profile);
    }

    private Listener listener;
    private List<Profile> users = new ArrayList<>();
    private List<Profile> filteredUsers = new ArrayList<>();
    private boolean isSearchMode = false;

    public FollowedFollowingUsersAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override public BindingViewHolder<LayoutFollowerFollowingUserBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder
            .withLayout(R.layout.layout_follower_following_user)
            .inflatedIn(parent);
    }

    @Override public void onBindViewHolder(BindingViewHolder<LayoutFollowerFollowingUserBinding> holder, int position) {
        final int pos = holder.getAdapterPosition();
        final Profile profile;
        // pos indexes whichever list the current mode shows.
        if (isSearchMode) {
            profile = filteredUsers.get(pos);
        } else {
            profile = users.get(pos);
        }
        holder.binding().setProfile(profile);

        holder.binding().getRoot().setOnClickListener(v -> listener.onUserClicked(profile));
        holder.binding().followUnfollow.setOnClickListener(v -> {
            boolean isFollowed = Numbers.safeUnbox(profile.isFollowed());
            // The profile is rebuilt rather than changed in place.
            Profile updatedProfile = profile.toBuilder().isFollowed(!isFollowed).build();
            if (isSearchMode) {
                // In search mode only the filtered copy is updated; the matching entry in users
                // keeps its old follow flag.
                filteredUsers.set(pos, updatedProfile);
            } else {
                // Looked up with indexOf, so the profile must still be present in users and equal
                // to the bound instance.
                users.set(users.indexOf(profile), updatedProfile);
            }
            // The listener gets the profile as it was before the flip, so a profile that was
            // followed triggers unfollow.
            if (isFollowed) {
                listener.onUnfollowClicked(profile);
            } else {
                listener.onFollowClicked(profile);
            }
            notifyItemChanged(pos);
        });
    }

    public void setUsers(List<Profile> users) {
        this.users = users;
        // Sorts the caller's list in place and keeps that list itself, so later calls to addUsers
        // also change the caller's list; Profile must be Comparable.
        Collections.sort(users);
        notifyDataSetChanged();
    }

    public void addUsers(List<Profile> users) {
        this.users.addAll(users);
        Collections.sort(this.users);
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return isSearchMode ? filteredUsers.size() : users.size();
    }

    /**
     * Matches by id using Objects.equals, searching only users. The position it notifies matches
     * the rows on screen only outside search mode.
     */
    public boolean updateUser(Profile updatedProfile) {
        for (int i = 0; i < users.size(); i++) {
            if (Objects.equals(updatedProfile.id(), users.get(i).id())) {
                users.set(i, updatedProfile);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    /**
     * A new profile is appended and the list is re-sorted; its final position is unknown, so the
     * whole list is refreshed.
     */
    public void updateOrAddUser(Profile updatedProfile) {
        if (!updateUser(updatedProfile)) {
            users.add(updatedProfile);
            Collections.sort(users);
            notifyDataSetChanged();
        }
    }

    /**
     * Nothing is notified here; the caller must trigger a refresh for the full list to appear.
     */
    public void disableFilteredMode() {
        isSearchMode = false;
    }

    public void setSearchCriteria(List<Profile> filteredUsers) {
        this.filteredUsers.clear();
        // The entries are copied into this adapter's own list rather than keeping the caller's
        // list.
        this.filteredUsers.addAll(filteredUsers);
        isSearchMode = true;
        notifyDataSetChanged();
    }

    public void clearSearchCriteria() {
        // Search mode stays on, so after this the list shows zero rows.
        filteredUsers.clear();
        notifyDataSetChanged();
    }

}
