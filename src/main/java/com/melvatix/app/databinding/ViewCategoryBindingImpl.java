/*
 * Concrete binding for view_category that copies the label into the category text view. The
 * constructor maps the view tree into an array, with the root at 0, the text at 1 and the image at
 * 2. It then marks everything dirty and schedules a rebind. setLabel stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes the flags and clears them under the
 * instance lock, and it writes the text only when bit 0x1 or the invalidate-all bit 0x2 is set.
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

public class ViewCategoryBindingImpl extends ViewCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is looked up by its id, and the value 2 is the array slot the constructor
    // reads it from.
    sViewsWithIds.put(R.id.image, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so a pending-bindings check made before invalidateAll runs still
   * reports work.
   */
  private long mDirtyFlags = -1L;

  public ViewCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 slots, one for each of the indices 0 to 2 that the
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.melvatix.app.view.font.FontTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textCategory.setTag(null);
    setRootTag(root);
    // Sets the dirty flags and schedules the first pass, so the text view shows the current label
    // even if setLabel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the invalidate-all bit; executeBindings treats it like a label change because
          // it tests against the 0x3 mask.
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
    // Only variable id 40 is accepted and other ids return false. A value that is not a String
    // throws ClassCastException at the cast.
    if (40 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of id 40 are told first, then a rebind is queued, so the text view changes on the
    // next pass rather than right away.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a setLabel that arrives after this point sets
    // its bit again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    // Example: after setLabel alone the flags are 0x1, and 0x1 & 0x3 is not zero, so the text is
    // set; a null label is passed to the adapter as null.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, label);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
