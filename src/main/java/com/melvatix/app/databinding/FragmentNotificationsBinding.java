/*
 * Holds direct references to the back button, the pseudo toolbar with its divider, and six
 * switches of the fragment_notifications layout. No bindable variable is declared, so nothing in
 * this class writes values into these views. The constructor only stores views that a subclass has
 * already resolved. The static inflate and bind overloads obtain the binding through
 * DataBindingUtil, either by inflating the layout or by wrapping a view already inflated from it.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontSwitch;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final FrameLayout pseudoToolbar;
    @NonNull
    public final View pseudoToolbarDivider;
    @NonNull
    public final FontSwitch switchNewComments;
    @NonNull
    public final FontSwitch switchNewFollowers;
    @NonNull
    public final FontSwitch switchNewPlaylists;
    @NonNull
    public final FontSwitch switchNewVideos;
    @NonNull
    public final FontSwitch switchPlaylistRated;
    @NonNull
    public final FontSwitch switchVideosRated;

    /**
     * Stores each view as passed; the subclass supplies them in this parameter order, which
     * differs from the order of its slot numbers.
     */
    protected FragmentNotificationsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton buttonBack
            , FrameLayout pseudoToolbar
            , View pseudoToolbarDivider
            , FontSwitch switchNewComments
            , FontSwitch switchNewFollowers
            , FontSwitch switchNewPlaylists
            , FontSwitch switchNewVideos
            , FontSwitch switchPlaylistRated
            , FontSwitch switchVideosRated
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.pseudoToolbar = pseudoToolbar;
        this.pseudoToolbarDivider = pseudoToolbarDivider;
        this.switchNewComments = switchNewComments;
        this.switchNewFollowers = switchNewFollowers;
        this.switchNewPlaylists = switchNewPlaylists;
        this.switchNewVideos = switchNewVideos;
        this.switchPlaylistRated = switchPlaylistRated;
        this.switchVideosRated = switchVideosRated;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_notifications and returns the binding matched to that
        // layout, typed here as this class.
        return android.databinding.DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_notifications, using the default component.
     */
    public static FragmentNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this class, so the view must come from fragment_notifications.
        return (FragmentNotificationsBinding) bind(bindingComponent, view, R.layout.fragment_notifications);
    }
}
