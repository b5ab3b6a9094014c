/*
 * Exposes typed references to the views of the view_search_with_filtering layout together with one
 * bindable variable, filtersExpanded, and static factories that inflate or bind that layout. The
 * constructor hands in the search row, the suggestion list and the filter panel once, and they
 * never change afterwards. The panel has four groups, each with a header, chosen and selected
 * texts, an expand icon, an expandable area and a list, plus apply, cancel and clear controls. The
 * variable is read through getFiltersExpanded but written only through the abstract setter, whose
 * subclass stores the value and schedules the view update. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.MaxHeightScrollView;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontEditText;
import com.melvatix.app.view.font.FontTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ViewSearchWithFilteringBinding extends ViewDataBinding {
  /**
   * May stay null until a value is set; the subclass treats null the same as false when it picks
   * the filter button tint.
   */
  @Bindable
  protected Boolean mFiltersExpanded;

  @NonNull
  public final FontButton buttonApply;

  @NonNull
  public final FontButton buttonCancel;

  @NonNull
  public final ImageButton buttonCollapse;

  @NonNull
  public final ImageButton buttonFilters;

  @NonNull
  public final FontEditText editSearch;

  @NonNull
  public final ExpandableLayout expandableCategories;

  @NonNull
  public final ExpandableLayout expandableDates;

  @NonNull
  public final ExpandableLayout expandableFilters;

  @NonNull
  public final ExpandableLayout expandableLanguages;

  @NonNull
  public final ExpandableLayout expandableLengths;

  @NonNull
  public final LinearLayout focusSteal;

  @NonNull
  public final ImageView imageExpandCategory;

  @NonNull
  public final ImageView imageExpandDate;

  @NonNull
  public final ImageView imageExpandLanguage;

  @NonNull
  public final ImageView imageExpandLength;

  @NonNull
  public final MaxHeightScrollView layoutMaxHeight;

  @NonNull
  public final LinearLayout layoutSelectedCategory;

  @NonNull
  public final LinearLayout layoutSelectedDate;

  @NonNull
  public final LinearLayout layoutSelectedLanguage;

  @NonNull
  public final LinearLayout layoutSelectedLength;

  @NonNull
  public final FrameLayout pseudoToolbar;

  @NonNull
  public final View pseudoToolbarDivider;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerDates;

  @NonNull
  public final RecyclerView recyclerLanguages;

  @NonNull
  public final RecyclerView recyclerLengths;

  @NonNull
  public final RecyclerView recyclerSuggestions;

  @NonNull
  public final FontTextView textChosenCategory;

  @NonNull
  public final FontTextView textChosenGender;

  @NonNull
  public final FontTextView textChosenLanguage;

  @NonNull
  public final FontTextView textChosenLength;

  @NonNull
  public final FontTextView textClearAll;

  @NonNull
  public final FontTextView textSelectedCategories;

  @NonNull
  public final FontTextView textSelectedDate;

  @NonNull
  public final FontTextView textSelectedLanguages;

  @NonNull
  public final FontTextView textSelectedLength;

  @NonNull
  public final View viewDim;

  /**
   * Takes every view in the order the fields are declared, alphabetical by field name. Several
   * neighbours share a type, such as the five ExpandableLayouts, five RecyclerViews and eight
   * FontTextViews, so swapping two arguments still compiles but binds the wrong views.
   */
  protected ViewSearchWithFilteringBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontButton buttonApply, FontButton buttonCancel,
      ImageButton buttonCollapse, ImageButton buttonFilters, FontEditText editSearch,
      ExpandableLayout expandableCategories, ExpandableLayout expandableDates,
      ExpandableLayout expandableFilters, ExpandableLayout expandableLanguages,
      ExpandableLayout expandableLengths, LinearLayout focusSteal, ImageView imageExpandCategory,
      ImageView imageExpandDate, ImageView imageExpandLanguage, ImageView imageExpandLength,
      MaxHeightScrollView layoutMaxHeight, LinearLayout layoutSelectedCategory,
      LinearLayout layoutSelectedDate, LinearLayout layoutSelectedLanguage,
      LinearLayout layoutSelectedLength, FrameLayout pseudoToolbar, View pseudoToolbarDivider,
      RecyclerView recyclerCategories, RecyclerView recyclerDates, RecyclerView recyclerLanguages,
      RecyclerView recyclerLengths, RecyclerView recyclerSuggestions, FontTextView textChosenCategory,
      FontTextView textChosenGender, FontTextView textChosenLanguage, FontTextView textChosenLength,
      FontTextView textClearAll, FontTextView textSelectedCategories, FontTextView textSelectedDate,
      FontTextView textSelectedLanguages, FontTextView textSelectedLength, View viewDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.buttonCollapse = buttonCollapse;
    this.buttonFilters = buttonFilters;
    this.editSearch = editSearch;
    this.expandableCategories = expandableCategories;
    this.expandableDates = expandableDates;
    this.expandableFilters = expandableFilters;
    this.expandableLanguages = expandableLanguages;
    this.expandableLengths = expandableLengths;
    this.focusSteal = focusSteal;
    this.imageExpandCategory = imageExpandCategory;
    this.imageExpandDate = imageExpandDate;
    this.imageExpandLanguage = imageExpandLanguage;
    this.imageExpandLength = imageExpandLength;
    this.layoutMaxHeight = layoutMaxHeight;
    this.layoutSelectedCategory = layoutSelectedCategory;
    this.layoutSelectedDate = layoutSelectedDate;
    this.layoutSelectedLanguage = layoutSelectedLanguage;
    this.layoutSelectedLength = layoutSelectedLength;
    this.pseudoToolbar = pseudoToolbar;
    this.pseudoToolbarDivider = pseudoToolbarDivider;
    this.recyclerCategories = recyclerCategories;
    this.recyclerDates = recyclerDates;
    this.recyclerLanguages = recyclerLanguages;
    this.recyclerLengths = recyclerLengths;
    this.recyclerSuggestions = recyclerSuggestions;
    this.textChosenCategory = textChosenCategory;
    this.textChosenGender = textChosenGender;
    this.textChosenLanguage = textChosenLanguage;
    this.textChosenLength = textChosenLength;
    this.textClearAll = textClearAll;
    this.textSelectedCategories = textSelectedCategories;
    this.textSelectedDate = textSelectedDate;
    this.textSelectedLanguages = textSelectedLanguages;
    this.textSelectedLength = textSelectedLength;
    this.viewDim = viewDim;
  }

  /**
   * Returns the last value given to setFiltersExpanded, or null if none was set; it reads no view
   * state.
   */
  @Nullable
  public Boolean getFiltersExpanded() {
    return mFiltersExpanded;
  }

  /**
   * The subclass stores the value in mFiltersExpanded, marks it dirty, notifies property listeners
   * and requests a rebind that recolours the filter button.
   */
  public abstract void setFiltersExpanded(@Nullable Boolean filtersExpanded);

  @NonNull
  public static ViewSearchWithFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchWithFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding registered for view_search_with_filtering being a subclass of
    // this type.
    return (ViewSearchWithFilteringBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_with_filtering, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSearchWithFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchWithFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return (ViewSearchWithFilteringBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_with_filtering, null, false, bindingComponent);
  }

  public static ViewSearchWithFilteringBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSearchWithFilteringBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from view_search_with_filtering; the cast assumes that
    // layout's binding is this type.
    return (ViewSearchWithFilteringBinding)bind(bindingComponent, view, R.layout.view_search_with_filtering);
  }
}
