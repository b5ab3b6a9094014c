/*
 * Declares the binding type for R.layout.layout_editor. It exposes the avatar image and the name
 * and followers texts as public fields and holds one bindable Profile, which the implementation
 * applies to those views. setProfile is left to the implementation, and getProfile returns
 * whatever was last set, or null before that. The static inflate and bind methods create an
 * instance for this layout and use DataBindingUtil's default component when none is given.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;

public abstract class LayoutEditorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView followers;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView name;
    @Bindable
    protected Profile mProfile;

    /**
     * The views arrive already found, because the implementation pulls them from its mapped array
     * by index.
     */
    protected LayoutEditorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatar
        , com.melvatix.app.view.font.FontTextView followers
        , com.melvatix.app.view.font.FontTextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.followers = followers;
        this.name = name;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the views
     * change on the next pass and not during this call.
     */
    public abstract void setProfile(@Nullable Profile Profile);

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }
    @NonNull
    public static com.melvatix.app.databinding.LayoutEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.melvatix.app.databinding.LayoutEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.melvatix.app.databinding.LayoutEditorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_editor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.melvatix.app.databinding.LayoutEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.melvatix.app.databinding.LayoutEditorBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to place the root view.
        return (com.melvatix.app.databinding.LayoutEditorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_editor, null, false, bindingComponent);
    }

    public static com.melvatix.app.databinding.LayoutEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.melvatix.app.databinding.LayoutEditorBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view has to be the root of R.layout.layout_editor for the lookup and cast to give
        // this type.
        return (com.melvatix.app.databinding.LayoutEditorBinding)bind(bindingComponent, view, R.layout.layout_editor);
    }
}
