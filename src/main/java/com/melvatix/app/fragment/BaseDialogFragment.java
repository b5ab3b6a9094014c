/*
 * Base class for support dialog fragments that build their content with data binding and take
 * dependencies from a lazily created Dagger fragment component. onAttach stores the application
 * context the component builder reads, and onDetach clears it. The final onCreateView asks the
 * subclass for a binding, stores it, runs onViewBindingCreated and returns the root. The dialog
 * window starts without input focus and is made focusable in onResume.
 */
package com.melvatix.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.DaggerFragmentComponent;
import com.melvatix.app.dagger.component.FragmentComponent;
import com.melvatix.app.dagger.module.FragmentModule;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    private FragmentComponent fragmentComponent;
    protected FragmentComponent getFragmentComponent() {
        // Built on the first call only and reused after that; the builder reads the application
        // context captured in onAttach, so the first call must come while attached.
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

    private Context applicationContext;
    private T binding;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        applicationContext = context.getApplicationContext();
    }

    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before onViewBindingCreated so that subclasses can call
        // binding() from the hook.
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        onViewBindingCreated();
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // New dialog windows cannot take input focus; the flag is cleared again in onResume.
        dialog.getWindow().setFlags(LayoutParams.FLAG_NOT_FOCUSABLE, LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips clearing the flag when no dialog or window exists, such as when the fragment is
        // not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().clearFlags(LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onViewBindingCreated();

    /**
     * Throws until onCreateView has run; onDestroyView only unbinds, so the reference is still
     * returned after the view is gone.
     */
    protected T binding() {
        if (binding == null)
            throw new IllegalStateException("You can access binding first in onViewBindingCreated");

        return binding;
    }

    protected Context getApplicationContext() {
        return applicationContext;
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // After this, getApplicationContext() yields null and a component that was never built can
        // no longer be created.
        this.applicationContext = null;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }
}
