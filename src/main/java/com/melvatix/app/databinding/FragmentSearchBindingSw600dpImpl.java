/*
 * Binds the wider-screen search layout to the same three inputs as the phone binding, a sort
 * value, a Chinese-language flag and a result count, using the same bits: 0x1, 0x2, 0x4, plus 0x8
 * for a full rebind. Setters store a value, set a bit and request a rebind; executeBindings swaps
 * the bits out under the lock and touches only the views whose mask matches. Here the language
 * flag chooses between the text_size_13 and text_size_18 dimensions. A full rebind also sets the
 * view pager's constraint dimension ratio from the mood_ratio integer array. The constructor calls
 * invalidateAll, so the first pass covers everything.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentSearchBindingSw600dpImpl extends FragmentSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_pager has no entry here, unlike the phone table. In this layout it holds tagged
        // slot 4, which pushes the later tagged views and the ID-mapped slots up by one, for
        // example translatable_layout moves from 6 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translatable_layout, 7);
        sViewsWithIds.put(R.id.movable_constraint, 8);
        sViewsWithIds.put(R.id.button_people, 9);
        sViewsWithIds.put(R.id.text_people, 10);
        sViewsWithIds.put(R.id.button_shake, 11);
        sViewsWithIds.put(R.id.text_shake, 12);
        sViewsWithIds.put(R.id.white_background, 13);
        sViewsWithIds.put(R.id.text_not_sure, 14);
        sViewsWithIds.put(R.id.text_choose_mood, 15);
        sViewsWithIds.put(R.id.seekbar_time, 16);
        sViewsWithIds.put(R.id.text_min_time, 17);
        sViewsWithIds.put(R.id.text_selected_time, 18);
        sViewsWithIds.put(R.id.text_how_much_time, 19);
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
    private final com.melvatix.app.view.font.FontTextView mboundView5;

    public FragmentSearchBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Still 28 slots: 7 tagged views (0–6) plus 21 IDs (7–27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PagingViewPagerWithError in the view-pager position comes from tagged slot 4 rather
        // than from an ID-mapped slot.
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.melvatix.app.view.TouchDisabledViewPager) bindings[26]
            , (com.melvatix.app.view.StepSeekBar) bindings[16]
            , (com.melvatix.app.view.SlidingTabLayout) bindings[25]
            , (com.melvatix.app.view.font.FontTextView) bindings[15]
            , (com.melvatix.app.view.font.FontTextView) bindings[19]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[17]
            , (com.melvatix.app.view.font.FontTextView) bindings[14]
            , (com.melvatix.app.view.font.FontTextView) bindings[10]
            , (com.melvatix.app.view.font.FontTextView) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[18]
            , (com.melvatix.app.view.font.FontTextView) bindings[12]
            , (android.view.View) bindings[7]
            , (com.melvatix.app.view.PagingViewPagerWithError) bindings[4]
            , (com.melvatix.app.view.SearchViewWithFiltering) bindings[27]
            , (android.view.View) bindings[13]
            );
        this.imageShake.setTag(null);
        this.layoutButtons.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.melvatix.app.view.font.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textMakeYou.setTag(null);
        this.textResultCount.setTag(null);
        // viewPager's tag is cleared as well, since mapBindings located it by tag for slot 4.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit the aspect-ratio step tests, so only a full rebind reapplies
                // the ratio.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mSortBy = SortBy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setResultCount(@Nullable Integer ResultCount) {
        this.mResultCount = ResultCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A setter that runs after this block leaves its bit set for the next pass rather than
        // having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer SortBy = mSortBy;
        java.lang.Boolean IsChinese = mIsChinese;
        java.lang.String javaLangStringResultsResultCount = null;
        java.lang.Integer ResultCount = mResultCount;
        int javaLangStringMakeYouSortByJavaLangStringSelectADateSortBy = 0;
        float javaLangFloatMakeYouSdimenTextSize130TextMakeYouS85000017 = 0f;
        int ImageShakeInvisibleImageShakeIsIsChinese = 0;
        boolean boxLayoutButtonsVISIBLEAnd = false;
        int LayoutButtonsIsChineseGoneLayoutButtonsIsChineseVISIBLE = 0;

        // A null sort value unboxes to 0, and the result goes to setText(int) as a resource ID.
        if ((dirtyFlags & 0x9L) != 0) {



                // read SortBy
                javaLangStringMakeYouSortByJavaLangStringSelectADateSortBy = android.databinding.ViewDataBinding.safeUnbox(SortBy);
        }
        // Example with a null flag: safeUnbox gives false, so textMakeYou gets text_size_18,
        // imageShake is VISIBLE and layoutButtons is GONE. A true flag gives text_size_13, GONE
        // and VISIBLE.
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


                // read IsChinese ? textMakeYou.getResources().getDimension(R.dimen.text_size_13) : textMakeYou.getResources().getDimension(R.dimen.text_size_18)
                javaLangFloatMakeYouSdimenTextSize130TextMakeYouS85000017 = ((boxLayoutButtonsVISIBLEAnd)?(textMakeYou.getResources().getDimension(R.dimen.text_size_13)):(textMakeYou.getResources().getDimension(R.dimen.text_size_18)));
                // read IsChinese ? View.GONE : View.VISIBLE
                ImageShakeInvisibleImageShakeIsIsChinese = ((boxLayoutButtonsVISIBLEAnd)?(android.view.View.GONE):(android.view.View.VISIBLE));
                // read IsChinese ? View.VISIBLE : View.GONE
                LayoutButtonsIsChineseGoneLayoutButtonsIsChineseVISIBLE = ((boxLayoutButtonsVISIBLEAnd)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // Runs for the count (0x4) or a full rebind. A null count is unboxed to 0 for the quantity.
        if ((dirtyFlags & 0xcL) != 0) {



                // read @plurals/results
                textResultCount.getResources().getQuantityString(R.plurals.results, android.databinding.ViewDataBinding.safeUnbox(ResultCount), ResultCount);
                javaLangStringResultsResultCount = textResultCount.getResources().getQuantityString(R.plurals.results, android.databinding.ViewDataBinding.safeUnbox(ResultCount), ResultCount);
        }
        // Reached only when bit 0x2 or 0x8 is set; the text size is the pixel value returned by
        // getDimension.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageShake.setVisibility(ImageShakeInvisibleImageShakeIsIsChinese);
            this.layoutButtons.setVisibility(LayoutButtonsIsChineseGoneLayoutButtonsIsChineseVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textMakeYou, javaLangFloatMakeYouSdimenTextSize130TextMakeYouS85000017);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setText(javaLangStringMakeYouSortByJavaLangStringSelectADateSortBy);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textResultCount, javaLangStringResultsResultCount);
        }
        // This step reads no variable, so it runs only on a full rebind, such as the first pass
        // after construction. The ratio is built by AspectRatio.of from the mood_ratio integer
        // array.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.viewPager, com.melvatix.app.utils.AspectRatio.of(viewPager.getResources().getIntArray(R.array.mood_ratio)));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
