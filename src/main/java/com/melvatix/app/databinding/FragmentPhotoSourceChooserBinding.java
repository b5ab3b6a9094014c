/*
 * Declares the typed view handles for the photo source chooser layout: two font buttons and two
 * font text views. It also provides static ways to get an instance, either by inflating the layout
 * or by binding a view that already exists. Each inflate overload ends in DataBindingUtil with the
 * fragment_photo_source_chooser layout, and the overloads that take no DataBindingComponent pass
 * the default one. The concrete subclass fills the four fields through the protected constructor.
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

public abstract class FragmentPhotoSourceChooserBinding extends ViewDataBinding {
    @NonNull
    public final FontButton buttonCameraRoll;
    @NonNull
    public final FontButton buttonTakePhoto;
    @NonNull
    public final FontTextView textChooseSource;
    @NonNull
    public final FontTextView textPhoto;

    /**
     * The subclass passes in views it has already cast from the mapped bindings array.
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected FragmentPhotoSourceChooserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FontButton buttonCameraRoll
        , FontButton buttonTakePhoto
        , FontTextView textChooseSource
        , FontTextView textPhoto
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCameraRoll = buttonCameraRoll;
        this.buttonTakePhoto = buttonTakePhoto;
        this.textChooseSource = textChooseSource;
        this.textPhoto = textPhoto;
    }
    @NonNull
    public static FragmentPhotoSourceChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoSourceChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPhotoSourceChooserBinding>inflate(inflater, R.layout.fragment_photo_source_chooser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhotoSourceChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoSourceChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPhotoSourceChooserBinding>inflate(inflater, R.layout.fragment_photo_source_chooser, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from fragment_photo_source_chooser, so the cast in the
     * overload below matches.
     */
    public static FragmentPhotoSourceChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoSourceChooserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (FragmentPhotoSourceChooserBinding)bind(bindingComponent, view, R.layout.fragment_photo_source_chooser);
    }
}
