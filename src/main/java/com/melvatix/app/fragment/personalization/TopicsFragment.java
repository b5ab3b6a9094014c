/*
 * Runs the topic step. It loads topics into a grid, remembers which ones the server reports as
 * already subscribed, and shows the continue button once at least one is selected. Saving compares
 * the current selection with that remembered set: the click subscribes only newly selected topics,
 * and a successful subscribe triggers unsubscribing topics that were subscribed but are now
 * deselected. A successful unsubscribe hands control to PersonalizationActivity. selectedIds is
 * written by topicsLoaded and read by both save phases.
 */
package com.melvatix.app.fragment.personalization;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.GridLayoutManager;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.adapter.personalization.TopicsAdapter;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.type.SubscriptionAction;
import com.melvatix.app.type.SubscriptionResourceType;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopicsFragment extends PersonalizationBaseFragment {

    @VisibleForTesting
    static final int MIN_NUMBER_OF_SELECTED_ITEMS = 1;

    @Inject
    Picasso picasso;
    @Inject
    ScreenUtils screenUtils;

    private TopicsAdapter adapter;
    /**
     * Ids of the topics already subscribed at load time, used as the baseline for both save
     * phases.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    public static TopicsFragment newInstance() {
        TopicsFragment fragment = new TopicsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with(PersonalizationActivity.Step.TOPICS.name())
                .hasHomeIconHidden()
                .build();
    }

    @Override
    protected void onViewBindingCreated() {
        super.onViewBindingCreated();
        getFragmentComponent().inject(this);
        binding().setStep(PersonalizationActivity.Step.TOPICS);
        setupRecycler();
        setupButton();
        personalizationApi.fetchTopics();
    }

    private void setupRecycler() {
        int padding = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.size_5);
        ViewUtils.modifyPadding(binding().recycler, 5, padding);

        adapter = new TopicsAdapter(picasso, screenUtils);
        // Uses three grid columns on tablets and two otherwise, based on the isTablet boolean
        // resource.
        binding().recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), getResources().getBoolean(R.bool.isTablet) ? 3 : 2));
        binding().recycler.setAdapter(adapter);
        // Same threshold logic as the categories step: only changes between "none selected" and
        // "at least one selected" reach showButton or hideButton.
        subscriptions.add(adapter.selectedItemsCountAsObs()
                .map(n -> n >= MIN_NUMBER_OF_SELECTED_ITEMS)
                .distinctUntilChanged()
                .subscribe(show -> {
                    if (show) {
                        showButton();
                    } else {
                        hideButton();
                    }
                }));
    }

    private void setupButton() {
        // Ids that are already subscribed are filtered out. For example, with selectedIds [1,2]
        // and a selection of [2,3], only [3] is sent.
        binding().buttonContinue.setOnClickListener(view -> {
            List<Integer> topicsForSubscription = new ArrayList<>();
            for (Integer id : adapter.getSelectedTopics()) {
                if (!selectedIds.contains(id)) {
                    topicsForSubscription.add(id);
                }
            }
            personalizationApi.setSubscription(topicsForSubscription,
                    SubscriptionResourceType.TAG, SubscriptionAction.SUBSCRIBE);
        });
    }

    @Override
    public void topicsLoaded(List<Tags.Item> topics) {
        adapter.setTopics(topics);

        // Cleared first, so a repeated load replaces the baseline instead of appending to it.
        selectedIds.clear();
        for (Tags.Item topic : topics) {
            if (topic.isSubscribed()) {
                selectedIds.add(Integer.valueOf(topic.id()));
            }
        }
    }

    @Override
    public void topicsFailed() {
        personalizationApi.showRetryFetchTopicsDialog(getActivity());
    }

    @Override
    public void subscriptionSuccess(SubscriptionAction action) {
        if (action == SubscriptionAction.UNSUBSCRIBE) {
            // Only a PersonalizationActivity host is told to continue; with any other host the
            // fragment stays where it is.
            if (getActivity() instanceof PersonalizationActivity) {
                ((PersonalizationActivity) getActivity()).goToHomeOrFinish();
            }
        } else {
            // Continuing the example, selectedIds [1,2] compared against the selection [2,3]
            // yields [1] to unsubscribe. The list is empty if nothing previously subscribed was
            // deselected.
            List<Integer> unselectedPreviouslySubscribedTopics = new ArrayList<>();
            List<Integer> selectedTopics = adapter.getSelectedTopics();
            for (Integer id : selectedIds) {
                if (!selectedTopics.contains(id)) {
                    unselectedPreviouslySubscribedTopics.add(id);
                }
            }
            personalizationApi.setSubscription(unselectedPreviouslySubscribedTopics,
                    SubscriptionResourceType.TAG, SubscriptionAction.UNSUBSCRIBE);
        }
    }

    @Override
    public void subscriptionFailed(SubscriptionAction action) {
        // The retry dialog receives the adapter's full selected or unselected list, not the
        // filtered lists computed on click and in subscriptionSuccess.
        switch (action) {
            case SUBSCRIBE:
                personalizationApi.showRetrySubscriptionDialog(getActivity(),
                        adapter.getSelectedTopics(), SubscriptionResourceType.TAG,
                        SubscriptionAction.SUBSCRIBE);
                break;
            case UNSUBSCRIBE:
                personalizationApi.showRetrySubscriptionDialog(getActivity(),
                        adapter.getUnselectedTopics(), SubscriptionResourceType.TAG,
                        SubscriptionAction.UNSUBSCRIBE);
                break;
        }
    }

}
