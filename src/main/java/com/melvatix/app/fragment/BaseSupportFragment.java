/*
 * Base for plain support fragments built with data binding and a lazily created Dagger fragment
 * component. The final onCreateView stores the subclass's binding, opens a fresh
 * CompositeSubscription, runs onViewBindingCreated, calls the parent's onCreateView for its side
 * effects, and returns the binding's root. onDestroyView unsubscribes and nulls both, so the
 * binding and subscriptions last exactly as long as the view.
 */
package com.melvatix.app.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.DaggerFragmentComponent;
import com.melvatix.app.dagger.component.FragmentComponent;
import com.melvatix.app.dagger.module.FragmentModule;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseSupportFragment<T extends ViewDataBinding> extends Fragment {

    private FragmentComponent fragmentComponent;
    protected FragmentComponent getFragmentComponent() {
        // Cached after the first build; it calls getActivity(), which is null while detached, so
        // the first call must come while attached.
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
        // A new set for every view, since the previous one is unsubscribed and nulled in
        // onDestroyView.
        subscriptions = new CompositeSubscription();
        onViewBindingCreated();
        // The parent's return value is ignored; the fragment always shows the binding's root.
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

    /**
     * Lets code that can run after onDestroyView test for a live view instead of calling
     * binding(), which would throw.
     */
    protected boolean isBound() {
        return binding != null;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first stops pending work from touching the binding, which is unbound and
        // set to null right after.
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
