/*
 * Concrete binding for view_error that sets the text colors of the retry button and the error
 * message from darkMode. The views are mapped into 5 slots: the root at 0, the message at 1, the
 * retry button at 2, and the large and small error views at 3 and 4, which are found by id.
 * setDarkMode stores the value, raises dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes the flags and clears them under the lock. If either bit is
 * set, it picks black or white for both views and then applies the colors.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.melvatix.app.R;

public class ViewErrorBindingImpl extends ViewErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The large and small error views are found by id, since no expression binds to them; slots 3
    // and 4 match the constructor's casts.
    sViewsWithIds.put(R.id.large_error, 3);
    sViewsWithIds.put(R.id.small_error, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits start set, so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;

  public ViewErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, one for each index from 0 to 4 that the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melvatix.app.view.font.FontButton) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.melvatix.app.view.font.FontTextView) bindings[4]
        , (com.melvatix.app.view.font.FontTextView) bindings[1]
        );
    // The tags are cleared only on views that take bound values, plus the root.
    this.buttonRetry.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textErrorMessage.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so both colors are set even if darkMode is never assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 marks a full refresh; the 0x3 mask in executeBindings handles it in the same way
          // as a darkMode change.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 48 is accepted and other ids return false. A value for 48 that is not a Boolean
    // throws ClassCastException at the cast.
    if (48 == variableId) {
      setDarkMode((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDarkMode(@Nullable Boolean DarkMode) {
    this.mDarkMode = DarkMode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of id 48 first and then queues the rebind that recolors the views.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags inside the lock means a later setDarkMode raises its bit again and causes
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so both colors come from the same value within one pass.
    java.lang.Boolean darkMode = mDarkMode;
    int androidColorBlackButtonRetryAndroidColorWhiteButtonRetry = 0;
    int androidColorBlackTextErrorMessageAndroidColorWhiteTextErrorMessage = 0;
    boolean darkModeBoolean = false;

    // Example: setDarkMode(null) leaves the flags at 0x1, safeUnbox turns null into false, and
    // both views get white; setDarkMode(true) gives black for both.
    if ((dirtyFlags & 0x3L) != 0) {



        // read darkMode
        darkModeBoolean = ViewDataBinding.safeUnbox(darkMode);
        if((dirtyFlags & 0x3L) != 0) {
          if(darkModeBoolean) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }


        // read darkMode ? @android:color/black : @android:color/white
        androidColorBlackButtonRetryAndroidColorWhiteButtonRetry = darkModeBoolean ? getColorFromResource(buttonRetry, android.R.color.black) : getColorFromResource(buttonRetry, android.R.color.white);
        // read darkMode ? @android:color/black : @android:color/white
        androidColorBlackTextErrorMessageAndroidColorWhiteTextErrorMessage = darkModeBoolean ? getColorFromResource(textErrorMessage, android.R.color.black) : getColorFromResource(textErrorMessage, android.R.color.white);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are colored inside the same check, so they always change together and never
      // show a mix of the two modes.
      this.buttonRetry.setTextColor(androidColorBlackButtonRetryAndroidColorWhiteButtonRetry);
      this.textErrorMessage.setTextColor(androidColorBlackTextErrorMessageAndroidColorWhiteTextErrorMessage);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
