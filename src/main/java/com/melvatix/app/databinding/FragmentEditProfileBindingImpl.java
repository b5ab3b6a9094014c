/*
 * Implements the edit-profile binding: the constructor maps the layout into 45 slots, passes them
 * to the parent's fields, clears the tags on seven expression-bound views and marks everything
 * dirty. setProfile and setIsChinese store their value, set one dirty bit under the instance lock
 * and request a rebind. executeBindings then takes and clears the bits and applies only the groups
 * that changed. The profile drives the photo and the privacy switch, and isChinese drives the
 * visibility of five views.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.utils.AspectRatio;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;
import com.melvatix.app.view.settings_input.SettingsInput;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 44 are views found by id; slot 0 is the root and slots 1 to 7 hold the views
        // that carry expressions, which mapBindings locates by their tags.
        sViewsWithIds.put(R.id.pseudo_toolbar, 8);
        sViewsWithIds.put(R.id.button_back, 9);
        sViewsWithIds.put(R.id.pseudo_toolbar_divider, 10);
        sViewsWithIds.put(R.id.text_change_photo, 11);
        sViewsWithIds.put(R.id.input_display_name, 12);
        sViewsWithIds.put(R.id.input_email, 13);
        sViewsWithIds.put(R.id.input_first_name, 14);
        sViewsWithIds.put(R.id.input_bio, 15);
        sViewsWithIds.put(R.id.layout_selected_country, 16);
        sViewsWithIds.put(R.id.text_chosen_country, 17);
        sViewsWithIds.put(R.id.image_expand_country, 18);
        sViewsWithIds.put(R.id.expandable_countries, 19);
        sViewsWithIds.put(R.id.recycler_countries, 20);
        sViewsWithIds.put(R.id.countryErrorMsg, 21);
        sViewsWithIds.put(R.id.layout_selected_state, 22);
        sViewsWithIds.put(R.id.text_selected_state, 23);
        sViewsWithIds.put(R.id.image_expand_state, 24);
        sViewsWithIds.put(R.id.expandable_states, 25);
        sViewsWithIds.put(R.id.recycler_states, 26);
        sViewsWithIds.put(R.id.stateErrorMsg, 27);
        sViewsWithIds.put(R.id.layout_selected_city, 28);
        sViewsWithIds.put(R.id.text_selected_city, 29);
        sViewsWithIds.put(R.id.image_expand_city, 30);
        sViewsWithIds.put(R.id.expandable_cities, 31);
        sViewsWithIds.put(R.id.recycler_cities, 32);
        sViewsWithIds.put(R.id.cityErrorMsg, 33);
        sViewsWithIds.put(R.id.layout_selected_gender, 34);
        sViewsWithIds.put(R.id.text_chosen_gender, 35);
        sViewsWithIds.put(R.id.image_expand_gender, 36);
        sViewsWithIds.put(R.id.expandable_genders, 37);
        sViewsWithIds.put(R.id.recycler_genders, 38);
        sViewsWithIds.put(R.id.genderErrorMsg, 39);
        sViewsWithIds.put(R.id.input_month, 40);
        sViewsWithIds.put(R.id.input_day, 41);
        sViewsWithIds.put(R.id.input_year, 42);
        sViewsWithIds.put(R.id.button_save, 43);
        sViewsWithIds.put(R.id.layout_progress, 44);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The view in slot 5, which has no field in the parent; only its visibility is bound.
     */
    @NonNull
    private final android.view.View boundView5;

    public FragmentEditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots cover index 0 through the highest id slot, 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the parent constructor's parameter order; for example slot 2
        // becomes inputSurname and slot 7 becomes switchPrivate.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[9]
            , (FontButton) bindings[43]
            , (FontTextView) bindings[33]
            , (FontTextView) bindings[21]
            , (ExpandableLayout) bindings[31]
            , (ExpandableLayout) bindings[19]
            , (ExpandableLayout) bindings[37]
            , (ExpandableLayout) bindings[25]
            , (FontTextView) bindings[39]
            , (ImageView) bindings[30]
            , (ImageView) bindings[18]
            , (ImageView) bindings[36]
            , (ImageView) bindings[24]
            , (ImageView) bindings[1]
            , (SettingsInput) bindings[15]
            , (SettingsInput) bindings[41]
            , (SettingsInput) bindings[12]
            , (SettingsInput) bindings[13]
            , (SettingsInput) bindings[14]
            , (SettingsInput) bindings[40]
            , (SettingsInput) bindings[2]
            , (SettingsInput) bindings[42]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[44]
            , (FrameLayout) bindings[28]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[34]
            , (FrameLayout) bindings[22]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (View) bindings[10]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[26]
            , (FontTextView) bindings[27]
            , (SwitchCompat) bindings[7]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[17]
            , (FontTextView) bindings[35]
            , (FontTextView) bindings[29]
            , (FontTextView) bindings[23]
            );
        // Clears the tags on the seven expression-bound views once mapping is done.
        this.imageProfile.setTag(null);
        this.inputSurname.setTag(null);
        this.layoutCityPicker.setTag(null);
        this.layoutPrivacySwitch.setTag(null);
        this.layoutStatePicker.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView5 = (View) bindings[5];
        this.boundView5.setTag(null);
        this.switchPrivate.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both the 0x5 and 0x6 masks include, so the first pass applies
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 16 matches the id notified in setProfile and id 7 the one in setIsChinese; any other
        // id is refused with false.
        if (16 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setProfile((Profile) variable);
        }
        else if (7 == variableId) {
            setIsChinese((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 marks the profile group; the lock keeps the bit from being lost if
            // executeBindings clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told first, then requestRebind schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized(this) {
            // Bit 0x2 marks the isChinese group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter called during this pass sets
        // a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profilePhotoUrl = null;
        int isChineseBooleanViewGONEViewVISIBLE = 0;
        // Both fields are read once into locals, so the whole pass uses one pair of values.
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.Boolean isChinese = mIsChinese;
        boolean profileIsPublic = false;
        boolean isChineseBoolean = false;
        int isChineseBooleanViewVISIBLEViewGONE1 = 0;

        // 0x5 is the profile bit plus the invalidate-all bit; for example after only setIsChinese
        // the flags are 0x2, 0x2 & 0x5 is 0, and the photo is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Boolean profileIsPublicBoxed = null;
                if (profile != null) {
                    // read profile.photoUrl()
                    profilePhotoUrl = profile.photoUrl();
                    // read profile.isPublic()
                    profileIsPublicBoxed = profile.isPublic();
                }
                // safeUnbox turns a null profile or a null isPublic into false.
                profileIsPublic = ViewDataBinding.safeUnbox(profileIsPublicBoxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isChinese)
                isChineseBoolean = ViewDataBinding.safeUnbox(isChinese);
            if((dirtyFlags & 0x6L) != 0) {
                if(isChineseBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !safeUnbox(isChinese) ? View.GONE : View.VISIBLE
                isChineseBooleanViewVISIBLEViewGONE1 = ((isChineseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(isChinese) ? View.GONE : View.VISIBLE
                isChineseBooleanViewGONEViewVISIBLE = ((isChineseBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The URL is null when the profile is null; the aspect ratio is built from the
            // playlist_ratio integer array, and the default_profile_picture drawable is passed
            // with it.
            ImageLoadingBindingAdapter.loadImage(this.imageProfile, profilePhotoUrl, AspectRatio.of(this.imageProfile.getResources().getIntArray(R.array.playlist_ratio)), getDrawableFromResource(this.imageProfile, R.drawable.default_profile_picture));
            // CompoundButtonBindingAdapter calls setChecked only when the state differs, so an
            // unchanged value fires no change listener.
            CompoundButtonBindingAdapter.setChecked(this.switchPrivate, profileIsPublic);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With isChinese true the surname, privacy row and slot 5 view are hidden and the city
            // and state pickers shown; false or null reverses all five.
            this.inputSurname.setVisibility(isChineseBooleanViewGONEViewVISIBLE);
            this.layoutCityPicker.setVisibility(isChineseBooleanViewVISIBLEViewGONE1);
            this.layoutPrivacySwitch.setVisibility(isChineseBooleanViewGONEViewVISIBLE);
            this.layoutStatePicker.setVisibility(isChineseBooleanViewVISIBLEViewGONE1);
            this.boundView5.setVisibility(isChineseBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
