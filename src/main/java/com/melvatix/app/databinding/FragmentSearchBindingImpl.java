/*
 * Binds the search fragment's layout to three nullable inputs, a sort value, a Chinese-language
 * flag and a result count, and pushes them into views. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose mask matches. The bits are 0x1 for sort, 0x2 for the
 * language flag, 0x4 for the count and 0x8 for a full rebind, so the masks 0x9, 0xa and 0xc each
 * mean "that input changed or everything is stale". The constructor ends with invalidateAll, so
 * the first pass sets every bound view.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 6–27 of the 28-entry bindings array. Slots 0–5 are not listed
        // here, so mapBindings finds those views through their binding tags instead of by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translatable_layout, 6);
        sViewsWithIds.put(R.id.movable_constraint, 7);
        sViewsWithIds.put(R.id.button_people, 8);
        sViewsWithIds.put(R.id.text_people, 9);
        sViewsWithIds.put(R.id.button_shake, 10);
        sViewsWithIds.put(R.id.text_shake, 11);
        sViewsWithIds.put(R.id.white_background, 12);
        sViewsWithIds.put(R.id.text_not_sure, 13);
        sViewsWithIds.put(R.id.text_choose_mood, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.text_how_much_time, 16);
        sViewsWithIds.put(R.id.seekbar_time, 17);
        sViewsWithIds.put(R.id.text_min_time, 18);
        sViewsWithIds.put(R.id.text_selected_time, 19);
        sViewsWithIds.put(R.id.layout_button_go, 20);
        sViewsWithIds.put(R.id.button_go, 21);
        sViewsWithIds.put(R.id.layout_results, 22);
        sViewsWithIds.put(R.id.layout_sort_by, 23);
        sViewsWithIds.put(R.id.layout_tab_layout, 24);
        sViewsWithIds.put(R.id.sliding_tab_layout, 25);
        sViewsWithIds.put(R.id.pager_results, 26);
        sViewsWithIds.put(R.id.view_search, 27);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.melvatix.app.view.font.FontTextView mboundView4;

    public FragmentSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the 6 tagged slots plus the 22 IDs in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the base class in its parameter order. The index in each cast
        // is the slot from mapBindings; for example, view_pager is slot 15 from the ID table.
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (com.melvatix.app.view.TouchDisabledViewPager) bindings[26]
            , (com.melvatix.app.view.StepSeekBar) bindings[17]
            , (com.melvatix.app.view.SlidingTabLayout) bindings[25]
            , (com.melvatix.app.view.font.FontTextView) bindings[14]
            , (com.melvatix.app.view.font.FontTextView) bindings[16]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[18]
            , (com.melvatix.app.view.font.FontTextView) bindings[13]
            , (com.melvatix.app.view.font.FontTextView) bindings[9]
            , (com.melvatix.app.view.font.FontTextView) bindings[5]
            , (com.melvatix.app.view.font.FontTextView) bindings[19]
            , (com.melvatix.app.view.font.FontTextView) bindings[11]
            , (android.view.View) bindings[6]
            , (com.melvatix.app.view.PagingViewPagerWithError) bindings[15]
            , (com.melvatix.app.view.SearchViewWithFiltering) bindings[27]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the tagged views (slots 0–5), which mapBindings only needed for
        // locating them; setRootTag then marks the root for this binding.
        this.imageShake.setTag(null);
        this.layoutButtons.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.melvatix.app.view.font.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textMakeYou.setTag(null);
        this.textResultCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone already passes all three masks in
        // executeBindings, so any earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric variable ID: 12 is sort, 7 is the language flag and 2 is
        // the count. An unknown ID returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setSortBy((Integer) variable);
        }
        else if (7 == variableId) {
            setIsChinese((Boolean) variable);
        }
        else if (2 == variableId) {
            setResultCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortBy(@Nullable Integer SortBy) {
        // The field is written before bit 0x1 is set, so the next pass picks up the new value.
        // notifyPropertyChanged(12) informs listeners on this binding, and requestRebind schedules
        // executeBindings.
        this.mSortBy = SortBy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        // Same pattern with bit 0x2 and ID 7. A null flag is allowed and is read as false during
        // the pass.
        this.mIsChinese = IsChinese;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setResultCount(@Nullable Integer ResultCount) {
        // Bit 0x4 and ID 2; only the result-count text depends on this value.
        this.mResultCount = ResultCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a setter that runs during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one set of values.
        java.lang.Integer SortBy = mSortBy;
        java.lang.Boolean IsChinese = mIsChinese;
        java.lang.Integer ResultCount = mResultCount;
        java.lang.String javaLangStringResultsResultCount = null;
        int javaLangStringMakeYouSortByJavaLangStringSelectADateSortBy = 0;
        boolean boxLayoutButtonsVISIBLEAnd;
        int ImageShakeInvisibleImageShakeIsIsChinese = 0;
        int LayoutButtonsIsChineseGoneLayoutButtonsIsChineseVISIBLE = 0;
        float javaLangFloatMakeYouSdimenTextSize14ColorXmlBlackAndroidRColorBlack = 0f;

        // The unboxed sort value is later passed to setText(int), which takes it as a string
        // resource ID. A null sort value unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // read SortBy
                javaLangStringMakeYouSortByJavaLangStringSelectADateSortBy = android.databinding.ViewDataBinding.safeUnbox(SortBy);
        }
        // Example: after setIsChinese(true) only bit 0x2 is set. 0x2 & 0xa is nonzero, giving
        // imageShake GONE, layoutButtons VISIBLE and the text_size_11 dimension. 0x2 & 0x9 and 0x2
        // & 0xc are zero, so the sort and count texts are left alone. A null flag unboxes to
        // false, giving shake VISIBLE, buttons GONE and text_size_14.
        if ((dirtyFlags & 0xaL) != 0) {



                // read IsChinese
                boxLayoutButtonsVISIBLEAnd = android.databinding.ViewDataBinding.safeUnbox(IsChinese);
                if((dirtyFlags & 0xaL) != 0) {
                    if(boxLayoutButtonsVISIBLEAnd) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read IsChinese ? View.GONE : View.VISIBLE
                ImageShakeInvisibleImageShakeIsIsChinese = ((boxLayoutButtonsVISIBLEAnd)?(android.view.View.GONE):(android.view.View.VISIBLE));
                // read IsChinese ? View.VISIBLE : View.GONE
                LayoutButtonsIsChineseGoneLayoutButtonsIsChineseVISIBLE = ((boxLayoutButtonsVISIBLEAnd)?(android.view.View.VISIBLE):(android.view.View.GONE));
                // read IsChinese ? textMakeYou.getResources().getDimension(R.dimen.text_size_11) : textMakeYou.getResources().getDimension(R.dimen.text_size_14)
                javaLangFloatMakeYouSdimenTextSize14ColorXmlBlackAndroidRColorBlack = ((boxLayoutButtonsVISIBLEAnd)?(textMakeYou.getResources().getDimension(R.dimen.text_size_11)):(textMakeYou.getResources().getDimension(R.dimen.text_size_14)));
        }
        // 0xc is 0x4 plus 0x8. The count both picks the plural form and fills the format argument.
        // A null count unboxes to 0 for the plural form, like the other two values.
        if ((dirtyFlags & 0xcL) != 0) {



                // read @plurals/results
                textResultCount.getResources().getQuantityString(R.plurals.results, android.databinding.ViewDataBinding.safeUnbox(ResultCount), ResultCount);
                javaLangStringResultsResultCount = textResultCount.getResources().getQuantityString(R.plurals.results, android.databinding.ViewDataBinding.safeUnbox(ResultCount), ResultCount);
        }
        // Applies the three language-driven values together. getDimension returns pixels, and the
        // adapter's setTextSize applies the value in pixel units, so the size is not scaled again.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageShake.setVisibility(ImageShakeInvisibleImageShakeIsIsChinese);
            this.layoutButtons.setVisibility(LayoutButtonsIsChineseGoneLayoutButtonsIsChineseVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textMakeYou, javaLangFloatMakeYouSdimenTextSize14ColorXmlBlackAndroidRColorBlack);
        }
        // Runs when the sort value changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setText(javaLangStringMakeYouSortByJavaLangStringSelectADateSortBy);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textResultCount, javaLangStringResultsResultCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
