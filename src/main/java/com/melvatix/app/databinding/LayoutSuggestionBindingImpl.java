/*
 * Binds a Search.Suggestion to the text view of layout_suggestion with dirty bits. setSuggestion
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears both bits under
 * the instance lock, then writes the suggestion's text when either bit is set. The layout's root
 * is itself the FontTextView, so one mapped view fills the whole binding.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutSuggestionBindingImpl extends LayoutSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Guarded by this object's lock. It starts with every bit set, but the constructor's
   * invalidateAll replaces that with 0x2 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one view slot from the root; sIncludes and sViewsWithIds are null because the root is
    // the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melvatix.app.view.font.FontTextView) bindings[0]
        );
    // Clears the text view's tag, records this binding on the root, then forces a full first bind.
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so a pending 0x1 is replaced; nothing is lost because
        // executeBindings tests the mask 0x3 as a whole.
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
    // Only id 38 is accepted; any other id returns false, so the caller learns the variable is not
    // part of this layout.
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
    this.mSuggestion = suggestion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 38 hear of the change before the rebind is scheduled.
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
      // Snapshot and clear under the lock, so a setSuggestion call arriving after this point
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvatix.app.queries.Search.Suggestion suggestion = mSuggestion;
    java.lang.String suggestionText = null;

    // Example: the first pass sees 0x2, and 0x2 & 0x3 = 2, so the text is written even if no
    // suggestion was ever set.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null suggestion leaves suggestionText null, which empties the shown text.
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
