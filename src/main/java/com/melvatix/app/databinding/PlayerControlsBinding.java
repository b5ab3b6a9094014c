/*
 * Declares the views and bindable values of the player controls layout. Fifteen view references
 * are assigned once in the constructor, and four protected values (current time, end time, control
 * state, enabled) are exposed through public getters. The abstract setters are implemented by a
 * subclass, which stores the value and refreshes the views. Static inflate and bind methods create
 * or attach an instance for R.layout.player_controls through DataBindingUtil, using the default
 * binding component when none is given.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.MediaRouteButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.melvatix.app.R;
import com.melvatix.app.utils.PlayerControlState;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    @NonNull
    public final View aspectEnforcer;
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final ImageButton buttonCollapse;
    @NonNull
    public final ImageButton buttonFullscreen;
    @NonNull
    public final ImageButton buttonNext;
    @NonNull
    public final ImageButton buttonPausePlay;
    @NonNull
    public final ImageButton buttonPrevious;
    @NonNull
    public final ConstraintLayout controls;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final View space;
    @NonNull
    public final FontTextView textCurrentTime;
    @NonNull
    public final FontTextView textEndTime;
    @NonNull
    public final FontTextView textSlash;
    @NonNull
    public final FontButton textSubtitles;
    @NonNull
    public final SeekBar timeline;
    /**
     * Written only through the subclass setters; a getter called before its setter returns 0 for
     * the ints and null for state and enabled.
     */
    @Bindable
    protected int mCurrentTime;
    @Bindable
    protected int mEndTime;
    @Bindable
    protected PlayerControlState mState;
    @Bindable
    protected Boolean mEnabled;

    protected PlayerControlsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View aspectEnforcer
            , ImageButton buttonClose
            , ImageButton buttonCollapse
            , ImageButton buttonFullscreen
            , ImageButton buttonNext
            , ImageButton buttonPausePlay
            , ImageButton buttonPrevious
            , ConstraintLayout controls
            , MediaRouteButton mediaRouteButton
            , View space
            , FontTextView textCurrentTime
            , FontTextView textEndTime
            , FontTextView textSlash
            , FontButton textSubtitles
            , SeekBar timeline
    ) {
        // Several parameters share a type, such as the six ImageButtons, so a caller that swaps
        // two of them still compiles but wires the wrong view to the field.
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectEnforcer = aspectEnforcer;
        this.buttonClose = buttonClose;
        this.buttonCollapse = buttonCollapse;
        this.buttonFullscreen = buttonFullscreen;
        this.buttonNext = buttonNext;
        this.buttonPausePlay = buttonPausePlay;
        this.buttonPrevious = buttonPrevious;
        this.controls = controls;
        this.mediaRouteButton = mediaRouteButton;
        this.space = space;
        this.textCurrentTime = textCurrentTime;
        this.textEndTime = textEndTime;
        this.textSlash = textSlash;
        this.textSubtitles = textSubtitles;
        this.timeline = timeline;
    }

    public abstract void setCurrentTime(int CurrentTime);

    @Nullable
    public PlayerControlState getState() {
        return mState;
    }

    public abstract void setState(@Nullable PlayerControlState State);

    public int getCurrentTime() {
        return mCurrentTime;
    }

    public int getEndTime() {
        return mEndTime;
    }

    /**
     * Boxed, so null is accepted; the time setters take primitive ints.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);

    public abstract void setEndTime(int EndTime);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PlayerControlsBinding>inflate(inflater, R.layout.player_controls, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PlayerControlsBinding>inflate(inflater, R.layout.player_controls, null, false, bindingComponent);
    }

    /**
     * Attaches to an already inflated view instead of inflating; the cast assumes the view came
     * from player_controls.
     */
    public static PlayerControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerControlsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PlayerControlsBinding) bind(bindingComponent, view, R.layout.player_controls);
    }
}
