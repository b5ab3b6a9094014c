/*
 * Declares the three views of the player tutorial layout: the root ConstraintLayout, a highlight
 * view and a dim view. The static inflate and bind factories all resolve to DataBindingUtil with
 * the fragment_player_tutorial layout, and those without a component use the default
 * DataBindingComponent. The layout carries no variables, so a binding serves only as typed access
 * to these views.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;

public abstract class FragmentPlayerTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View playerHighlight;
    @NonNull
    public final View viewDim;

    /**
     * The subclass passes the views already cast from its mapped slots. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentPlayerTutorialBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutRoot
        , View playerHighlight
        , View viewDim
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.playerHighlight = playerHighlight;
        this.viewDim = viewDim;
    }
    @NonNull
    public static FragmentPlayerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules for layout params and attachment.
        return DataBindingUtil.<FragmentPlayerTutorialBinding>inflate(inflater, R.layout.fragment_player_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlayerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root view is not attached and gets no parent layout params.
        return DataBindingUtil.<FragmentPlayerTutorialBinding>inflate(inflater, R.layout.fragment_player_tutorial, null, false, bindingComponent);
    }
    public static FragmentPlayerTutorialBinding bind(@NonNull View view) {
        // Intended for a view inflated from fragment_player_tutorial.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayerTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding ViewDataBinding builds before the cast.
        return (FragmentPlayerTutorialBinding)bind(bindingComponent, view, R.layout.fragment_player_tutorial);
    }
}
