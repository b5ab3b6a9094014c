/*
 * Base for push-navigation recycler screens whose layout comes from data binding, with a Dagger
 * fragment component built lazily on first request. The final onCreateView stores the subclass's
 * binding, calls onViewBindingCreated, and returns the root, so binding() works from that hook
 * onward. onDestroyView unbinds the binding but keeps the reference.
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

import com.mivirex.toolkit.fragment.PushNavigationRecyclerFragment;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.DaggerFragmentComponent;
import com.melvatix.app.dagger.component.FragmentComponent;
import com.melvatix.app.dagger.module.FragmentModule;

public abstract class BaseRecyclerFragment<T extends ViewDataBinding> extends PushNavigationRecyclerFragment {

    private FragmentComponent fragmentComponent;
    protected FragmentComponent getFragmentComponent() {
        // Built on first call and then reused; getApplicationContext() here is inherited from the
        // parent class.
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

    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before the hook runs so that binding() does not throw inside
        // onViewBindingCreated.
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        onViewBindingCreated();
        return binding.getRoot();
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onViewBindingCreated();

    protected T binding() {
        // Throws only before the first onCreateView; since the reference is never cleared, it is
        // still returned after onDestroyView.
        if (binding == null)
            throw new IllegalStateException("You can access binding first in onViewBindingCreated");

        return binding;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the view but leaves the field set, so binding() keeps returning this binding
        // afterwards.
        if (binding != null) {
            binding.unbind();
        }
    }
}
