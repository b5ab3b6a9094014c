/*
 * Concrete binding for view_search_with_filtering. Its constructor locates 38 slots in one tree
 * walk, passes 37 views to the base constructor, keeps the root itself and schedules a first pass.
 * The only live binding is the image tint of the filter button, driven by filtersExpanded.
 * setFiltersExpanded and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, picks the laser colour for TRUE and black
 * otherwise, and applies it. mDirtyFlags is read and written under the instance lock.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class ViewSearchWithFilteringBindingImpl extends ViewSearchWithFilteringBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 37 are found by view id and slot 0 is the root. Slot 1, the filter button, is
        // absent from this table; mapBindings locates it through its tag, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_dim, 2);
        sViewsWithIds.put(R.id.recycler_suggestions, 3);
        sViewsWithIds.put(R.id.expandable_filters, 4);
        sViewsWithIds.put(R.id.layout_max_height, 5);
        sViewsWithIds.put(R.id.layout_selected_category, 6);
        sViewsWithIds.put(R.id.text_chosen_category, 7);
        sViewsWithIds.put(R.id.text_selected_categories, 8);
        sViewsWithIds.put(R.id.image_expand_category, 9);
        sViewsWithIds.put(R.id.expandable_categories, 10);
        sViewsWithIds.put(R.id.recycler_categories, 11);
        sViewsWithIds.put(R.id.layout_selected_date, 12);
        sViewsWithIds.put(R.id.text_chosen_gender, 13);
        sViewsWithIds.put(R.id.text_selected_date, 14);
        sViewsWithIds.put(R.id.image_expand_date, 15);
        sViewsWithIds.put(R.id.expandable_dates, 16);
        sViewsWithIds.put(R.id.recycler_dates, 17);
        sViewsWithIds.put(R.id.layout_selected_length, 18);
        sViewsWithIds.put(R.id.text_chosen_length, 19);
        sViewsWithIds.put(R.id.text_selected_length, 20);
        sViewsWithIds.put(R.id.image_expand_length, 21);
        sViewsWithIds.put(R.id.expandable_lengths, 22);
        sViewsWithIds.put(R.id.recycler_lengths, 23);
        sViewsWithIds.put(R.id.layout_selected_language, 24);
        sViewsWithIds.put(R.id.text_chosen_language, 25);
        sViewsWithIds.put(R.id.text_selected_languages, 26);
        sViewsWithIds.put(R.id.image_expand_language, 27);
        sViewsWithIds.put(R.id.expandable_languages, 28);
        sViewsWithIds.put(R.id.recycler_languages, 29);
        sViewsWithIds.put(R.id.text_clear_all, 30);
        sViewsWithIds.put(R.id.button_cancel, 31);
        sViewsWithIds.put(R.id.button_apply, 32);
        sViewsWithIds.put(R.id.pseudo_toolbar, 33);
        sViewsWithIds.put(R.id.focus_steal, 34);
        sViewsWithIds.put(R.id.edit_search, 35);
        sViewsWithIds.put(R.id.button_collapse, 36);
        sViewsWithIds.put(R.id.pseudo_toolbar_divider, 37);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true before the first pass. Bit 0x1
     * marks a changed filtersExpanded and 0x2 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewSearchWithFilteringBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root plus the 37 views the base class stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ViewSearchWithFilteringBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[32]
            , (com.melvatix.app.view.font.FontButton) bindings[31]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[1]
            , (com.melvatix.app.view.font.FontEditText) bindings[35]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[16]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[28]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (com.melvatix.app.view.MaxHeightScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[33]
            , (android.view.View) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[13]
            , (com.melvatix.app.view.font.FontTextView) bindings[25]
            , (com.melvatix.app.view.font.FontTextView) bindings[19]
            , (com.melvatix.app.view.font.FontTextView) bindings[30]
            , (com.melvatix.app.view.font.FontTextView) bindings[8]
            , (com.melvatix.app.view.font.FontTextView) bindings[14]
            , (com.melvatix.app.view.font.FontTextView) bindings[26]
            , (com.melvatix.app.view.font.FontTextView) bindings[20]
            , (android.view.View) bindings[2]
            );
        // Clears the tag used to find the filter button during mapping, which leaves the view's
        // tag free.
        this.buttonFilters.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; with mFiltersExpanded still null, that pass tints the filter
        // button black on API 21 and above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. executeBindings tests it with the same 0x3
                // mask as a value change, so the tint is recomputed from the current field.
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
        // 28 is the id this binding uses for filtersExpanded, the same id the setter passes to
        // notifyPropertyChanged. Any other id is reported as not handled by returning false.
        if (28 == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setFiltersExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiltersExpanded(@Nullable Boolean FiltersExpanded) {
        // Only stores the value and marks bit 0x1; the view itself changes in the next
        // executeBindings, not here.
        this.mFiltersExpanded = FiltersExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 28 changed before the rebind runs.
        notifyPropertyChanged(28);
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
            // Copying and clearing under the lock means a setter called during this pass sets new
            // bits that trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one value.
        java.lang.Boolean filtersExpanded = mFiltersExpanded;
        int colorBinding_1 = 0;

        // Either bit 0x1 or 0x2 means the tint must be recomputed. With neither bit set,
        // colorBinding_1 stays 0 and the guarded block below does not touch the button.
        if ((dirtyFlags & 0x3L) != 0) {

                // read filtersExpanded
                boolean filtersExpandedJavaLangObjectNull = false;
                // read Boolean.TRUE.equals(filtersExpanded)
                boolean javaLangBooleanTrueFiltersExpanded = false;



                // For null the equals call is skipped and the result stays false, so null and
                // FALSE both lead to black.
                filtersExpandedJavaLangObjectNull = (filtersExpanded) != (null);
                if (filtersExpandedJavaLangObjectNull) {


                    javaLangBooleanTrueFiltersExpanded = java.lang.Boolean.TRUE.equals(filtersExpanded);
                }
            // Records in the local copy which branch is taken: 0x8 for TRUE, 0x4 otherwise, as the
            // flag mapping names them.
            if((dirtyFlags & 0x3L) != 0) {
                // For example, after setFiltersExpanded(true) the flags are 0x1, which matches the
                // 0x3 mask. The result is true, so R.color.laser is resolved against the filter
                // button's context.
                if(javaLangBooleanTrueFiltersExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Boolean.TRUE.equals(filtersExpanded) ? @color/laser : @android:color/black
                colorBinding_1 = ((javaLangBooleanTrueFiltersExpanded) ? (getColorFromResource(buttonFilters, R.color.laser)) : (getColorFromResource(buttonFilters, android.R.color.black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so on older releases the button keeps
            // whatever tint it had and the computed colour goes unused.
            if (getBuildSdkInt() >= 21) {

                // Converters wraps the single colour in a ColorStateList that applies the same
                // colour in every state.
                this.buttonFilters.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorBinding_1));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): filtersExpanded
        flag 1 (0x2L): null
        flag 2 (0x4L): Boolean.TRUE.equals(filtersExpanded) false
        flag 3 (0x8L): Boolean.TRUE.equals(filtersExpanded) true
    flag mapping end*/
}
