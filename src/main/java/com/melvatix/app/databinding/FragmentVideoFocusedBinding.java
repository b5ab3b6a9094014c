/*
 * Binds the fragment_video_focused layout. Its only exposed member is the binding of an included
 * layout_home_video. The constructor registers that child with setContainedBinding. The static
 * inflate and bind methods ask DataBindingUtil for this layout's binding and cast the result, so
 * the layout id must map to this type.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;

public abstract class FragmentVideoFocusedBinding extends ViewDataBinding {

    /**
     * Child binding of the included layout. This class declares no bindable values of its own, so
     * data for the included views goes through this field.
     */
    @NonNull

    public final LayoutHomeVideoBinding included;

    protected FragmentVideoFocusedBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, LayoutHomeVideoBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Links the child to this binding, so the child's changes are reported here and it is
        // rebound together with the parent.
        setContainedBinding(this.included);
    }

    @NonNull
    public static FragmentVideoFocusedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoFocusedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVideoFocusedBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_video_focused, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoFocusedBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoFocusedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the root comes back unattached and the caller must add it
        // to a container.
        return (FragmentVideoFocusedBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_video_focused, null, false, bindingComponent);
    }

    public static FragmentVideoFocusedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoFocusedBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVideoFocusedBinding) bind(bindingComponent, view,
            R.layout.fragment_video_focused);
    }
}
