/*
 * Exposes typed references to the two views of the fragment_home_tutorial layout: the
 * ConstraintLayout root and a dim overlay view. Static factories build the binding either by
 * inflating that layout or by binding an already inflated view. Every factory routes to
 * DataBindingUtil with the same layout resource. The overloads that lack a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent(), so custom binding adapters apply only when a
 * component is passed explicitly. The view fields are assigned once in the constructor and never
 * change afterwards.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeTutorialBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final android.view.View viewDim;
    /**
     * Only subclasses call this, passing views already located in the inflated hierarchy;
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * by it.
     */
    protected FragmentHomeTutorialBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout layoutRoot
        , android.view.View viewDim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.viewDim = viewDim;
    }

    @NonNull
    public static FragmentHomeTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeTutorialBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_home_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back detached, so the
        // caller must add binding.getRoot() to a container itself.
        return android.databinding.DataBindingUtil.<FragmentHomeTutorialBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_home_tutorial, null, false, bindingComponent);
    }
    public static FragmentHomeTutorialBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeTutorialBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from fragment_home_tutorial, looking the binding
        // up by that layout resource.
        return (FragmentHomeTutorialBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_home_tutorial);
    }
}
