/*
 * Binds a Search.Suggestion to the single FontTextView of layout_suggestion, as a separate
 * subclass of LayoutSuggestionBinding with the same flow as LayoutSuggestionBindingImpl.
 * setSuggestion marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings takes and clears
 * the bits under the lock before copying the suggestion's text into the view.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutSuggestionBindingSw600dpImpl extends LayoutSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Shared between setters and the binding pass, so every read and write happens inside
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public LayoutSuggestionBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root view is the text view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutSuggestionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melvatix.app.view.font.FontTextView) bindings[0]
        );
    // Clears the mapped view's tag, stores this binding on the root, and queues the first full
    // pass.
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit, 0x2; the binding pass treats it the same as a changed
        // suggestion.
        mDirtyFlags = 2L;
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
    // Matches the same id, 38, that setSuggestion reports through notifyPropertyChanged; other ids
    // give false.
    if (38 == variableId) {
      setSuggestion((com.melvatix.app.queries.Search.Suggestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSuggestion(@Nullable com.melvatix.app.queries.Search.Suggestion suggestion) {
    // Order matters: the field is written before the dirty bit, so a pass triggered by the rebind
    // reads the new value.
    this.mSuggestion = suggestion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing here means a call to hasPendingBindings during the rest of the pass returns false
      // unless a setter runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvatix.app.queries.Search.Suggestion suggestion = mSuggestion;
    java.lang.String suggestionText = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // Example: with a null suggestion and flags 0x1, the mask test passes, and setText receives
      // null, blanking the view.
      if (suggestion != null) {
        suggestionText = suggestion.text();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.text, suggestionText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): suggestion
      flag 1 (0x2L): null
    flag mapping end*/
}
