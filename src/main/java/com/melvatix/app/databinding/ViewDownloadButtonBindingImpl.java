/*
 * Concrete binding for view_download_button, which has no variables. It finds the button and the
 * progress text by id and tracks a single dirty bit. The constructor maps the views, invalidates
 * and requests a rebind. executeBindings only takes the flags and clears them, so after the first
 * pass hasPendingBindings reports false and nothing in this class writes to the views.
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

public class ViewDownloadButtonBindingImpl extends ViewDownloadButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both children are found by id; slots 1 and 2 match the constructor's casts, and the root
    // FrameLayout takes slot 0.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.text_progress, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set so pending work is reported until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ViewDownloadButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewDownloadButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (com.melvatix.app.view.font.FontTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root's tag is cleared; the two child views are not tagged for binding here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // One bit is enough because this binding has no variables whose changes need separate
          // tracking.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit that remains set means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
