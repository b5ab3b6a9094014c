package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.font.FontTextView;

/**
 * Holds the recycler and the empty-state text of fragment_account_feed. isEmpty chooses which of
 * the two is shown.
 */
public abstract class FragmentAccountFeedBinding extends ViewDataBinding {
    @NonNull
    public final PagingRecycler recycler;
    @NonNull
    public final FontTextView textEmpty;

    @Bindable
    protected ScreenUtils mScreenUtils;
    @Bindable
    protected boolean mIsEmpty;

    protected FragmentAccountFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PagingRecycler recycler
        , FontTextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textEmpty = textEmpty;
    }

    public abstract void setScreenUtils(@Nullable ScreenUtils ScreenUtils);

    @Nullable
    public ScreenUtils getScreenUtils() {
        return mScreenUtils;
    }

    public abstract void setIsEmpty(boolean IsEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentAccountFeedBinding)DataBindingUtil.<FragmentAccountFeedBinding>inflate(inflater, R.layout.fragment_account_feed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentAccountFeedBinding)DataBindingUtil.<FragmentAccountFeedBinding>inflate(inflater, R.layout.fragment_account_feed, null, false, bindingComponent);
    }
    public static FragmentAccountFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_account_feed, whose layout id selects the
        // binding class.
        return (FragmentAccountFeedBinding)bind(bindingComponent, view, R.layout.fragment_account_feed);
    }
}
