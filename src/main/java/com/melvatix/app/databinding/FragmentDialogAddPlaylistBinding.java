/*
 * Abstract binding for an add-playlist dialog layout, exposing eleven of its views as public final
 * fields. The inflate overloads inflate fragment_dialog_add_playlist through DataBindingUtil, and
 * bind attaches to a view that is already inflated. Overloads without a DataBindingComponent
 * forward to the ones that take one, passing DataBindingUtil's default component. A concrete
 * subclass finds the views and hands them to the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.melvatix.app.R;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.addplaylist_input.AddPlaylistInput;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontSwitch;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentDialogAddPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final FontButton buttonSubmit;
    @NonNull
    public final View divider;
    @NonNull
    public final AddPlaylistInput inputPlaylistName;
    @NonNull
    public final LinearLayout layoutBottomControls;
    @NonNull
    public final FrameLayout layoutButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PagingRecycler recycler;
    @NonNull
    public final FontSwitch switchPrivate;
    @NonNull
    public final FontTextView textCancel;
    @NonNull
    public final FontTextView textCreateNew;
    @NonNull
    public final FontTextView textTitle;

    /**
     * Receives views the subclass has already located. localFieldCount goes to ViewDataBinding as
     * the number of observed fields, and the view fields are final and set only here.
     */
    protected FragmentDialogAddPlaylistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        FontButton buttonSubmit, View divider, AddPlaylistInput inputPlaylistName,
        LinearLayout layoutBottomControls, FrameLayout layoutButton, ProgressBar progressBar,
        PagingRecycler recycler, FontSwitch switchPrivate, FontTextView textCancel,
        FontTextView textCreateNew, FontTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.divider = divider;
        this.inputPlaylistName = inputPlaylistName;
        this.layoutBottomControls = layoutBottomControls;
        this.layoutButton = layoutButton;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.switchPrivate = switchPrivate;
        this.textCancel = textCancel;
        this.textCreateNew = textCreateNew;
        this.textTitle = textTitle;
    }
    @NonNull
    public static FragmentDialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers that have no custom DataBindingComponent
        // still get the same layout and binding class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result to this type. root supplies layout
        // parameters, and the view is added to it only when attachToRoot is true.
        return (FragmentDialogAddPlaylistBinding)DataBindingUtil
            .<FragmentDialogAddPlaylistBinding>inflate(inflater, R.layout.fragment_dialog_add_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached and the caller
        // must add it to a container itself.
        return (FragmentDialogAddPlaylistBinding)DataBindingUtil
            .<FragmentDialogAddPlaylistBinding>inflate(inflater, R.layout.fragment_dialog_add_playlist, null, false, bindingComponent);
    }
    public static FragmentDialogAddPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
}
    public static FragmentDialogAddPlaylistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was inflated from fragment_dialog_add_playlist. The layout id tells
        // ViewDataBinding which binding class to build for the view.
        return (FragmentDialogAddPlaylistBinding)bind(bindingComponent, view, R.layout.fragment_dialog_add_playlist);
    }
}
