/*
 * Applies the header layout's computed values: the root's top padding and the underline's left and
 * right constraints. Each setter stores its value, sets one dirty bit under the lock and asks for
 * a rebind. executeBindings later takes and clears the bits and recomputes only the groups whose
 * mask matches: padding for constants and splash info, the underline for mode, and a
 * full-invalidation bit for both. The static id map lets mapBindings put each named view in a
 * fixed array slot that the private constructor reads.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.adapter.login_register.LoginRegisterDataManager;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment;
import com.melvatix.app.fragment.intro.SplashFragment;
import com.melvatix.app.view.font.FontButton;

public class LayoutLoginRegisterHeaderBindingImpl extends LayoutLoginRegisterHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 9 come from these ids. Slots 0 and 1 hold the root layout and the underline, the
   * two views that carry bound expressions, so the array has 10 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.button_sign_in, 2);
    sViewsWithIds.put(R.id.button_sign_up, 3);
    sViewsWithIds.put(R.id.aligner_buttons, 4);
    sViewsWithIds.put(R.id.button_qq, 5);
    sViewsWithIds.put(R.id.button_douban, 6);
    sViewsWithIds.put(R.id.button_weibo, 7);
    sViewsWithIds.put(R.id.button_wechat, 8);
    sViewsWithIds.put(R.id.button_phone, 9);
  }

  public LayoutLoginRegisterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutLoginRegisterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of its view. Swapping two indices here would give a field the
    // wrong view.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[5]
        , (FontButton) bindings[2]
        , (FontButton) bindings[3]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        );
    // Clears the tags on the two bound views once mapping has located them.
    this.root.setTag(null);
    this.underline.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies padding and constraints even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in both masks: 0x8 & 0xb = 0x8 and 0x8 & 0xc = 0x8, so one pass recomputes
        // both groups. Assigning instead of or-ing drops any single-variable bits, which the full
        // pass covers anyway.
        mDirtyFlags = 0x8L;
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

  // variable ids: 14 = constants, 49 = splashVisualInfo, 8 = mode
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than the three listed return false and leave every field untouched.
    boolean variableSet = true;
    if (14 == variableId) {
      setConstants((BaseLoginRegisterFragment.ScreenConstants) variable);
    }
    else if (49 == variableId) {
      setSplashVisualInfo((SplashFragment.VisualInfo) variable);
    }
    else if (8 == variableId) {
      setMode((LoginRegisterDataManager.Mode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setConstants(@Nullable BaseLoginRegisterFragment.ScreenConstants Constants) {
    // The field is written before its bit is set. The bit only records that padding must be
    // recomputed, and executeBindings reads the field itself.
    this.mConstants = Constants;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of this binding. requestRebind schedules
    // executeBindings rather than running it immediately.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setSplashVisualInfo(@Nullable SplashFragment.VisualInfo SplashVisualInfo) {
    this.mSplashVisualInfo = SplashVisualInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setMode(@Nullable LoginRegisterDataManager.Mode Mode) {
    this.mMode = Mode;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during this pass
    // raises a fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants constants = mConstants;
    com.melvatix.app.fragment.intro.SplashFragment.VisualInfo splashVisualInfo = mSplashVisualInfo;
    int paddingTopSplashVisualInfoHeightOfLogoConstantsSpacingBelowLogoConstantsHeaderHeightConstantsSpacingAboveLogo = 0;
    boolean modeSignIn = false;
    int underlineConstraintLeft_toLeftOfButtonSignIn = 0;
    com.melvatix.app.adapter.login_register.LoginRegisterDataManager.Mode mode = mMode;
    int underlineConstraintRight_toRightOfButtonSignIn = 0;
    int constantsSpacingBelowLogo = 0;
    int constantsHeaderHeight = 0;
    int constantsSpacingAboveLogo = 0;
    int splashVisualInfoHeightOfLogo = 0;

    // Mask 0xb matches constants (0x1), splash visual info (0x2) or full invalidation (0x8).
    if ((dirtyFlags & 0xbL) != 0) {



            // A null holder leaves its parts at 0, so the padding is built from whatever values
            // are present.
            if (constants != null) {
                // read constants.spacingBelowLogo
                constantsSpacingBelowLogo = constants.spacingBelowLogo();
                // read constants.headerHeight
                constantsHeaderHeight = constants.headerHeight();
                // read constants.spacingAboveLogo
                constantsSpacingAboveLogo = constants.spacingAboveLogo();
            }
            // Example: logo height 100, spacing above 20, header height 48 and spacing below 16
            // give a top padding of 184. With null splash info the padding would be 84.
            if (splashVisualInfo != null) {
                // read splashVisualInfo.heightOfLogo
                splashVisualInfoHeightOfLogo = splashVisualInfo.heightOfLogo();
            }


            // read splashVisualInfo.heightOfLogo + constants.spacingAboveLogo + constants.headerHeight + constants.spacingBelowLogo
            paddingTopSplashVisualInfoHeightOfLogoConstantsSpacingBelowLogoConstantsHeaderHeightConstantsSpacingAboveLogo = ((splashVisualInfoHeightOfLogo) + (constantsSpacingAboveLogo)) + (constantsHeaderHeight) + (constantsSpacingBelowLogo);
    }
    // Mask 0xc matches mode (0x4) or full invalidation (0x8). A null mode is not SIGN_IN, so the
    // underline falls to the sign-up button.
    if ((dirtyFlags & 0xcL) != 0) {



                // read mode == Mode.SIGN_IN
                modeSignIn = (mode) == (com.melvatix.app.adapter.login_register.LoginRegisterDataManager.Mode.SIGN_IN);
            if((dirtyFlags & 0xcL) != 0) {
                if(modeSignIn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mode == Mode.SIGN_IN ? @id/button_sign_in : @id/button_sign_up
                underlineConstraintLeft_toLeftOfButtonSignIn = ((modeSignIn) ? (R.id.button_sign_in) : (R.id.button_sign_up));
                // read mode == Mode.SIGN_IN ? @id/button_sign_in : @id/button_sign_up
                underlineConstraintRight_toRightOfButtonSignIn = ((modeSignIn) ? (R.id.button_sign_in) : (R.id.button_sign_up));
        }
    if ((dirtyFlags & 0xbL) != 0) {

        // The padding is applied even when it is 0, so clearing both values resets the root's top
        // padding.
        ViewBindingAdapter.setPaddingTop(this.root, paddingTopSplashVisualInfoHeightOfLogoConstantsSpacingBelowLogoConstantsHeaderHeightConstantsSpacingAboveLogo);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Both edges attach to the same button. The underline therefore spans the sign-in button
        // in SIGN_IN mode and the sign-up button otherwise.
        ConstraintBindingAdapter.setConstraintLeft_toLeftOf(this.underline, underlineConstraintLeft_toLeftOfButtonSignIn);
        ConstraintBindingAdapter.setConstraintRight_toRightOf(this.underline, underlineConstraintRight_toRightOfButtonSignIn);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): constants
      flag 1 (0x2L): splashVisualInfo
      flag 2 (0x4L): mode
      flag 3 (0x8L): null
      flag 4 (0x10L): mode == Mode.SIGN_IN ? @id/button_sign_in : @id/button_sign_up
      flag 5 (0x20L): mode == Mode.SIGN_IN ? @id/button_sign_in : @id/button_sign_up
    flag mapping end*/
}
