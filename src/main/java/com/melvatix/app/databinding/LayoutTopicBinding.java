/*
 * Gives typed access to the five views of layout_topic: a square image, a dim overlay, an
 * underline, a checkbox image and a text view. It declares no bindable variables, so callers fill
 * these views directly instead of through a setter. Every inflate and bind overload uses
 * R.layout.layout_topic. Those without a DataBindingComponent fall back to DataBindingUtil's
 * default, and those without a parent inflate unattached.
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
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.SquareImageView;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutTopicBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView image;
  @NonNull
  public final ImageView imageCheckbox;
  /**
   * imageDim and imageUnderline are typed as plain View, so only View methods such as visibility
   * or background are reachable without a cast.
   */
  @NonNull
  public final View imageDim;
  @NonNull
  public final View imageUnderline;
  @NonNull
  public final FontTextView text;

  /**
   * Views arrive as image, imageCheckbox, imageDim, imageUnderline, text; a subclass passing them
   * in another order would store the wrong view in each field.
   */
  protected LayoutTopicBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldCount, SquareImageView image, ImageView imageCheckbox, View imageDim,
      View imageUnderline, FontTextView text) {
    super(_bindingComponent, _root, localFieldCount);
    this.image = image;
    this.imageCheckbox = imageCheckbox;
    this.imageDim = imageDim;
    this.imageUnderline = imageUnderline;
    this.text = text;
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutTopicBinding)DataBindingUtil.<LayoutTopicBinding>inflate(inflater, R.layout.layout_topic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, layout params from a container are not applied, and the caller must
    // attach the returned root.
    return (LayoutTopicBinding)DataBindingUtil.<LayoutTopicBinding>inflate(inflater, R.layout.layout_topic, null, false, bindingComponent);
  }

  public static LayoutTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from layout_topic rather than creating one.
   */
  public static LayoutTopicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutTopicBinding)bind(bindingComponent, view, R.layout.layout_topic);
  }
}
