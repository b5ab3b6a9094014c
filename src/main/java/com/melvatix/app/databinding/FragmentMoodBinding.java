/*
 * Declares the base of a mood layout binding, holding the bound Playlist and the image and name
 * views while leaving setMood to subclasses. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_mood. Overloads without a DataBindingComponent
 * pass the default component, and the bind overloads attach to a view that is already inflated.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentMoodBinding extends android.databinding.ViewDataBinding {

    /**
     * Current mood as last set, returned unchanged by getMood and possibly null.
     */
    @Nullable
    @Bindable
    protected com.melvatix.app.data.model.Playlist mMood;
        @NonNull
        public final android.widget.ImageView image;
        @NonNull
        public final com.melvatix.app.view.font.FontTextView name;

    protected FragmentMoodBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , com.melvatix.app.view.font.FontTextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
    }
    /**
     * Implemented by the subclasses in this package, which store the value, mark it dirty and
     * request a rebind.
     */
    public abstract void setMood(@Nullable com.melvatix.app.data.model.Playlist Mood);
    @Nullable
    public com.melvatix.app.data.model.Playlist getMood() {
        return mMood;
    }

    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMoodBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_mood, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view has no parent
        // until the caller adds it.
        return android.databinding.DataBindingUtil.<FragmentMoodBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_mood, null, false, bindingComponent);
    }
    public static FragmentMoodBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMoodBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from fragment_mood.
        return (FragmentMoodBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_mood);
    }
}
