/*
 * Abstract binding for a contact dialog layout, exposing three buttons and a text view as public
 * final fields. The inflate overloads inflate fragment_dialog_contact through DataBindingUtil, and
 * bind wraps a view that is already inflated. Overloads without a component use the default
 * DataBindingComponent, and a concrete subclass supplies the views to the protected constructor.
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

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentDialogContactBinding extends ViewDataBinding {
    @NonNull
    public final FontButton buttonMarketContact;
    @NonNull
    public final FontButton buttonTechSupport;
    @NonNull
    public final FontButton buttonUploadVideo;
    @NonNull
    public final FontTextView textPhoto;

    /**
     * Stores views already located by the subclass. localFieldCount is passed to ViewDataBinding
     * as the number of observed fields.
     */
    protected FragmentDialogContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        FontButton buttonMarketContact, FontButton buttonTechSupport, FontButton buttonUploadVideo,
        FontTextView textPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.buttonMarketContact = buttonMarketContact;
        this.buttonTechSupport = buttonTechSupport;
        this.buttonUploadVideo = buttonUploadVideo;
        this.textPhoto = textPhoto;
    }
    @NonNull
    public static FragmentDialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDialogContactBinding)DataBindingUtil
            .<FragmentDialogContactBinding>inflate(inflater, R.layout.fragment_dialog_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back unattached, and the
        // caller must add it to a container.
        return (FragmentDialogContactBinding)DataBindingUtil
            .<FragmentDialogContactBinding>inflate(inflater, R.layout.fragment_dialog_contact, null, false, bindingComponent);
    }
    public static FragmentDialogContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
}
    public static FragmentDialogContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets ViewDataBinding build the binding class for fragment_dialog_contact
        // around the given view.
        return (FragmentDialogContactBinding)bind(bindingComponent, view, R.layout.fragment_dialog_contact);
    }
}
