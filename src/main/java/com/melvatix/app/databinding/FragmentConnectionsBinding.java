/*
 * Declares the typed view handles and the four boolean connection flags for the
 * fragment_connections layout, plus the static factories that build the binding. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.fragment_connections, and both bind
 * overloads end in ViewDataBinding.bind with that same id, so the data binding library picks the
 * concrete subclass from the layout id. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Views arrive once through the protected constructor and
 * never change, while the flags change only through the abstract setters.
 */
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
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontButton;

/**
 * Holds the views of fragment_connections and one connected flag per service. Each flag picks the
 * link or unlink label of its button; the fragment also reads the flags back through the getters.
 */
public abstract class FragmentConnectionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final FontButton buttonConnectDouban;
    @NonNull
    public final FontButton buttonConnectQq;
    @NonNull
    public final FontButton buttonConnectWechat;
    @NonNull
    public final FontButton buttonConnectWeibo;
    @NonNull
    public final FrameLayout layoutProgress;
    @NonNull
    public final FrameLayout pseudoToolbar;
    @NonNull
    public final View pseudoToolbarDivider;

    @Bindable
    protected boolean mQqConnected;
    @Bindable
    protected boolean mWechatConnected;
    @Bindable
    protected boolean mWeiboConnected;
    @Bindable
    protected boolean mDoubanConnected;

    /**
     * Each view argument is kept as given in a final field. _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected FragmentConnectionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , FontButton buttonConnectDouban
        , FontButton buttonConnectQq
        , FontButton buttonConnectWechat
        , FontButton buttonConnectWeibo
        , FrameLayout layoutProgress
        , FrameLayout pseudoToolbar
        , View pseudoToolbarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonConnectDouban = buttonConnectDouban;
        this.buttonConnectQq = buttonConnectQq;
        this.buttonConnectWechat = buttonConnectWechat;
        this.buttonConnectWeibo = buttonConnectWeibo;
        this.layoutProgress = layoutProgress;
        this.pseudoToolbar = pseudoToolbar;
        this.pseudoToolbarDivider = pseudoToolbarDivider;
    }

    /**
     * Abstract, so the concrete binding decides how a new value reaches mQqConnected and the
     * views. The other three flags follow the same pattern.
     */
    public abstract void setQqConnected(boolean QqConnected);

    /**
     * Reads the stored field, not the button, so it reports the last value passed to the setter.
     */
    public boolean getQqConnected() {
        return mQqConnected;
    }

    public abstract void setWechatConnected(boolean WechatConnected);

    public boolean getWechatConnected() {
        return mWechatConnected;
    }

    public abstract void setWeiboConnected(boolean WeiboConnected);

    public boolean getWeiboConnected() {
        return mWeiboConnected;
    }

    public abstract void setDoubanConnected(boolean DoubanConnected);

    public boolean getDoubanConnected() {
        return mDoubanConnected;
    }

    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentConnectionsBinding)DataBindingUtil.<FragmentConnectionsBinding>inflate(inflater, R.layout.fragment_connections, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates with the default component to the overload that inflates without a parent, so the
     * returned root is not attached anywhere.
     */
    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentConnectionsBinding)DataBindingUtil.<FragmentConnectionsBinding>inflate(inflater, R.layout.fragment_connections, null, false, bindingComponent);
    }
    /**
     * Uses the default component. The view requirement of the two-argument overload applies here
     * as well.
     */
    public static FragmentConnectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_connections, whose layout id selects the
        // binding class.
        return (FragmentConnectionsBinding)bind(bindingComponent, view, R.layout.fragment_connections);
    }
}
