/*
 * Shared base of the personalization steps. It inflates the common layout, owns the
 * PersonalizationApi that reports results back to this fragment as its listener, and controls the
 * continue button. The button and its background are measured, pushed down by the button's height
 * and hidden; subclasses then call showButton and hideButton to slide them in and out. The
 * listener callbacks are empty, so each step overrides only the ones it handles.
 */
package com.melvatix.app.fragment.personalization;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.data.remote.api.account.PersonalizationApi;
import com.melvatix.app.databinding.FragmentPersonalizationBaseBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.type.SubscriptionAction;
import com.melvatix.app.utils.ViewUtils;

import java.util.List;

public abstract class PersonalizationBaseFragment extends BaseFragment<FragmentPersonalizationBaseBinding> implements PersonalizationApi.PersonalizationApiListener {

    protected PersonalizationApi personalizationApi;
    /**
     * Null until both views are measured; while it is null, showButton and hideButton do nothing,
     * so selection changes made before measurement move nothing.
     */
    private Integer buttonHeight;

    @NonNull
    @Override
    protected FragmentPersonalizationBaseBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personalization_base, container, false);
    }

    @CallSuper
    @Override
    protected void onViewBindingCreated() {
        personalizationApi = new PersonalizationApi(getContext(), this);
        setupButton();
    }

    // Once both views are measured, move them below their final position and hide them
    private void setupButton() {
        subscriptions.add(ViewUtils.onObtainedHeight(binding().buttonContinue)
            .zipWith(ViewUtils.onObtainedHeight(binding().buttonBackground), (buttonHeight, backgroundHeight) -> {
                this.buttonHeight = buttonHeight;
                return buttonHeight;
            })
            .subscribe(buttonHeight -> {
                binding().buttonContinue.setTranslationY(buttonHeight);
                binding().buttonContinue.setVisibility(View.GONE);
                binding().buttonBackground.setTranslationY(buttonHeight);
                binding().buttonBackground.setVisibility(View.GONE);
            }));
    }

    protected void showButton() {
        if (canShowButton()) {
            LinearOutSlowInInterpolator interpolator = new LinearOutSlowInInterpolator();
            // Cancelling first stops a running hide, whose end action would otherwise set the
            // views GONE after they have slid in.
            binding().buttonContinue.animate().cancel();
            binding().buttonBackground.animate().cancel();
            binding().buttonContinue.animate().translationY(0f)
                    .setInterpolator(interpolator).setDuration(250).withStartAction(() -> {
                binding().buttonContinue.setVisibility(View.VISIBLE);
                ViewUtils.modifyPadding(binding().recycler, 3, buttonHeight);
            });
            binding().buttonBackground.animate().translationY(0f)
                    .setInterpolator(interpolator).setDuration(250)
                    .withStartAction(() -> binding().buttonBackground.setVisibility(View.VISIBLE));
        }
    }

    protected void hideButton() {
        if (canShowButton()) {
            FastOutLinearInInterpolator interpolator = new FastOutLinearInInterpolator();
            binding().buttonContinue.animate().cancel();
            binding().buttonBackground.animate().cancel();
            // Hiding uses end actions, so the views stay visible while they slide out; only then
            // do they become GONE and the recycler padding return to 0.
            binding().buttonContinue.animate().translationY(buttonHeight)
                    .setInterpolator(interpolator).setDuration(250).withEndAction(() -> {
                binding().buttonContinue.setVisibility(View.GONE);
                ViewUtils.modifyPadding(binding().recycler, 3, 0);
            });
            binding().buttonBackground.animate().setInterpolator(interpolator)
                    .setDuration(250).translationY(buttonHeight)
                    .withEndAction(() -> binding().buttonBackground.setVisibility(View.GONE));
        }
    }

    private boolean canShowButton() {
        return (buttonHeight != null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        personalizationApi.unsubscribe();
    }

    @Override
    public void categoriesLoaded(List<Categories.Category> categories) {

    }

    @Override
    public void categoriesFailed() {

    }

    @Override
    public void topicsLoaded(List<Tags.Item> topics) {

    }

    @Override
    public void topicsFailed() {

    }

    @Override
    public void subscriptionSuccess(SubscriptionAction action) {

    }

    @Override
    public void subscriptionFailed(SubscriptionAction action) {

    }

}
