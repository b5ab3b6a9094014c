/*
 * Binds a Person into layout_person and exposes its image and three text views as final fields.
 * setPerson is abstract, and getPerson returns the mPerson field. The static inflate and bind
 * methods pass the layout id to DataBindingUtil and use its default component when none is
 * supplied.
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
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView textLocation;

  @NonNull
  public final FontTextView textName;

  @NonNull
  public final FontTextView textTitle;

  /**
   * Null until a setPerson implementation writes it. getPerson returns it unchanged.
   */
  @Bindable
  protected Person mPerson;

  /**
   * The view fields are assigned once here and stay fixed for the life of the binding.
   */
  protected LayoutPersonBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView image, FontTextView textLocation, FontTextView textName,
      FontTextView textTitle) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  @NonNull
  public static LayoutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload inflate, attaching to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutPersonBinding>inflate(inflater, R.layout.layout_person, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return DataBindingUtil.<LayoutPersonBinding>inflate(inflater, R.layout.layout_person, null, false, component);
  }

  public static LayoutPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id. The return value is
    // not marked NonNull.
    return (LayoutPersonBinding)bind(component, view, R.layout.layout_person);
  }
}
