/*
 * Declares the view handles and the one bindable Serie for the series layout, plus static helpers
 * that inflate R.layout.layout_series or bind an existing view to it. Overloads without a
 * DataBindingComponent delegate with DataBindingUtil.getDefaultComponent(). The two concrete
 * subclasses set mSerie through setSerie and write it to the views.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutSeriesBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView play;
    /**
     * Holds the ConstraintLayout that both subclasses take from binding slot 0. It is separate
     * from the constructor's view argument.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout root;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textSubtitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textVideos;
    // variables
    @Bindable
    protected com.melvatix.app.data.model.Serie mSerie;

    /**
     * Both subclasses pass 0 for localFieldCount, and pass the views in the order of the fields
     * below.
     */
    protected LayoutSeriesBinding(android.databinding.DataBindingComponent bindingComponent, View view, int localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView play
        , android.support.constraint.ConstraintLayout root
        , com.melvatix.app.view.font.FontTextView textSubtitle
        , com.melvatix.app.view.font.FontTextView textTitle
        , com.melvatix.app.view.font.FontTextView textVideos
        ) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.play = play;
        this.root = root;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textVideos = textVideos;
    }
    /**
     * Implementations store the serie and schedule a rebind. getSerie returns the stored value at
     * once, even before the views are updated.
     */
    public abstract void setSerie(@Nullable com.melvatix.app.data.model.Serie Serie);
    @Nullable
    public com.melvatix.app.data.model.Serie getSerie() {
        return mSerie;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static LayoutSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSeriesBinding>inflate(inflater, com.melvatix.app.R.layout.layout_series, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, using the default component.
     */
    @NonNull
    public static LayoutSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSeriesBinding>inflate(inflater, com.melvatix.app.R.layout.layout_series, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The cast requires it to come from
     * R.layout.layout_series.
     */
    public static LayoutSeriesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSeriesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSeriesBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.layout_series);
    }
}
