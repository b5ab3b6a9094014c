/*
 * Shows one person's details. The Person passed in the arguments is bound at once, then
 * PersonDetailsApi fetches the full record, and personFetched rebinds it and fills the links and
 * videos lists. Follow and unfollow act on whichever Person is bound at that moment, and their
 * callbacks rebind a copy with the followed flag changed. Link taps open a browser and video taps
 * go to HomeActivity.
 */
package com.melvatix.app.fragment.category;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.adapter.category.CategoryLinksAdapter;
import com.melvatix.app.adapter.videos.PersonVideosAdapter;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Link;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.person.PersonDetailsApi;
import com.melvatix.app.databinding.FragmentPersonDetailsBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.IntentUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

public class CategoryPersonFragment extends BaseFragment<FragmentPersonDetailsBinding> implements PersonDetailsApi.PersonDetailsApiListener, CategoryLinksAdapter.Listener, PersonVideosAdapter.Listener {

    /**
     * Bundle key written by newInstance and read back in onViewBindingCreated, so both must use
     * this same key.
     */
    private static final String KEY_PERSON = ".CategoryPersonFragment.KEY_PERSON";
    ScreenUtils screenUtils;
    Picasso picasso;
    UserPreferences preferences;

    private CategoryLinksAdapter linksAdapter;
    private PersonDetailsApi personDetailsApi;
    private PersonVideosAdapter videosAdapter;

    public static CategoryPersonFragment newInstance(Person person) {
        CategoryPersonFragment fragment = new CategoryPersonFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PERSON, person);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected FragmentPersonDetailsBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_person_details, viewGroup, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig
                .with("Category Person")
                .build();
    }

    /**
     * The argument person is bound before the network reply so the header can show right away, and
     * its id drives the fetch. A fragment built without newInstance has no arguments and fails
     * here.
     */
    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        picasso = MelvatixApplication.get(getApplicationContext()).getComponent().picasso();
        preferences = MelvatixApplication.get(getApplicationContext()).getComponent().preferences();
        linksAdapter = new CategoryLinksAdapter(this);
        personDetailsApi = new PersonDetailsApi(getContext(), this);
        videosAdapter = new PersonVideosAdapter(picasso, this);
        binding().buttonFollowUnfollow.setOnClickListener((__) -> followUnfollow());
        Person person = getArguments().getParcelable(KEY_PERSON);
        binding().setPerson(person);
        binding().buttonBack.setOnClickListener((__) -> popNavigationFragment());
        binding().recyclerLinks.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerLinks.setAdapter(linksAdapter);
        binding().recyclerVideos.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerVideos.setAdapter(videosAdapter);
        // The fetch starts only after both recyclers have their adapters, which personFetched
        // fills directly.
        personDetailsApi.fetchPerson(person.id());
    }

    /**
     * The description is HTML and goes through Html.fromHtml; when it is null the text view keeps
     * its old text. Links replace the list, while videos are appended with addVideos.
     */
    @Override
    public void personFetched(Person person) {
        binding().setPerson(person);
        if (person.description() != null) {
            binding().textDescription.setText(Html.fromHtml(person.description()));
        }
        linksAdapter.setLinks(person.links());
        videosAdapter.addVideos(person.videos());
    }

    /**
     * Nothing happens unless a user is logged in and a person is bound. The bound isFollowedByMe
     * flag picks the call: true leads to unfollowUser, and anything else leads to followUser.
     */
    private void followUnfollow() {
        if (checkUserLoggedIn()) {
            Person person = binding().getPerson();
            if (person != null) {
                if (Numbers.safeUnbox(person.isFollowedByMe())) {
                    personDetailsApi.unfollowUser(person);
                } else {
                    personDetailsApi.followUser(person);
                }
            }
        }
    }

    /**
     * The returned person is rebuilt with isFollowedByMe set to true, so the next tap takes the
     * unfollow path.
     */
    @Override
    public void onPersonFollowed(Person person) {
        binding().setPerson(person.toBuilder().isFollowedByMe(true).build());
    }

    @Override
    public void onPersonUnfollowed(Person person) {
        binding().setPerson(person.toBuilder().isFollowedByMe(false).build());
    }

    /**
     * Fetch, follow and unfollow failures all show the same generic toast and leave the bound
     * person as it was.
     */
    @Override
    public void personFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.generic_api_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFollowFailed(Person person) {
        Toast.makeText(getContext(), R.string.generic_api_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUnfollowFailed(Person person) {
        Toast.makeText(getContext(), R.string.generic_api_error, Toast.LENGTH_LONG).show();
    }

    /**
     * In any host activity other than HomeActivity, the click is ignored.
     */
    @Override
    public void onVideoClicked(Video video) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).playVideo(video);
        }
    }

    @Override
    public void onLinkClicked(Link link) {
        new IntentUtils().browserUrl(getContext(), link.url());
    }

    /**
     * Returns true when preferences report a login. Otherwise it starts LoginRegisterActivity and
     * returns false, so the caller drops the action.
     */
    public boolean checkUserLoggedIn() {
        if (preferences.isLoggedIn()) {
            return true;
        }
        LoginRegisterActivity.startLoginRegister(getContext());
        return false;
    }


    /**
     * The null check covers a view destroyed before onViewBindingCreated created the API.
     */
    @Override
    public void onDestroyView() {
        if (personDetailsApi != null) {
            personDetailsApi.unsubscribe();
        }
        super.onDestroyView();
    }
}
