/*
 * Exposes the image, its outer and inner frame containers, a dim overlay and a text view of
 * layout_channel; the binding has no variables. Every inflate overload funnels into
 * DataBindingUtil.inflate with the layout id, and every bind overload into ViewDataBinding.bind.
 * Each supplies the default component when none is passed and casts the result to this type. A
 * subclass resolves the views from the inflated tree and hands them to the constructor in the
 * order declared below.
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
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The outer container; the subclass gives it a dimension ratio on each full rebind.
   */
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final View imageDim;

  @NonNull
  public final FrameLayout imageInnerContainer;

  @NonNull
  public final FontTextView text;

  /**
   * The argument order differs from the slot order in the subclass: image comes from slot 3 and
   * imageContainer from slot 1. Both sides must change together when views are added.
   */
  protected LayoutChannelBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView image, FrameLayout imageContainer, View imageDim,
      FrameLayout imageInnerContainer, FontTextView text) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageDim = imageDim;
    this.imageInnerContainer = imageInnerContainer;
    this.text = text;
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent layout params are applied to the
   * inflated root.
   */
  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return ((LayoutChannelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_channel, null, false, bindingComponent));
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return ((LayoutChannelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_channel, root, attachToRoot, bindingComponent));
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none was
   * set.
   */
  public static LayoutChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChannelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutChannelBinding)bind(bindingComponent, view, R.layout.layout_channel);
  }
}
