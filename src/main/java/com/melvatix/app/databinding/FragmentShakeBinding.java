/*
 * Declares the typed handle to the shake screen's layout: ten view references and one bindable
 * Video, plus static factories that inflate or bind that layout. Callers get an instance only
 * through inflate or bind, which route through DataBindingUtil with R.layout.fragment_shake and
 * cast the result. The concrete subclass passes the views to the protected constructor and
 * implements setVideo. getVideo returns whatever setVideo last stored, or null before the first
 * call.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentShakeBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the array of views the
     * subclass maps out of the inflated tree.
     */
    @NonNull
    public final ImageButton buttonCloseBottom;
    @NonNull
    public final ImageButton buttonPlay;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView imageShake;
    @NonNull
    public final ImageView imageVideo;
    @NonNull
    public final ConstraintLayout layoutShake;
    @NonNull
    public final ConstraintLayout layoutVideo;
    @NonNull
    public final FontTextView textCategory;
    @NonNull
    public final FontTextView textSubtitle;
    @NonNull
    public final FontTextView textTitle;
    /**
     * Holds the bound video. Only the subclass's setVideo writes it, and that call also schedules
     * the three text views to be refreshed from it.
     */
    @Bindable
    protected Video mVideo;

    protected FragmentShakeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonCloseBottom, ImageButton buttonPlay, ImageView imageBackground, ImageView imageShake
        , ImageView imageVideo, ConstraintLayout layoutShake, ConstraintLayout layoutVideo
        , FontTextView textCategory, FontTextView textSubtitle, FontTextView textTitle) {
        // The subclass passes zero as the local field count, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCloseBottom = buttonCloseBottom;
        this.buttonPlay = buttonPlay;
        this.imageBackground = imageBackground;
        this.imageShake = imageShake;
        this.imageVideo = imageVideo;
        this.layoutShake = layoutShake;
        this.layoutVideo = layoutVideo;
        this.textCategory = textCategory;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. A null video leaves the
     * three text views with null text on the next bind.
     */
    public abstract void setVideo(@Nullable Video video);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    @NonNull
    public static FragmentShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so adapters registered through
        // DataBindingUtil as the default apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the returned root is not added to root, and root only supplies
        // layout parameters, following LayoutInflater's rules.
        return (FragmentShakeBinding)DataBindingUtil.<FragmentShakeBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_shake, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters until the
        // caller adds it to a container.
        return (FragmentShakeBinding)DataBindingUtil.<FragmentShakeBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_shake, null, false, bindingComponent);
    }
    public static FragmentShakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShakeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_shake. The cast holds only if the view came
        // from that layout.
        return (FragmentShakeBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_shake);
    }
}
