/*
 * Implements the settings binding, whose one input, isChinese, decides whether the
 * textConnectAppleTv row is shown. setIsChinese stores the value, sets a dirty bit, notifies the
 * property id and requests a rebind. executeBindings snapshots and clears the mask and, when the
 * flag or a full refresh is pending, sets visibility on three rows. The constructor maps fourteen
 * view slots, keeps the root ConstraintLayout in its own field, clears the bound views' tags and
 * calls invalidateAll, so the first pass sets visibility even if the flag is never set.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are views with ids but no bound expression. Slots 0 to 3 hold the bound
        // views: the root, textConnectAppleTv, textClearCache and textPrivacyPolicy.
        sViewsWithIds.put(R.id.pseudo_toolbar, 4);
        sViewsWithIds.put(R.id.button_back, 5);
        sViewsWithIds.put(R.id.pseudo_toolbar_divider, 6);
        sViewsWithIds.put(R.id.text_edit_profile, 7);
        sViewsWithIds.put(R.id.text_notifications, 8);
        sViewsWithIds.put(R.id.text_personalization, 9);
        sViewsWithIds.put(R.id.text_connections, 10);
        sViewsWithIds.put(R.id.text_change_password, 11);
        sViewsWithIds.put(R.id.text_log_out, 12);
        sViewsWithIds.put(R.id.text_log_off, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 14 slots, which the private constructor casts into the base class
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[11]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[10]
            , (com.melvatix.app.view.font.FontTextView) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[13]
            , (com.melvatix.app.view.font.FontTextView) bindings[12]
            , (com.melvatix.app.view.font.FontTextView) bindings[8]
            , (com.melvatix.app.view.font.FontTextView) bindings[9]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        // The root has no field in the base class, so it is held here; only its tag is touched.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textClearCache.setTag(null);
        this.textConnectAppleTv.setTag(null);
        this.textPrivacyPolicy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which lies inside the 0x3 mask tested in
                // executeBindings, so the first pass runs the visibility updates.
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
        // variable id 7: isChinese
        if (7 == variableId) {
            // A non-Boolean value throws ClassCastException at this cast. Any id other than 7
            // returns false and changes nothing.
            setIsChinese((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        // The field is written before bit 0x1 is set, and that bit alone is enough to trigger the
        // visibility pass.
        this.mIsChinese = IsChinese;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only the setter and invalidateAll ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChinese = mIsChinese;
        int isChineseTextClearCacheAndroidViewViewGONEAndroidViewViewVISIBLEIsChineseTextConnectAppleTvAndroidViewViewVISIBLEAndroidViewViewGONEIsChinese = 0;

        // 0x3 covers the isChinese bit (0x1) and the full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(isChinese)
            boolean isChinese_1 = android.databinding.ViewDataBinding.safeUnbox(isChinese);
            if((dirtyFlags & 0x3L) != 0) {
                if(isChinese_1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(isChinese) ? android.view.View.GONE : android.view.View.VISIBLE
            isChineseTextClearCacheAndroidViewViewGONEAndroidViewViewVISIBLEIsChineseTextConnectAppleTvAndroidViewViewVISIBLEAndroidViewViewGONEIsChinese = ((isChinese_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setIsChinese(true) hides textConnectAppleTv with GONE, while false or null
        // leaves it VISIBLE. textClearCache and textPrivacyPolicy are set VISIBLE on every pass
        // that reaches here, whatever the flag.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textClearCache.setVisibility(android.view.View.VISIBLE);
            this.textConnectAppleTv.setVisibility(isChineseTextClearCacheAndroidViewViewGONEAndroidViewViewVISIBLEIsChineseTextConnectAppleTvAndroidViewViewVISIBLEAndroidViewViewGONEIsChinese);
            this.textPrivacyPolicy.setVisibility(android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChinese
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): safeUnbox(isChinese) is false
        flag 3 (0x8L), flag 5 (0x20L): safeUnbox(isChinese) is true
    flag mapping end*/
}
