/*
 * Binds layout_topic by locating its views rather than pushing data into them. The static table
 * gives each view id a slot, and mapBindings fills six slots from the root. The constructor hands
 * slots 1 to 5 to the base class and keeps slot 0, the ConstraintLayout root, itself. The dirty
 * flag holds only the invalidate bit, and executeBindings just clears it, since no view depends on
 * a variable.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class LayoutTopicBindingImpl extends LayoutTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indexes cast in the constructor; for example,
    // R.id.image_checkbox maps to 4, which becomes the imageCheckbox argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.image_dim, 2);
    sViewsWithIds.put(R.id.image_underline, 3);
    sViewsWithIds.put(R.id.image_checkbox, 4);
    sViewsWithIds.put(R.id.text, 5);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LayoutTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melvatix.app.view.SquareImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.melvatix.app.view.font.FontTextView) bindings[5]
        );
    // The root has no entry in the table, so it lives in slot 0 and is kept here rather than in
    // the base class.
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it marks a pending pass even though that pass writes nothing.
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock is all the pass does, which lets
    // hasPendingBindings report false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
