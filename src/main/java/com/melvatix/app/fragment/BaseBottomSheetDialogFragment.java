/*
 * Base class for bottom-sheet dialogs that build their content with data binding and get
 * dependencies from a lazily built Dagger fragment component. onAttach captures the application
 * context the component builder needs, and onDetach drops it again. onCreateView is final: it asks
 * the subclass for the binding, runs onViewBindingCreated, then returns the binding's root. The
 * dialog window is created unable to take focus and becomes focusable once the fragment resumes.
 */
package com.melvatix.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.DaggerFragmentComponent;
import com.melvatix.app.dagger.component.FragmentComponent;
import com.melvatix.app.dagger.module.FragmentModule;

public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    private FragmentComponent fragmentComponent;
    /**
     * Built once on first call and then cached; it reads getApplicationContext(), which is only
     * set between onAttach and onDetach, so the first call must happen while attached.
     */
    protected FragmentComponent getFragmentComponent() {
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


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is created unable to take input focus; onResume below clears the flag, so
        // focus only becomes possible once the fragment is resumed.
        dialog.getWindow().setFlags(LayoutParams.FLAG_NOT_FOCUSABLE, LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guards skip the flag change when there is no dialog or window, for example when the
        // fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().clearFlags(LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the binding is stored before onViewBindingCreated runs, so binding()
        // already works inside that hook.
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        onViewBindingCreated();
        return binding.getRoot();
    }

    protected Context getApplicationContext() {
        return applicationContext;
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onViewBindingCreated();

    /**
     * Throws until onCreateView has stored the binding; since onDestroyView here only unbinds and
     * keeps the reference, the same binding is still returned afterwards.
     */
    protected T binding() {
        if (binding == null)
            throw new IllegalStateException("You can access binding first in onViewBindingCreated");

        return binding;
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // From here on getApplicationContext() returns null, so a component not yet built cannot
        // be built; one built earlier stays cached.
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
