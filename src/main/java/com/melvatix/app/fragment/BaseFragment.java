/*
 * Base for push-navigation screens built with data binding and a lazily created Dagger fragment
 * component. The final onCreateView takes the binding from the subclass, opens a new
 * CompositeSubscription, and calls onViewBindingCreated before returning the root, so both are
 * ready inside that hook. onDestroyView unsubscribes and clears the subscriptions and unbinds and
 * clears the binding, tying both to the view's lifetime rather than the fragment's.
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

import com.mivirex.toolkit.fragment.PushNavigationFragment;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.DaggerFragmentComponent;
import com.melvatix.app.dagger.component.FragmentComponent;
import com.melvatix.app.dagger.module.FragmentModule;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<T extends ViewDataBinding> extends PushNavigationFragment {

    private FragmentComponent fragmentComponent;
    protected FragmentComponent getFragmentComponent() {
        // Created on first use and kept for the fragment's lifetime; getApplicationContext() here
        // is inherited, not defined in this class.
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule())
                    .applicationComponent(
                            MelvatixApplication.get(getApplicationContext())
                                    .getComponent()
                    )
                    .build();

        }
        return fragmentComponent;
    }

    private T binding;

    protected CompositeSubscription subscriptions;

    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        // Recreated for every new view, because onDestroyView sets the previous set to null after
        // unsubscribing.
        subscriptions = new CompositeSubscription();
        onViewBindingCreated();
        return binding.getRoot();
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onViewBindingCreated();

    protected T binding() {
        if (binding == null)
            throw new IllegalStateException("You can access binding first in onViewBindingCreated");

        return binding;
    }

    /**
     * Lets callbacks that may arrive after onDestroyView check for a view before calling
     * binding(), which would throw.
     */
    protected boolean isBound() {
        return binding != null;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first stops pending work from reaching the binding that is unbound and
        // nulled just after.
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
