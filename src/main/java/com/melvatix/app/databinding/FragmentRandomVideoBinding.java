/*
 * Exposes the views of the random video screen as final fields and holds two bindable inputs, a
 * video and a language flag, whose abstract setters a subclass implements. The static inflate and
 * bind factories go through DataBindingUtil with the random video layout, and the shorter
 * overloads fill in the default binding component. The getters return the last values the setters
 * stored.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentRandomVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  /**
   * Unlike the other views, this one is marked nullable, so a caller must check it for null before
   * use.
   */
  @Nullable
  public final ImageButton buttonCloseBottom;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final FontTextView textCategory;

  @NonNull
  public final FontTextView textSubtitle;

  @NonNull
  public final FontTextView textTitle;

  /**
   * Both inputs stay null until their setters run, and the getters below return them as stored.
   */
  @Bindable
  protected Video mVideo;

  @Bindable
  protected Boolean mIsChinese;

  /**
   * Only stores the views it is given; buttonCloseBottom may arrive null and is kept as is.
   */
  protected FragmentRandomVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonClose, ImageButton buttonCloseBottom,
      ImageButton buttonPlay, Guideline guideline, ImageView imageVideo, FontTextView textCategory,
      FontTextView textSubtitle, FontTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonCloseBottom = buttonCloseBottom;
    this.buttonPlay = buttonPlay;
    this.guideline = guideline;
    this.imageVideo = imageVideo;
    this.textCategory = textCategory;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  public abstract void setIsChinese(@Nullable Boolean isChinese);

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  /**
   * Shorthand that supplies the default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentRandomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the random video layout under root; following LayoutInflater's usual meaning,
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentRandomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRandomVideoBinding>inflate(inflater, R.layout.fragment_random_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRandomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached root view that the caller must
   * attach.
   */
  @NonNull
  public static FragmentRandomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRandomVideoBinding>inflate(inflater, R.layout.fragment_random_video, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentRandomVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can match the view to this binding class, then casts
   * the result.
   */
  public static FragmentRandomVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRandomVideoBinding)bind(bindingComponent, view, R.layout.fragment_random_video);
  }
}
