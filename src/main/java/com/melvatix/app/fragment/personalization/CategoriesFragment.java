/*
 * Runs the category step of personalization. It loads categories into a list, slides in the
 * continue button once at least one is selected, and on click subscribes the selected categories.
 * Results come back through the listener callbacks inherited from PersonalizationBaseFragment. A
 * successful subscribe is followed by unsubscribing the unselected categories, and only a
 * successful unsubscribe moves on to TopicsFragment. The adapter field is shared by every callback
 * and is created in onViewBindingCreated before the fetch starts.
 */
package com.melvatix.app.fragment.personalization;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.adapter.personalization.CategoriesAdapter;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.type.SubscriptionAction;
import com.melvatix.app.type.SubscriptionResourceType;
import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class CategoriesFragment extends PersonalizationBaseFragment {

    /**
     * Number of selections needed before the continue button shows; with 1, the first checked
     * category reveals it and unchecking the last one hides it again.
     */
    @VisibleForTesting
    static final int MIN_NUMBER_OF_SELECTED_ITEMS = 1;

    @Inject
    Picasso picasso;
    @Inject
    ScreenUtils screenUtils;

    private CategoriesAdapter adapter;

    public static CategoriesFragment newInstance() {
        CategoriesFragment fragment = new CategoriesFragment();
        // An empty Bundle is set so that getArguments() returns a non-null bundle for this
        // fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with(PersonalizationActivity.Step.CATEGORIES.name())
                .hasHomeIconHidden()
                .build();
    }

    @Override
    protected void onViewBindingCreated() {
        // Must run first, because the base creates personalizationApi and sets up the button
        // hiding that the calls below rely on.
        super.onViewBindingCreated();
        // Injection has to come before setupRecycler, which passes picasso and screenUtils to the
        // adapter.
        getFragmentComponent().inject(this);
        binding().setStep(PersonalizationActivity.Step.CATEGORIES);
        setupRecycler();
        setupButton();
        // The fetch starts last, so categoriesLoaded finds the adapter already created.
        personalizationApi.fetchCategories();
    }

    private void setupRecycler() {
        adapter = new CategoriesAdapter(getContext(), picasso, screenUtils);
        binding().recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding().recycler.setAdapter(adapter);
        // The count is reduced to a boolean and repeats are dropped, so show or hide runs only
        // when the threshold is crossed. For example, counts 0, 1, 2, 0 map to false, true, true,
        // false; after dropping repeats that is false, true, false, which gives hide, show, hide.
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
        // Starts the two-phase save; the unsubscribe phase begins in subscriptionSuccess once this
        // call succeeds.
        binding().buttonContinue.setOnClickListener(view ->
                personalizationApi.setSubscription(adapter.getSelectedCategories(),
                        SubscriptionResourceType.CATEGORY, SubscriptionAction.SUBSCRIBE));
    }

    @Override
    public void categoriesLoaded(List<Categories.Category> categories) {
        adapter.setCategories(categories);
    }

    @Override
    public void categoriesFailed() {
        personalizationApi.showRetryFetchCategoriesDialog(getActivity());
    }

    @Override
    public void subscriptionSuccess(SubscriptionAction action) {
        // Any action other than UNSUBSCRIBE is treated as the first phase: the selected categories
        // were subscribed, so the unselected ones are unsubscribed next. Success of that second
        // call pushes the topics step.
        if (action == SubscriptionAction.UNSUBSCRIBE) {
            pushNavigationFragment(TopicsFragment.newInstance());
        } else {
            personalizationApi.setSubscription(adapter.getUnselectedCategories(),
                    SubscriptionResourceType.CATEGORY, SubscriptionAction.UNSUBSCRIBE);
        }
    }

    @Override
    public void subscriptionFailed(SubscriptionAction action) {
        // The lists are read from the adapter again, so the dialog gets the current selected or
        // unselected categories for whichever action failed.
        switch (action) {
            case SUBSCRIBE:
                personalizationApi.showRetrySubscriptionDialog(getActivity(),
                        adapter.getSelectedCategories(), SubscriptionResourceType.CATEGORY,
                        SubscriptionAction.SUBSCRIBE);
                break;
            case UNSUBSCRIBE:
                personalizationApi.showRetrySubscriptionDialog(getActivity(),
                        adapter.getUnselectedCategories(), SubscriptionResourceType.CATEGORY,
                        SubscriptionAction.UNSUBSCRIBE);
                break;
        }
    }

}
