/*
 * Declares the view fields and the two bindable values of the edit-profile screen, plus static
 * factories that either inflate the fragment_edit_profile layout or wrap a view already inflated
 * from it. A subclass passes every view into the constructor, which stores each one in a final
 * field. The subclass also implements setProfile and setIsChinese to record the value and trigger
 * a rebind. Callers reach the views through the public fields after inflate or bind, and read the
 * current values back through getProfile and getIsChinese.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.data.model.Profile;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;
import com.melvatix.app.view.settings_input.SettingsInput;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract so that a concrete subclass supplies setProfile, setIsChinese and the rebind logic;
 * FragmentEditProfileBindingImpl below does so.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final FontButton buttonSave;

  @NonNull
  public final FontTextView cityErrorMsg;

  @NonNull
  public final FontTextView countryErrorMsg;

  @NonNull
  public final ExpandableLayout expandableCities;

  @NonNull
  public final ExpandableLayout expandableCountries;

  @NonNull
  public final ExpandableLayout expandableGenders;

  @NonNull
  public final ExpandableLayout expandableStates;

  @NonNull
  public final FontTextView genderErrorMsg;

  @NonNull
  public final ImageView imageExpandCity;

  @NonNull
  public final ImageView imageExpandCountry;

  @NonNull
  public final ImageView imageExpandGender;

  @NonNull
  public final ImageView imageExpandState;

  /**
   * The subclass loads this from the profile's photo URL whenever the profile changes.
   */
  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final SettingsInput inputBio;

  @NonNull
  public final SettingsInput inputDay;

  @NonNull
  public final SettingsInput inputDisplayName;

  @NonNull
  public final SettingsInput inputEmail;

  @NonNull
  public final SettingsInput inputFirstName;

  @NonNull
  public final SettingsInput inputMonth;

  /**
   * The subclass hides this when isChinese is true and shows it when it is false or null.
   */
  @NonNull
  public final SettingsInput inputSurname;

  @NonNull
  public final SettingsInput inputYear;

  /**
   * Shown only when isChinese is true; hidden when it is false or null.
   */
  @NonNull
  public final LinearLayout layoutCityPicker;

  /**
   * Follows the same rule as inputSurname: hidden when isChinese is true.
   */
  @NonNull
  public final FrameLayout layoutPrivacySwitch;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final FrameLayout layoutSelectedCity;

  @NonNull
  public final FrameLayout layoutSelectedCountry;

  @NonNull
  public final FrameLayout layoutSelectedGender;

  @NonNull
  public final FrameLayout layoutSelectedState;

  /**
   * Visible under the same rule as layoutCityPicker.
   */
  @NonNull
  public final LinearLayout layoutStatePicker;

  @NonNull
  public final FrameLayout pseudoToolbar;

  @NonNull
  public final View pseudoToolbarDivider;

  @NonNull
  public final RecyclerView recyclerCities;

  @NonNull
  public final RecyclerView recyclerCountries;

  @NonNull
  public final RecyclerView recyclerGenders;

  @NonNull
  public final RecyclerView recyclerStates;

  @NonNull
  public final FontTextView stateErrorMsg;

  /**
   * Its checked state follows profile.isPublic(), with a null profile or null value giving
   * unchecked.
   */
  @NonNull
  public final SwitchCompat switchPrivate;

  @NonNull
  public final FontTextView textChangePhoto;

  @NonNull
  public final FontTextView textChosenCountry;

  @NonNull
  public final FontTextView textChosenGender;

  @NonNull
  public final FontTextView textSelectedCity;

  @NonNull
  public final FontTextView textSelectedState;

  /**
   * Last value handed to setProfile; when null, the subclass passes a null URL to the image loader
   * and leaves the switch unchecked.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Stores the views exactly as passed. Many arguments share a type, so a swapped argument in the
   * subclass call would still compile but bind the wrong view.
   */
  protected FragmentEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, FontButton buttonSave, FontTextView cityErrorMsg,
      FontTextView countryErrorMsg, ExpandableLayout expandableCities,
      ExpandableLayout expandableCountries, ExpandableLayout expandableGenders,
      ExpandableLayout expandableStates, FontTextView genderErrorMsg, ImageView imageExpandCity,
      ImageView imageExpandCountry, ImageView imageExpandGender, ImageView imageExpandState,
      ImageView imageProfile, SettingsInput inputBio, SettingsInput inputDay,
      SettingsInput inputDisplayName, SettingsInput inputEmail, SettingsInput inputFirstName,
      SettingsInput inputMonth, SettingsInput inputSurname, SettingsInput inputYear,
      LinearLayout layoutCityPicker, FrameLayout layoutPrivacySwitch, FrameLayout layoutProgress,
      FrameLayout layoutSelectedCity, FrameLayout layoutSelectedCountry,
      FrameLayout layoutSelectedGender, FrameLayout layoutSelectedState,
      LinearLayout layoutStatePicker, FrameLayout pseudoToolbar, View pseudoToolbarDivider,
      RecyclerView recyclerCities, RecyclerView recyclerCountries, RecyclerView recyclerGenders,
      RecyclerView recyclerStates, FontTextView stateErrorMsg, SwitchCompat switchPrivate,
      FontTextView textChangePhoto, FontTextView textChosenCountry, FontTextView textChosenGender,
      FontTextView textSelectedCity, FontTextView textSelectedState) {
    // The local field count tells the parent how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.cityErrorMsg = cityErrorMsg;
    this.countryErrorMsg = countryErrorMsg;
    this.expandableCities = expandableCities;
    this.expandableCountries = expandableCountries;
    this.expandableGenders = expandableGenders;
    this.expandableStates = expandableStates;
    this.genderErrorMsg = genderErrorMsg;
    this.imageExpandCity = imageExpandCity;
    this.imageExpandCountry = imageExpandCountry;
    this.imageExpandGender = imageExpandGender;
    this.imageExpandState = imageExpandState;
    this.imageProfile = imageProfile;
    this.inputBio = inputBio;
    this.inputDay = inputDay;
    this.inputDisplayName = inputDisplayName;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputMonth = inputMonth;
    this.inputSurname = inputSurname;
    this.inputYear = inputYear;
    this.layoutCityPicker = layoutCityPicker;
    this.layoutPrivacySwitch = layoutPrivacySwitch;
    this.layoutProgress = layoutProgress;
    this.layoutSelectedCity = layoutSelectedCity;
    this.layoutSelectedCountry = layoutSelectedCountry;
    this.layoutSelectedGender = layoutSelectedGender;
    this.layoutSelectedState = layoutSelectedState;
    this.layoutStatePicker = layoutStatePicker;
    this.pseudoToolbar = pseudoToolbar;
    this.pseudoToolbarDivider = pseudoToolbarDivider;
    this.recyclerCities = recyclerCities;
    this.recyclerCountries = recyclerCountries;
    this.recyclerGenders = recyclerGenders;
    this.recyclerStates = recyclerStates;
    this.stateErrorMsg = stateErrorMsg;
    this.switchPrivate = switchPrivate;
    this.textChangePhoto = textChangePhoto;
    this.textChosenCountry = textChosenCountry;
    this.textChosenGender = textChosenGender;
    this.textSelectedCity = textSelectedCity;
    this.textSelectedState = textSelectedState;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so getProfile returns
   * the new value at once, before the views update.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  /**
   * Same contract as setProfile, for the flag that switches the location and privacy rows.
   */
  public abstract void setIsChinese(@Nullable Boolean isChinese);

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and builds the binding class registered for it; the cast
    // relies on that class being this type.
    return (FragmentEditProfileBinding)DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to any container.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentEditProfileBinding)DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_profile instead of inflating a new one.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The binding is looked up by the layout id, so the view must come from fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, com.melvatix.app.R.layout.fragment_edit_profile);
  }
}
