/*
 * Declares the view handles for the player screen: the Brightcove texture video view, the close
 * button, the custom PlayerControls, the header, the containers, the spacer offsets and the title
 * text. It also holds the bindable Video whose title a subclass shows. Callers get an instance
 * through the inflate or bind factories, all of which go through DataBindingUtil with the
 * fragment_player layout. They then supply data through setVideo, which each subclass must
 * implement to store the value and schedule a rebind.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.brightcove.player.view.BrightcoveTextureVideoView;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.PlayerControls;
import com.melvatix.app.view.font.FontTextView;

/**
 * All eleven view fields are final and set once in the constructor, so a binding always refers to
 * the same view tree.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @NonNull
    public final BrightcoveTextureVideoView brightcoveVideoView;
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final Space containerOffset;
    @NonNull
    public final PlayerControls controls;
    @NonNull
    public final Space controlsBottomOffset;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final FrameLayout playerFragmentContainer;
    @NonNull
    public final FontTextView textTitle;
    @Bindable
    protected Video mVideo;

    /**
     * Each view argument is assigned to the field of the same name. The subclass decides which
     * mapped slot goes to which parameter.
     */
    protected FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BrightcoveTextureVideoView brightcoveVideoView
        , ImageButton buttonClose
        , Space containerOffset
        , PlayerControls controls
        , Space controlsBottomOffset
        , View headerBackground
        , ConstraintLayout layoutHeader
        , ConstraintLayout layoutRoot
        , FrameLayout playerContainer
        , FrameLayout playerFragmentContainer
        , FontTextView textTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.brightcoveVideoView = brightcoveVideoView;
        this.buttonClose = buttonClose;
        this.containerOffset = containerOffset;
        this.controls = controls;
        this.controlsBottomOffset = controlsBottomOffset;
        this.headerBackground = headerBackground;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.playerContainer = playerContainer;
        this.playerFragmentContainer = playerFragmentContainer;
        this.textTitle = textTitle;
    }
    /**
     * Implementations must store the value in mVideo and schedule a rebind so the title updates.
     */
    public abstract void setVideo(@Nullable Video Video);
    @Nullable
    public Video getVideo() {
        return mVideo;
    }
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return DataBindingUtil.<FragmentPlayerBinding>inflate(inflater, R.layout.fragment_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent here, so the root view gets no layout params from a container.
        return DataBindingUtil.<FragmentPlayerBinding>inflate(inflater, R.layout.fragment_player, null, false, bindingComponent);
    }
    public static FragmentPlayerBinding bind(@NonNull View view) {
        // Expects a view already inflated from fragment_player.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id tells ViewDataBinding to build a player binding for
        // this view.
        return (FragmentPlayerBinding)bind(bindingComponent, view, R.layout.fragment_player);
    }
}
