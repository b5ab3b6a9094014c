/*
 * Binds the same password row as the other implementation of LayoutLoginRegisterPasswordBinding:
 * it locates views by id, hands them to the shared constructor and evaluates no expressions. The
 * dirty flag exists only so invalidateAll and hasPendingBindings can report that a pass is due.
 * executeBindings clears the flag and does nothing else.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.view.FakeBaselineImageButton;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

public class LayoutLoginRegisterPasswordBindingSw600dpImpl extends LayoutLoginRegisterPasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * input, alert and forgot_password go to slots 1, 2 and 3. The top ConstraintLayout lands in
   * slot 0, hence 4 slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.input, 1);
    sViewsWithIds.put(R.id.alert, 2);
    sViewsWithIds.put(R.id.forgot_password, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutLoginRegisterPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutLoginRegisterPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the id map: alert is 2, forgotPassword is 3 and input is 1.
    super(bindingComponent, root, 0
        , (FakeBaselineImageButton) bindings[2]
        , (FakeBaselineImageButton) bindings[3]
        , (LoginRegisterInput) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the single flag so a pass is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so this never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock makes hasPendingBindings false once this pass has run.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
