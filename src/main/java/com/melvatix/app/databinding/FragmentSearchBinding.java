/*
 * Typed holder for the fragment_search layout. It exposes 26 views as final fields and three
 * bindable values: a result count, a sort choice and a Boolean named isChinese. The views reach
 * the constructor already resolved. The three values are read through getters but written only
 * through abstract setters, so the subclass decides how a new value reaches the views. Instances
 * come from the static inflate overloads or from bind on an already inflated view, always through
 * DataBindingUtil. Each overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.PagingViewPagerWithError;
import com.melvatix.app.view.SearchViewWithFiltering;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.StepSeekBar;
import com.melvatix.app.view.TouchDisabledViewPager;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null means no count has been stored. getResultCount returns it as is, and
   * unboxing it without a null check would throw.
   */
  @Bindable
  protected Integer mResultCount;

  /**
   * A nullable Integer, returned by getSortBy exactly as the subclass stored it.
   */
  @Bindable
  protected Integer mSortBy;

  /**
   * A boxed Boolean, so it has three states: true, false, and null when unset. Using it directly
   * in a condition would throw on null.
   */
  @Bindable
  protected Boolean mIsChinese;

  @NonNull
  public final FontButton buttonGo;

  @NonNull
  public final ImageView buttonPeople;

  @NonNull
  public final ImageView buttonShake;

  @NonNull
  public final ImageView imageShake;

  @NonNull
  public final FrameLayout layoutButtonGo;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutResults;

  @NonNull
  public final LinearLayout layoutSortBy;

  @NonNull
  public final FrameLayout layoutTabLayout;

  @NonNull
  public final ConstraintLayout movableConstraint;

  /**
   * Distinct from viewPager: this field is a TouchDisabledViewPager, while viewPager is a
   * PagingViewPagerWithError, so each exposes its own class's methods.
   */
  @NonNull
  public final TouchDisabledViewPager pagerResults;

  @NonNull
  public final StepSeekBar seekbarTime;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final FontTextView textChooseMood;

  @NonNull
  public final FontTextView textHowMuchTime;

  @NonNull
  public final FontTextView textMakeYou;

  @NonNull
  public final FontTextView textMinTime;

  @NonNull
  public final FontTextView textNotSure;

  @NonNull
  public final FontTextView textPeople;

  @NonNull
  public final FontTextView textResultCount;

  @NonNull
  public final FontTextView textSelectedTime;

  @NonNull
  public final FontTextView textShake;

  /**
   * Typed only as View, as is whiteBackground, so anything beyond View's methods needs a cast.
   */
  @NonNull
  public final View translatableLayout;

  @NonNull
  public final PagingViewPagerWithError viewPager;

  @NonNull
  public final SearchViewWithFiltering viewSearch;

  @NonNull
  public final View whiteBackground;

  /**
   * Gets all 26 views already resolved and fixes them in final fields. Many neighbouring
   * parameters share a type, such as the ten FontTextViews and three ConstraintLayouts, so a
   * subclass that passes them out of order still compiles but swaps the views.
   */
  protected FragmentSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontButton buttonGo, ImageView buttonPeople, ImageView buttonShake,
      ImageView imageShake, FrameLayout layoutButtonGo, ConstraintLayout layoutButtons,
      ConstraintLayout layoutResults, LinearLayout layoutSortBy, FrameLayout layoutTabLayout,
      ConstraintLayout movableConstraint, TouchDisabledViewPager pagerResults,
      StepSeekBar seekbarTime, SlidingTabLayout slidingTabLayout, FontTextView textChooseMood,
      FontTextView textHowMuchTime, FontTextView textMakeYou, FontTextView textMinTime,
      FontTextView textNotSure, FontTextView textPeople, FontTextView textResultCount,
      FontTextView textSelectedTime, FontTextView textShake, View translatableLayout,
      PagingViewPagerWithError viewPager, SearchViewWithFiltering viewSearch, View whiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGo = buttonGo;
    this.buttonPeople = buttonPeople;
    this.buttonShake = buttonShake;
    this.imageShake = imageShake;
    this.layoutButtonGo = layoutButtonGo;
    this.layoutButtons = layoutButtons;
    this.layoutResults = layoutResults;
    this.layoutSortBy = layoutSortBy;
    this.layoutTabLayout = layoutTabLayout;
    this.movableConstraint = movableConstraint;
    this.pagerResults = pagerResults;
    this.seekbarTime = seekbarTime;
    this.slidingTabLayout = slidingTabLayout;
    this.textChooseMood = textChooseMood;
    this.textHowMuchTime = textHowMuchTime;
    this.textMakeYou = textMakeYou;
    this.textMinTime = textMinTime;
    this.textNotSure = textNotSure;
    this.textPeople = textPeople;
    this.textResultCount = textResultCount;
    this.textSelectedTime = textSelectedTime;
    this.textShake = textShake;
    this.translatableLayout = translatableLayout;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
    this.whiteBackground = whiteBackground;
  }

  /**
   * The three setters are abstract, so storing a value and refreshing any views are left to the
   * subclass. Callers should use these setters rather than the protected fields.
   */
  public abstract void setResultCount(@Nullable Integer resultCount);

  public abstract void setSortBy(@Nullable Integer sortBy);

  public abstract void setIsChinese(@Nullable Boolean isChinese);

  @Nullable
  public Integer getResultCount() {
    return mResultCount;
  }

  @Nullable
  public Integer getSortBy() {
    return mSortBy;
  }

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the hierarchy to root; false uses root, if given, only for layout
    // parameters.
    return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the returned root is detached and has no container layout parameters.
    return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base lookup is typed as ViewDataBinding, so the cast narrows the result to
    // FragmentSearchBinding.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
