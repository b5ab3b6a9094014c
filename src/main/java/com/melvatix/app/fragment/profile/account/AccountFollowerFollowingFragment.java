/*
 * Lists the followers or followed users of a profile passed in the arguments, with paging, search
 * and follow or unfollow actions. setMode picks the list, resets the APIs and fetches the first
 * page. The paging recycler then calls onLoadMore for further pages in the same mode. Each search
 * query gets its own search API, whose results replace the adapter's filtered list. Follow or
 * unfollow clicks go through FollowUserApi, and each success posts a UserFollowedEvent with the
 * new state. The back button clears the list and asks a known parent fragment to show its info
 * page.
 */
package com.melvatix.app.fragment.profile.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.account.FollowedFollowingUsersAdapter;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.FollowUserApi;
import com.melvatix.app.data.remote.api.account.FollowedFollowingUsersApi;
import com.melvatix.app.data.remote.api.account.FollowedFollowingUsersSearchApi;
import com.melvatix.app.databinding.FragmentAccountFollowersFollowingBinding;
import com.melvatix.app.events.UserFollowedEvent;
import com.melvatix.app.fragment.profile.user.UserProfileFragment;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountFollowerFollowingFragment extends BaseAccountFragment<FragmentAccountFollowersFollowingBinding>
        implements FollowedFollowingUsersApi.FollowedUsersApiListener, FollowedFollowingUsersAdapter.Listener,
        FollowUserApi.FollowedUsersApiListener, FollowedFollowingUsersSearchApi.FollowedUserSearchApiListener,
        PagingRecyclerWithError.Listener {

    /**
     * The Bundle key under which newInstance stores the Profile; AccountFragment also writes under
     * it.
     */
    public static final String KEY_PROFILE = "AccountFollowerFollowingFragment.KEY_PROFILE";

    /**
     * Stays null until setMode runs; onLoadMore and search pass it along unchanged.
     */
    private Mode mode;

    public enum Mode {
        FOLLOWERS, FOLLOWING
    }

    private FollowedFollowingUsersAdapter adapter;
    private FollowUserApi followUserApi;
    private FollowedFollowingUsersApi followedFollowingUsersApi;
    private FollowedFollowingUsersSearchApi followUserSearchApi;

    public static AccountFollowerFollowingFragment newInstance(Profile profile) {
        AccountFollowerFollowingFragment fragment = new AccountFollowerFollowingFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @NonNull
    protected FragmentAccountFollowersFollowingBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_followers_following, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Expects the arguments set by newInstance; an instance created another way has no
        // arguments to read.
        setProfile(getArguments().getParcelable(KEY_PROFILE));
        setupButton();
        setupRecycler();
        // followedFollowingUsersApi only exists after this point, and setMode dereferences it, so
        // setMode must be called only after the view binding has been created.
        followedFollowingUsersApi = new FollowedFollowingUsersApi(getContext(), this);
        followUserApi = new FollowUserApi(getContext(), this);
        binding().appbarLayout.setExpanded(false);
        binding().viewSearch.setSearchListener(searchCriteria -> {
            // Each submitted query builds a new search API carrying its criteria. The field keeps
            // only the latest one, which setMode resets and onDestroyView unsubscribes.
            followUserSearchApi = new FollowedFollowingUsersSearchApi(getContext(), this, searchCriteria);
            followUserSearchApi.fetchFollowedUsers(mode, Numbers.safeUnbox(getProfile().id()));
        });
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
        binding().buttonBack.setOnClickListener(DebouncingOnClickListener.with((v) -> onBackButtonClicked()));
    }

    /**
     * Empties the list, drops the search criteria and filtered mode, and collapses the search view
     * and app bar. It then switches the parent's pager to its info page. Only UserProfileFragment
     * and AccountFragment parents are handled; under any other parent, only the local reset
     * happens.
     */
    private void onBackButtonClicked() {
        if (adapter != null) {
            adapter.setUsers(new ArrayList<>());
            adapter.clearSearchCriteria();
            adapter.disableFilteredMode();
        }
        binding().viewSearch.collapse();
        binding().appbarLayout.setExpanded(false);

        if(getParentFragment() instanceof UserProfileFragment) {
            ((UserProfileFragment) getParentFragment()).showInfo();
        } else if(getParentFragment() instanceof AccountFragment) {
            ((AccountFragment) getParentFragment()).showInfo();
        }

    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("AccountFollowerFollowing").build();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page for the current mode and profile; Numbers.safeUnbox turns the
        // boxed id into the primitive the API takes.
        followedFollowingUsersApi.fetchFollowedUsers(mode, Numbers.safeUnbox(getProfile().id()));
    }

    /**
     * Switching lists binds the mode for the layout and leaves filtered mode. Resetting both APIs
     * makes paging start from the beginning before the first page of the new mode is requested.
     */
    public void setMode(Mode mode){
        this.mode = mode;
        binding().setMode(mode);
        if (adapter != null) {
            adapter.disableFilteredMode();
        }
        if (followUserSearchApi != null) {
            followUserSearchApi.reset();
        }
        followedFollowingUsersApi.reset();
        followedFollowingUsersApi.fetchFollowedUsers(mode, Numbers.safeUnbox(getProfile().id()));
    }

    @Override
    public void profileUpdated() {
        binding().setProfile(getProfile());
    }

    @Override
    public void followingStatusUpdated(Profile profile) {
        // In FOLLOWING mode, a profile not yet listed is added, so a newly followed user appears.
        // In FOLLOWERS mode, only rows already present are updated.
        if (Mode.FOLLOWING.equals(mode)) {
            adapter.updateOrAddUser(profile);
        } else {
            // We updated a user
            adapter.updateUser(profile);
        }
    }

    @Override
    public void usersFetched(List<Profile> users) {
        binding().recycler.loadingFinished();
        adapter.addUsers(users);
    }

    @Override
    public void usersFailed(Throwable t) {
        binding().recycler.loadingFailed(t);
    }

    @Override
    public void onUserClicked(Profile user) {
        pushNavigationFragment(UserProfileFragment.newInstance(user));
    }

    @Override
    public void onFollowClicked(Profile user) {
        followUserApi.followUser(user);
    }

    @Override
    public void onUnfollowClicked(Profile user) {
        followUserApi.unfollowUser(user);
    }

    @Override
    public void onFollowFailed(Profile user) {

    }

    @Override
    public void onUnfollowFailed(Profile user) {

    }

    @Override
    public void onUserFollowed(Profile user) {
        // Copies the profile with isFollowed set to true and posts it on the default EventBus, so
        // any UserFollowedEvent subscriber can update its copy.
        Profile ProfileEvent = user.toBuilder().isFollowed(true).build();
        EventBus.getDefault().post(new UserFollowedEvent(ProfileEvent));
    }

    @Override
    public void onUserUnfollowed(Profile user) {
        Profile ProfileEvent = user.toBuilder().isFollowed(false).build();
        EventBus.getDefault().post(new UserFollowedEvent(ProfileEvent));
    }

    @Override
    public void userSearchFetched(List<Profile> users) {
        // Search results replace the adapter's filtered list through setSearchCriteria rather than
        // being appended like paged results.
        if (adapter != null) {
            binding().recycler.loadingFinished();
            adapter.setSearchCriteria(users);
        }
    }

    @Override
    public void userSearchFailed(Throwable t) {
        binding().recycler.loadingFailed(t);
    }

    @Override
    public void onDestroyView() {
        followUserApi.unsubscribe();
        followedFollowingUsersApi.unsubscribe();
        // The search API exists only after at least one query has been submitted, hence the null
        // check.
        if (followUserSearchApi != null) {
            followUserSearchApi.unsubscribe();
        }
        super.onDestroyView();
    }
}
