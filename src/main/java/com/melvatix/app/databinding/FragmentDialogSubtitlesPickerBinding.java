/*
 * Declares the six view fields of the subtitles picker dialog binding and static helpers that
 * inflate or bind the fragment_dialog_subtitles_picker layout. The layout declares no variables,
 * so this class has no setter or getter. Callers work directly with the public view fields, such
 * as the recycler and the cancel and turn-off texts. Each overload without a component uses
 * DataBindingUtil's default one and delegates to the overload that takes it.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentDialogSubtitlesPickerBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textCancel;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTurnOff;

    /**
     * The concrete subclass resolves the six views and passes them here. They are stored unchanged
     * and cannot be replaced later, because the fields are final.
     */
    protected FragmentDialogSubtitlesPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout layoutContent
        , android.support.v7.widget.RecyclerView recycler
        , com.melvatix.app.view.font.FontTextView textCancel
        , com.melvatix.app.view.font.FontTextView textTitle
        , com.melvatix.app.view.font.FontTextView textTurnOff
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.layoutContent = layoutContent;
        this.recycler = recycler;
        this.textCancel = textCancel;
        this.textTitle = textTitle;
        this.textTurnOff = textTurnOff;
    }

    @NonNull
    public static FragmentDialogSubtitlesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not have one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogSubtitlesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters and
        // returns the tree unattached.
        return android.databinding.DataBindingUtil.<FragmentDialogSubtitlesPickerBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_dialog_subtitles_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogSubtitlesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogSubtitlesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is unattached and gets no layout parameters
        // from a container.
        return android.databinding.DataBindingUtil.<FragmentDialogSubtitlesPickerBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_dialog_subtitles_picker, null, false, bindingComponent);
    }
    public static FragmentDialogSubtitlesPickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogSubtitlesPickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes it was inflated from this layout.
        return (FragmentDialogSubtitlesPickerBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_dialog_subtitles_picker);
    }
}
