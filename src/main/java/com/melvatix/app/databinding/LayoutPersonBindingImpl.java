/*
 * Binds a Person to a layout of an image and three text views, and redraws them when the person
 * changes or everything is invalidated. setPerson and invalidateAll set bits in mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings later takes and clears those bits
 * and does only the work they select. Bit 0x1 means the person changed and bit 0x2 means a full
 * refresh, so work guarded by the mask 0x3 runs for either. The fixed image aspect ratio is
 * applied only on a full refresh.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class LayoutPersonBindingImpl extends LayoutPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array. Slot 0 is the root and slots 1 to 4 are the
        // image and the three text views used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        // The tags that located these views are cleared once the views are held in fields.
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLocation.setTag(null);
        this.textName.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full refresh, which sets the image ratio and clears
        // every text even before any person is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 also passes the 0x3 test that reads the person.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Returning false tells the caller that the variable does
        // not belong to this layout.
        if (21 == variableId) {
            setPerson((com.melvatix.app.data.model.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable com.melvatix.app.data.model.Person Person) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // person.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no observed field can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setPerson that arrives during binding
        // then sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, so the location line shows unless the check below changes it.
        int personLocationVisibility = 0;
        java.lang.String personName = null;
        com.melvatix.app.data.model.Person person = mPerson;
        java.lang.String personAvatarUrl = null;
        java.lang.String personTitle = null;
        java.lang.String personLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {


                    // A null person leaves all four strings null. The texts are then cleared, the
                    // avatar URL is null and the location line is hidden.
                    if (person != null) {
                        // read person.location
                        personLocation = person.location();
                        // read person.name
                        personName = person.name();
                        // read person.avatarUrl
                        personAvatarUrl = person.avatarUrl();
                        // read person.title
                        personTitle = person.title();
                    }


                // Only null counts as empty. A location of "" keeps visibility at 0, so the line
                // stays visible but shows no text.
                boolean personLocationEmpty = personLocation == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(personLocationEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // hide the location line when the person has no location
                if (personLocationEmpty) {
                        personLocationVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The ratio comes from the person_ratio int array and does not depend on the person,
            // so it is set only on a full refresh (bit 0x2).
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.person_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same ratio and a user placeholder drawable go to the image loader, which is
            // given a null URL when there is no person.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, personAvatarUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.person_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_user));
            TextViewBindingAdapter.setText(this.textLocation, personLocation);
            this.textLocation.setVisibility(personLocationVisibility);
                TextViewBindingAdapter.setText(this.textName, personName);
            TextViewBindingAdapter.setText(this.textTitle, personTitle);
        }
    }
}
