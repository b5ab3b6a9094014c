/*
 * Gives a person details screen typed access to the views of R.layout.fragment_person_details and
 * to the Person shown in them. The static inflate and bind methods create that layout or wrap a
 * view already inflated from it. Each one ends in a DataBindingUtil or ViewDataBinding call that
 * takes this layout and a DataBindingComponent, using the default component when the caller passes
 * none. The views are fixed at construction, but the Person can change: a subclass implements
 * setPerson, keeps the value in mPerson for getPerson and refreshes the views from it.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentPersonDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final FontButton buttonFollowUnfollow;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final ConstraintLayout layoutPersonInfo;

  @NonNull
  public final ConstraintLayout layoutStories;

  @NonNull
  public final FrameLayout pseudoToolbar;

  @NonNull
  public final View pseudoToolbarDivider;

  @NonNull
  public final RecyclerView recyclerLinks;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final FontTextView textDescription;

  @NonNull
  public final FontTextView textLocation;

  @NonNull
  public final FontTextView textOther;

  @NonNull
  public final FontTextView textPersonTitle;

  @NonNull
  public final FontTextView textStories;

  @NonNull
  public final FontTextView textTitle;

  @NonNull
  public final View viewOtherUnderline;

  @NonNull
  public final View viewStoriesUnderline;

  /**
   * Person most recently handed to setPerson, or null before any is set; the subclass reads it
   * when it refreshes the views.
   */
  @Bindable
  protected Person mPerson;

  /**
   * Stores the views the subclass has already looked up, which must arrive in this argument order;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentPersonDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, FontButton buttonFollowUnfollow,
      ImageView imageHeader, ConstraintLayout layoutOther, ConstraintLayout layoutPersonInfo,
      ConstraintLayout layoutStories, FrameLayout pseudoToolbar, View pseudoToolbarDivider,
      RecyclerView recyclerLinks, RecyclerView recyclerVideos, FontTextView textDescription,
      FontTextView textLocation, FontTextView textOther, FontTextView textPersonTitle,
      FontTextView textStories, FontTextView textTitle, View viewOtherUnderline,
      View viewStoriesUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonFollowUnfollow = buttonFollowUnfollow;
    this.imageHeader = imageHeader;
    this.layoutOther = layoutOther;
    this.layoutPersonInfo = layoutPersonInfo;
    this.layoutStories = layoutStories;
    this.pseudoToolbar = pseudoToolbar;
    this.pseudoToolbarDivider = pseudoToolbarDivider;
    this.recyclerLinks = recyclerLinks;
    this.recyclerVideos = recyclerVideos;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textOther = textOther;
    this.textPersonTitle = textPersonTitle;
    this.textStories = textStories;
    this.textTitle = textTitle;
    this.viewOtherUnderline = viewOtherUnderline;
    this.viewStoriesUnderline = viewStoriesUnderline;
  }

  /**
   * The subclass stores the value in mPerson and schedules a refresh of the views; null is
   * accepted and empties the bound texts.
   */
  public abstract void setPerson(@Nullable Person person);

  /**
   * Returns the stored value at once, even while the refresh that setPerson scheduled has not yet
   * run.
   */
  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates the layout and returns its binding as a ViewDataBinding, which is
   * cast to this type.
   */
  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_person_details, root, attachToRoot, bindingComponent);
  }

  /**
   * This form has no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_person_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_person_details, using the default component.
   */
  public static FragmentPersonDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonDetailsBinding)bind(bindingComponent, view, R.layout.fragment_person_details);
  }
}
