/*
 * Declares the binding type for R.layout.layout_downloads_info, a layout with no variables and no
 * named views, and gives static ways to obtain one: inflate the layout with or without a parent,
 * or bind a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component, and each result is cast to this type.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public abstract class LayoutDownloadsInfoBinding extends ViewDataBinding {

    /**
     * The field count is passed straight to ViewDataBinding, and the implementation passes 0.
     */
    protected LayoutDownloadsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static com.melvatix.app.databinding.LayoutDownloadsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.melvatix.app.databinding.LayoutDownloadsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
        return (com.melvatix.app.databinding.LayoutDownloadsInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_downloads_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.melvatix.app.databinding.LayoutDownloadsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.melvatix.app.databinding.LayoutDownloadsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to place the root view.
        return (com.melvatix.app.databinding.LayoutDownloadsInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_downloads_info, null, false, bindingComponent);
    }

    public static com.melvatix.app.databinding.LayoutDownloadsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.melvatix.app.databinding.LayoutDownloadsInfoBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view has to be the root of this layout, because the binding is looked up by
        // R.layout.layout_downloads_info and cast to this type.
        return (com.melvatix.app.databinding.LayoutDownloadsInfoBinding)bind(bindingComponent, view, R.layout.layout_downloads_info);
    }
}
