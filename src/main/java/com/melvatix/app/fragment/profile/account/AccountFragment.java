/*
 * Account screen that fetches the profile through AccountApi, then shows its photo and builds a
 * two-page pager of info and followers/following. It keeps a reference to the followers/following
 * child, so showFollowers and showFollowing can switch the child's mode. showInfo returns the
 * pager to the first page and is what the child's back button calls. The settings button opens
 * SettingsFragment once a profile is loaded. The contact button fetches contact addresses and
 * opens a chooser whose selection starts an email intent. Dependencies are taken from the
 * application component instead of being field-injected.
 */
package com.melvatix.app.fragment.profile.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.AccountApi;
import com.melvatix.app.databinding.FragmentAccountBinding;
import com.melvatix.app.dialog.ChooseContactDialogFragment;
import com.melvatix.app.fragment.settings.SettingsFragment;
import com.melvatix.app.queries.Contact;
import com.melvatix.app.utils.IntentUtils;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

public class AccountFragment extends BaseAccountFragment<FragmentAccountBinding> implements AccountApi.AccountApiListener {

    /**
     * A constant's ordinal is its pager position: getItem indexes values() by position, and the
     * show methods use ordinal(). The trailing null is reached only if a constant has no case.
     */
    enum Tabs {
        INFO, FOLLOWERS_FOLLOWING;

        public Fragment getFragment(Profile profile) {
            switch (this) {
                case INFO:
                    return AccountInfoFragment.newInstance(profile);
                case FOLLOWERS_FOLLOWING:
                    return AccountFollowerFollowingFragment.newInstance(profile);
            }
            return null;
        }
    }

    /**
     * Must match the number of Tabs constants: with 2, position 0 maps to INFO and 1 to
     * FOLLOWERS_FOLLOWING. A larger count would index past values() in getItem.
     */
    private static final int TAB_COUNT = 2;

    AccountApi accountApi;
    Picasso picasso;
    ScreenUtils screenUtils;
    UserPreferences userPreferences;

    /**
     * Null until the pager adapter creates or restores its second page. showFollowers and
     * showFollowing dereference it, so they rely on that page already existing.
     */
    private AccountFollowerFollowingFragment followerFollowingFragment;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    @NonNull
    protected FragmentAccountBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Account").build();
    }

    @Override
    protected void onViewBindingCreated() {
        // Looked up here rather than injected; picasso must be set before profileFetched loads the
        // photo with it.
        userPreferences = MelvatixApplication.get(getApplicationContext()).getComponent().preferences();
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        picasso = MelvatixApplication.get(getApplicationContext()).getComponent().picasso();
        accountApi = new AccountApi(getContext(), this);
        accountApi.fetchProfile();
        binding().setIsChinese(true);
        setupButton();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setAccountToFollowingPage(){
        // When the followers/following page already exists, it receives the freshly fetched
        // profile.
        if (followerFollowingFragment != null)
            followerFollowingFragment.setProfile(getProfile());
        else {
            Bundle args = new Bundle();
            args.putParcelable(AccountFollowerFollowingFragment.KEY_PROFILE, getProfile());
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages not yet held by the child fragment
     * manager, so the followers/following fragment reference is also captured in instantiateItem.
     */
    private void setupPager(){
        // A new adapter is set on every successful profile fetch. getItem reads getProfile() when
        // it runs, so each page gets the profile current at its creation.
        binding().viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Maps the position through Tabs: 0 gives the info fragment and 1 gives the
                // followers/following fragment.
                Fragment fragment = Tabs.values()[position].getFragment(getProfile());
                if(fragment instanceof AccountFollowerFollowingFragment) {
                    followerFollowingFragment = (AccountFollowerFollowingFragment) fragment;
                }
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns either the fragment already held by the child fragment manager or a new
                // one from getItem.
                Object item = super.instantiateItem(container, position);
                if (item instanceof AccountFollowerFollowingFragment) {
                    followerFollowingFragment = (AccountFollowerFollowingFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return TAB_COUNT;
            }
        });
    }

    private void setupButton() {
        binding().buttonSettings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Until profileFetched has stored a profile, tapping settings does nothing.
                if (getProfile() != null) {
                    pushNavigationFragment(SettingsFragment.newInstance(getProfile()));
                }
            }
        });
        binding().buttonContact.setOnClickListener(DebouncingOnClickListener.with((v) -> getContacts()));
    }

    //region AccountApi.AccountApiListener implementation

    @Override
    public void profileFetched(Profile user) {
        // The profile is stored before setupPager and setAccountToFollowingPage, because both read
        // it through getProfile().
        setProfile(user);
        picasso.load(user.photoUrl()).placeholder(R.drawable.placeholder_profile).into(binding().image);
        setupPager();
        setAccountToFollowingPage();
    }

    @Override
    public void profileFailed() {
        // Failure only offers a retry prompt through AccountApi; nothing here fetches again on its
        // own.
        accountApi.showRetryFetchProfile(getActivity());
    }

    private void getContacts(){
        accountApi.fetchContacts();
    }

    @Override
    public void contactsFetched(Contact.CnContact cnContact) {
        ChooseContactDialogFragment chooseContactDialogFragment = ChooseContactDialogFragment.newInstance(cnContact.uploadVideoToUs(),cnContact.techSupport(),cnContact.marketContact());
        // The address picked in the dialog goes straight to IntentUtils.emailTo to open an email
        // intent.
        chooseContactDialogFragment.setListener(emailAddress -> new IntentUtils().emailTo(getContext(), emailAddress));
        chooseContactDialogFragment.show(getChildFragmentManager(),chooseContactDialogFragment.getTag());
    }

    @Override
    public void contactsFailed() {
    }

    //endregion

    public void showFollowers() {
        // Scrolls smoothly to the followers/following page, then switches the child's mode, which
        // resets its paging and fetches the first page.
        binding().viewPager.setCurrentItem(Tabs.FOLLOWERS_FOLLOWING.ordinal(), true);
        followerFollowingFragment.setMode(AccountFollowerFollowingFragment.Mode.FOLLOWERS);
    }

    public void showFollowing() {
        binding().viewPager.setCurrentItem(Tabs.FOLLOWERS_FOLLOWING.ordinal(), true);
        followerFollowingFragment.setMode(AccountFollowerFollowingFragment.Mode.FOLLOWING);
    }

    public void showInfo() {
        // Also reached from the child's back button through getParentFragment().
        binding().viewPager.setCurrentItem(Tabs.INFO.ordinal(), true);
    }

    @Override
    public void profileUpdated() {
        binding().setProfile(getProfile());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops AccountApi callbacks, which would otherwise reach binding() after the view is
        // gone.
        accountApi.unsubscribe();
    }
}
