/*
 * Typed holder for the fragment_remove_from_downloads_popup layout. It holds a DownloadButton, two
 * FrameLayouts, a LinearLayout of options and two FontTextView entries, plus one bindable value of
 * type DownloadButton.State. Instances come from the static inflate overloads or from bind on a
 * view already inflated from this layout, always through DataBindingUtil. The state is read with
 * getDownloadState but written only through the abstract setDownloadState, so the subclass decides
 * what storing a new state does.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentRemoveFromDownloadsPopupBinding extends ViewDataBinding {
  /**
   * Backing value for the downloadState variable. It is null until a state is set, and
   * getDownloadState returns it as stored.
   */
  @Bindable
  protected DownloadButton.State mDownloadState;

  @NonNull
  public final DownloadButton buttonDownload;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final FontTextView removeFromDownloadCancel;

  @NonNull
  public final FontTextView removeFromDownloadRemove;

  /**
   * Gets all six views already resolved and fixes them in final fields. The two FrameLayouts and
   * the two FontTextViews share types, so passing them in the wrong order would still compile but
   * would swap the views.
   */
  protected FragmentRemoveFromDownloadsPopupBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, DownloadButton buttonDownload, FrameLayout dialogRoot,
      FrameLayout layoutButton, LinearLayout layoutOptions, FontTextView removeFromDownloadCancel,
      FontTextView removeFromDownloadRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownload = buttonDownload;
    this.dialogRoot = dialogRoot;
    this.layoutButton = layoutButton;
    this.layoutOptions = layoutOptions;
    this.removeFromDownloadCancel = removeFromDownloadCancel;
    this.removeFromDownloadRemove = removeFromDownloadRemove;
  }

  /**
   * Callers should change the state here rather than through the protected field, since the
   * subclass's override is what runs.
   */
  public abstract void setDownloadState(@Nullable DownloadButton.State downloadState);

  @Nullable
  public DownloadButton.State getDownloadState() {
    return mDownloadState;
  }

  @NonNull
  public static FragmentRemoveFromDownloadsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveFromDownloadsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the hierarchy to root; false uses root, if given, only for layout
    // parameters.
    return DataBindingUtil.<FragmentRemoveFromDownloadsPopupBinding>inflate(inflater, R.layout.fragment_remove_from_downloads_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveFromDownloadsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveFromDownloadsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the popup's root view comes back detached and without container layout
    // parameters.
    return DataBindingUtil.<FragmentRemoveFromDownloadsPopupBinding>inflate(inflater, R.layout.fragment_remove_from_downloads_popup, null, false, component);
  }

  public static FragmentRemoveFromDownloadsPopupBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRemoveFromDownloadsPopupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base lookup is typed as ViewDataBinding, so the cast narrows the result to this binding
    // type.
    return (FragmentRemoveFromDownloadsPopupBinding)bind(component, view, R.layout.fragment_remove_from_downloads_popup);
  }
}
