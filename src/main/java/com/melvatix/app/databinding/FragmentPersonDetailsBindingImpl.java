/*
 * Fills the person details views from the bound Person and tracks pending work in the bit set
 * mDirtyFlags. setPerson sets bit 0x1 and invalidateAll sets bit 0x2, and the constructor calls
 * invalidateAll so the first pass covers everything. Both then request a rebind, and
 * executeBindings later takes and clears the flags while holding the lock on this object. When
 * either bit is set, that pass reads the Person once, derives the follow button label and the
 * visibility of the location, description, stories and links sections, and writes them to the
 * views. The header's aspect ratio constraint is applied only when 0x2 is set.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Link;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.utils.AspectRatio;

import java.util.List;

public class FragmentPersonDetailsBindingImpl extends FragmentPersonDetailsBinding  {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot, 9 to 18; slots 0 to 8 are found by their tags
        // instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pseudo_toolbar, 9);
        sViewsWithIds.put(R.id.button_back, 10);
        sViewsWithIds.put(R.id.pseudo_toolbar_divider, 11);
        sViewsWithIds.put(R.id.layout_person_info, 12);
        sViewsWithIds.put(R.id.text_stories, 13);
        sViewsWithIds.put(R.id.view_stories_underline, 14);
        sViewsWithIds.put(R.id.recycler_videos, 15);
        sViewsWithIds.put(R.id.text_other, 16);
        sViewsWithIds.put(R.id.view_other_underline, 17);
        sViewsWithIds.put(R.id.recycler_links, 18);
    }
    /**
     * Root ConstraintLayout from slot 0; its tag is cleared here, and executeBindings never writes
     * to it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Collects 19 views, one for each slot from 0 to 18, from the inflated root for the private
     * constructor.
     */
    public FragmentPersonDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, so the slot numbers must agree
     * with sViewsWithIds and the layout; 0 observed fields are passed because onFieldChange tracks
     * none.
     */
    private FragmentPersonDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (com.melvatix.app.view.font.FontButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.melvatix.app.view.font.FontTextView) bindings[5]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[16]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[13]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        this.buttonFollowUnfollow.setTag(null);
        this.imageHeader.setTag(null);
        this.layoutOther.setTag(null);
        this.layoutStories.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textLocation.setTag(null);
        this.textPersonTitle.setTag(null);
        this.textTitle.setTag(null);
        // Ties this binding to root so DataBindingUtil can find it from the view, then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm because
                // executeBindings tests the mask 0x3, and that mask covers both bits.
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
        // Only id 21, the one setPerson reports to notifyPropertyChanged, is handled; any other id
        // returns false.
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
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x1 marks a new Person; the views change only in the later executeBindings pass,
            // so several calls made before that pass are handled by a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a setPerson call made during this pass
        // sets 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean personIsFollowedByMe = null;
        List<Link> personLinks = null;
        String personLocation = null;
        List<Video> personVideos = null;
        String personCoverUrl = null;
        Person person = mPerson;
        String personName = null;
        String personTitle = null;
        String personIsFollowedByMeUnfollowFollow = null;
        String personDescription = null;
        boolean personIsFollowedByMeUnbox = false;
        boolean personLinksIsNull = false;
        boolean personVideosIsNull = false;
        boolean personLocationIsNull = false;
        boolean personDescriptionIsNotNull = false;
        boolean personLinksIsEmpty = false;
        boolean personVideosIsEmpty = false;
        int personLocationVisibility = 0;
        int personDescriptionVisibility = 0;
        int personLinksVisibility = 0;
        int personVideosVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Person every read below stays null, which leaves null texts and
                // cover URL, the follow label and every section GONE.
                if (person != null) {
                    personIsFollowedByMe = person.isFollowedByMe();
                    personLinks = person.links();
                    personVideos = person.videos();
                    personLocation = person.location();
                    personCoverUrl = person.coverUrl();
                    personDescription = person.description();
                    personName = person.name();
                    personTitle = person.title();
                }

                personIsFollowedByMeUnbox = ViewDataBinding.safeUnbox(personIsFollowedByMe);
                personLinksIsNull = (personLinks) == (null);
                personVideosIsNull = (personVideos) == (null);
                personLocationIsNull = (personLocation) == (null);
                personDescriptionIsNotNull = (personDescription) != (null);
            // These blocks record each branch taken in a higher bit of the local dirtyFlags; only
            // 0x100 and 0x400, set when links and videos are not null, are read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(personIsFollowedByMeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(personLinksIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(personVideosIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(personLocationIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(personDescriptionIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // a null isFollowedByMe() counts as not followed
                personIsFollowedByMeUnfollowFollow = ((personIsFollowedByMeUnbox)
                    ? (buttonFollowUnfollow.getResources().getString(R.string.unfollow))
                    : (buttonFollowUnfollow.getResources().getString(R.string.follow)));
                // Only null hides a field, so an empty location string is still VISIBLE; the
                // description uses the same rule, written as a not-null test.
                personLocationVisibility = ((personLocationIsNull) ? (View.GONE) : (View.VISIBLE));
                personDescriptionVisibility = ((personDescriptionIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // isEmpty() is only read from non-null lists
        if ((dirtyFlags & 0x100L) != 0 && personLinks != null) {
                // A non-null but empty list gives true, which hides its section just as a null
                // list does.
                personLinksIsEmpty = personLinks.isEmpty();
        }
        if ((dirtyFlags & 0x400L) != 0 && personVideos != null) {
                personVideosIsEmpty = personVideos.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a null list counts as empty
                if (personLinksIsNull) {
                    personLinksIsEmpty = true;
                }
                if (personVideosIsNull) {
                    personVideosIsEmpty = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(personLinksIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(personVideosIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: links as an empty list and videos holding two items give layoutOther
                // GONE and layoutStories VISIBLE.
                personLinksVisibility = ((personLinksIsEmpty) ? (View.GONE) : (View.VISIBLE));
                personVideosVisibility = ((personVideosIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
            if((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.buttonFollowUnfollow, personIsFollowedByMeUnfollowFollow);
                // The ratio comes from R.array.person_details_ratio, read again on each pass, and
                // the cover URL is passed on even when it is null.
                ImageLoadingBindingAdapter.loadImage(this.imageHeader, personCoverUrl, AspectRatio.of(imageHeader.getResources().getIntArray(R.array.person_details_ratio)));
                this.layoutOther.setVisibility(personLinksVisibility);
                this.layoutStories.setVisibility(personVideosVisibility);
                // Only the description's visibility is bound; its text is not set in this pass.
                this.textDescription.setVisibility(personDescriptionVisibility);
                TextViewBindingAdapter.setText(this.textLocation, personLocation);
                this.textLocation.setVisibility(personLocationVisibility);
                TextViewBindingAdapter.setText(this.textPersonTitle, personTitle);
                // The name goes to textTitle and the title goes to textPersonTitle.
                TextViewBindingAdapter.setText(this.textTitle, personName);
            }
        // setPerson does not set bit 0x2, so a Person change alone never reapplies the ratio
        // constraint.
        if ((dirtyFlags & 0x2L) != 0) {

            ConstraintBindingAdapter.setConstraintDimensionRatio(this.imageHeader, AspectRatio.of(imageHeader.getResources().getIntArray(R.array.person_details_ratio)));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
