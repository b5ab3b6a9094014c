/*
 * Shows a paged list of users who follow, or are followed by, a given profile, and lets the viewer
 * follow or unfollow them from that list. The host picks the list with setMode, which resets
 * FollowedFollowingUsersApi and fetches the first page. Later pages come through onLoadMore, and
 * usersFetched appends each result to the adapter. Follow taps go to FollowUserApi; on success the
 * row is updated in place and a UserFollowedEvent is posted for account screens to adjust their
 * counts. The back button empties the list and asks a UserProfileFragment or AccountFragment
 * parent to show its info view.
 */
package com.melvatix.app.fragment.profile.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.account.FollowedFollowingUsersAdapter;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.FollowUserApi;
import com.melvatix.app.data.remote.api.account.FollowedFollowingUsersApi;
import com.melvatix.app.databinding.FragmentUserFollowersFollowingBinding;
import com.melvatix.app.events.UserFollowedEvent;
import com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment;
import com.melvatix.app.fragment.profile.account.AccountFragment;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserFollowerFollowingFragment extends BaseUserFragment<FragmentUserFollowersFollowingBinding> implements FollowedFollowingUsersApi.FollowedUsersApiListener, FollowedFollowingUsersAdapter.Listener, FollowUserApi.FollowedUsersApiListener, PagingRecyclerWithError.Listener {

    public static final String KEY_PROFILE = "AccountFollowerFollowingFragment.KEY_PROFILE";

    private FollowedFollowingUsersAdapter adapter;
    private FollowedFollowingUsersApi followedFollowingUsersApi;
    private FollowUserApi followUserApi;
    /**
     * The list kind last passed to setMode. onLoadMore reuses it so later pages match the first.
     */
    private AccountFollowerFollowingFragment.Mode mode;
    private Profile profile;

    public static UserFollowerFollowingFragment newInstance(Profile profile) {
        UserFollowerFollowingFragment fragment = new UserFollowerFollowingFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentUserFollowersFollowingBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_followers_following, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // setProfile writes into the binding, so it has to run here, after the binding exists.
        setProfile((Profile)getArguments().getParcelable(KEY_PROFILE));
        setupButton();
        setupRecycler();

        //Api
        followedFollowingUsersApi = new FollowedFollowingUsersApi(getContext(), this);
        // Both APIs exist only from this point, so the host must not call setMode before the view
        // is created.
        followUserApi = new FollowUserApi(getContext(), this);
    }

    private void setupRecycler() {
        adapter = new FollowedFollowingUsersAdapter(this);
        PagingRecycler recycler = binding().recycler.getRecycler();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        binding().recycler.setListener(this);
        binding().recycler.getErrorView().setDarkMode(true);
        ((SimpleItemAnimator)recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setupButton() {
        // The list must be emptied because usersFetched only appends and setMode does not clear
        // rows. Without it, the next opening would show the old users above the new page.
        binding().buttonBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                //clear the list before going back
                adapter.setUsers(new ArrayList<>());
                if(getParentFragment() instanceof UserProfileFragment) {
                    ((UserProfileFragment) getParentFragment()).showInfo();
                }
                else if(getParentFragment() instanceof AccountFragment){
                    ((AccountFragment) getParentFragment()).showInfo();
                }
            }
        });
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(final Context context) {
        return PushNavigationFragmentConfig.with("AccountFollowerFollowing").build();
    }

    public void setMode(AccountFollowerFollowingFragment.Mode mode) {
        this.mode = mode;
        // The binding receives the mode as well as the profile.
        binding().setMode(mode);
        // Reset drops the old paging state, so switching from followers to following starts again
        // at the first page.
        followedFollowingUsersApi.reset();
        followedFollowingUsersApi.fetchFollowedUsers(mode, profile.id());
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        binding().setProfile(profile);
    }

    @Override
    public void onLoadMore() {
        // Fetches the next page for the same mode and profile that setMode used.
        followedFollowingUsersApi.fetchFollowedUsers(mode, Numbers.safeUnbox(profile.id()));
    }

    //
    //Followed/Following API
    //
    @Override
    public void usersFetched(List<Profile> users) {
        // The loading state is ended before the new users are appended.
        binding().recycler.loadingFinished();
        adapter.addUsers(users);
    }

    @Override
    public void usersFailed(Throwable t) {
        // The recycler wrapper handles the failure display for this fragment.
        binding().recycler.loadingFailed(t);
    }


    @Override
    public void followingStatusUpdated(Profile profile) {
        // Hands the changed profile to the adapter so it can update that user's row.
        adapter.updateUser(profile);
    }


    //
    //Adapter listener
    //
    @Override
    public void onUserClicked(Profile profile) {
        // Opens the tapped user's own profile screen on top of this one.
        pushNavigationFragment(UserProfileFragment.newInstance(profile));
    }

    @Override
    public void onFollowClicked(Profile profile) {
        // The row changes only when onUserFollowed reports success.
        followUserApi.followUser(profile);
    }

    @Override
    public void onUnfollowClicked(Profile profile) {
        followUserApi.unfollowUser(profile);
    }

    /**
     * On failure the adapter is left untouched, so the row keeps its previous follow state.
     */
    @Override
    public void onFollowFailed(Profile profile) {

    }

    @Override
    public void onUnfollowFailed(Profile profile) {

    }

    @Override
    public void onUserFollowed(Profile profile) {
        // Stores a copy marked as followed. The posted event reaches
        // BaseAccountFragment.onUserFollowed, which adds 1 to the account's following count.
        Profile newProfile = profile.toBuilder().isFollowed(true).build();
        adapter.updateUser(newProfile);
        EventBus.getDefault().post(new UserFollowedEvent(newProfile));
    }

    @Override
    public void onUserUnfollowed(Profile profile) {
        // Same as the follow case but marked false, so account screens subtract 1 from the
        // following count.
        Profile newProfile = profile.toBuilder().isFollowed(false).build();
        adapter.updateUser(newProfile);
        EventBus.getDefault().post(new UserFollowedEvent(newProfile));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super stops a late response from reaching binding() or the adapter
        // once the view is gone.
        followUserApi.unsubscribe();
        followedFollowingUsersApi.unsubscribe();
        super.onDestroyView();
    }
}
