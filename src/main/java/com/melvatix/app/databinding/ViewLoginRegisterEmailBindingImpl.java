/*
 * Concrete binding for view_login_register_email, with no variables. The root view is the
 * LoginRegisterInput itself, so the mapping array has a single slot and no id lookups are needed.
 * The constructor clears the input's tag, invalidates and requests a rebind. The rebind pass only
 * clears the dirty flag.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewLoginRegisterEmailBindingImpl extends ViewLoginRegisterEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because the only mapped view is the root, so no child has to be found by id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewLoginRegisterEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewLoginRegisterEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melvatix.app.view.login_register_input.LoginRegisterInput) bindings[0]
        );
    // The input is the root view, so its tag is cleared here before setRootTag attaches this
    // binding to it.
    this.input.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x1 is the only state; setting it schedules the one pass that clears it.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings has consumed the bit that invalidateAll set.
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
