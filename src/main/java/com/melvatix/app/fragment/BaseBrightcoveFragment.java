/*
 * Base for Brightcove player fragments whose layout comes from data binding. The final
 * onCreateView gets the binding from the subclass, opens a fresh CompositeSubscription, runs
 * onViewBindingCreated, lets the Brightcove parent run its own onCreateView, and returns the
 * binding's root. onDestroyView unsubscribes and drops both, so binding() and subscriptions are
 * only usable while a view exists. A Dagger fragment component is built lazily from the activity's
 * application context.
 */
package com.melvatix.app.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.appcompat.BrightcovePlayerFragment;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.DaggerFragmentComponent;
import com.melvatix.app.dagger.component.FragmentComponent;
import com.melvatix.app.dagger.module.FragmentModule;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseBrightcoveFragment<T extends ViewDataBinding> extends BrightcovePlayerFragment {

    private FragmentComponent fragmentComponent;
    protected FragmentComponent getFragmentComponent() {
        // Cached after the first build; it calls getActivity(), which returns null while the
        // fragment is detached, so the first call must happen while attached.
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule())
                    .applicationComponent(
                            MelvatixApplication.get(getActivity().getApplicationContext())
                                .getComponent()
                    )
                    .build();

        }
        return fragmentComponent;
    }

    protected CompositeSubscription subscriptions;
    private T binding;


    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        // A new subscription set is made for each view, because onDestroyView unsubscribes and
        // nulls the previous one.
        subscriptions = new CompositeSubscription();
        onViewBindingCreated();
        // The parent's returned view is ignored; the bound layout's root is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void onViewBindingCreated();

    protected T binding() {
        if (binding == null)
            throw new IllegalStateException("You can access binding first in onViewBindingCreated");

        return binding;
    }

    protected boolean isBound() {
        return binding != null;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Clearing both fields makes isBound() return false and binding() throw until the next
        // onCreateView.
        super.onDestroyView();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
