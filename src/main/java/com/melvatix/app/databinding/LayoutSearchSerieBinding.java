/*
 * Declares the typed view handles and the two bindable values for the search-serie layout, plus
 * the static entry points that build a binding for it. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.layout_search_serie, and each bind overload ends in
 * ViewDataBinding.bind with that same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the setters that mark state dirty and
 * write it to the views, while the getters here only return the stored fields.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutSearchSerieBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.melvatix.app.view.DownloadButton buttonDownload;
    /**
     * Each view field is final and set once by the constructor from the array that the subclass
     * builds.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textVideoContent;
    // variables
    @Bindable
    protected com.melvatix.app.data.model.Serie mSerie;
    /**
     * setDownloadState in the subclass stores this value, and getDownloadState reads it back. Null
     * is allowed.
     */
    @Bindable
    protected com.melvatix.app.view.DownloadButton.State mDownloadState;

    /**
     * The subclass passes in the views already cast from its mapBindings array. localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected LayoutSearchSerieBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvatix.app.view.DownloadButton buttonDownload
        , android.widget.ImageView image
        , android.widget.FrameLayout layoutContainer
        , android.widget.LinearLayout layoutTitle
        , com.melvatix.app.view.font.FontTextView textTitle
        , com.melvatix.app.view.font.FontTextView textVideoContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDownload = buttonDownload;
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.textTitle = textTitle;
        this.textVideoContent = textVideoContent;
    }
    /**
     * Implementations store the serie and schedule a rebind, so the views change only when the
     * bindings next execute.
     */
    public abstract void setSerie(@Nullable com.melvatix.app.data.model.Serie Serie);
    @Nullable
    public com.melvatix.app.data.model.Serie getSerie() {
        return mSerie;
    }
    /**
     * As with setSerie, the state reaches the download button only on the next binding pass.
     */
    public abstract void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State downloadState);
    @Nullable
    public com.melvatix.app.view.DownloadButton.State getDownloadState() {
        return mDownloadState;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static LayoutSearchSerieBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchSerieBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSearchSerieBinding>inflate(inflater, com.melvatix.app.R.layout.layout_search_serie, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the layout's root gets no layout params
     * from a parent.
     */
    @NonNull
    public static LayoutSearchSerieBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchSerieBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSearchSerieBinding>inflate(inflater, com.melvatix.app.R.layout.layout_search_serie, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated. The cast requires the view to come from
     * R.layout.layout_search_serie.
     */
    public static LayoutSearchSerieBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks up the binding for the view under this layout id, and the result is cast
     * to this type.
     */
    public static LayoutSearchSerieBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSearchSerieBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.layout_search_serie);
    }
}
