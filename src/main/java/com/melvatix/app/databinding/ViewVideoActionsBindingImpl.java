/*
 * Binds five values (download progress, editor visibility, up-next visibility, a video and a
 * download state) onto the views of a video actions layout. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears that mask, works out derived values only for the groups whose bits are set, then writes
 * them to the views. Bit 0x20 is a full refresh and is part of every group test, so invalidateAll,
 * which the constructor calls last, makes the first pass update every bound view.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class ViewVideoActionsBindingImpl extends ViewVideoActionsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 6 are
        // not listed here and are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_add_to_playlist, 15);
        sViewsWithIds.put(R.id.button_share, 16);
        sViewsWithIds.put(R.id.button_expand, 7);
        sViewsWithIds.put(R.id.view_rating, 17);
        sViewsWithIds.put(R.id.expandable_details, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.recycler_editors, 10);
        sViewsWithIds.put(R.id.layout_actions, 11);
        sViewsWithIds.put(R.id.layout_buttons, 12);
        sViewsWithIds.put(R.id.button_like, 13);
        sViewsWithIds.put(R.id.text_user_rating, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.melvatix.app.view.font.FontTextView mboundView3;

    public ViewVideoActionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 to 17, and 17 is the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewVideoActionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange has nothing to handle;
        // each cast below takes the view from the slot that sViewsWithIds or the layout assigns,
        // so changing an index in one place and not the other casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.melvatix.app.view.DownloadButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[16]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.melvatix.app.view.font.FontTextView) bindings[9]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[14]
            , (com.melvatix.app.view.RatingView) bindings[17]
            );
        // Tags on these views are cleared once they have been found, and setRootTag then tags the
        // root with this binding.
        this.buttonAddUpNext.setTag(null);
        this.buttonDownload.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melvatix.app.view.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textRating.setTag(null);
        this.textTitleDetails.setTag(null);
        setRootTag(root);
        // Sets only the full refresh bit, so the first executeBindings runs every group below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no pending setter bits in effect, because
                // 0x20 is already in every group mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only setters and invalidateAll write this field, so any nonzero value means at least
            // one view group is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the same numbers the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and the method returns false.
        if (5 == variableId) {
            // The cast unboxes, so this variable must be a non-null Integer.
            setDownloadProgress((int) variable);
        }
        else if (42 == variableId) {
            setShowEditors((Boolean) variable);
        }
        else if (10 == variableId) {
            setUpNextEnabled((Boolean) variable);
        }
        else if (29 == variableId) {
            setVideo((com.melvatix.app.data.model.Video) variable);
        }
        else if (32 == variableId) {
            setDownloadState((com.melvatix.app.view.DownloadButton.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadProgress(int DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            // Bit 0x1 is tested only by the setProgress group (0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShowEditors(@Nullable Boolean ShowEditors) {
        this.mShowEditors = ShowEditors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setUpNextEnabled(@Nullable Boolean UpNextEnabled) {
        this.mUpNextEnabled = UpNextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.melvatix.app.data.model.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State DownloadState) {
        this.mDownloadState = DownloadState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a setter that runs during this pass
        // sets its bit again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works from one set of values.
        int downloadProgress = mDownloadProgress;
        java.lang.Boolean showEditors = mShowEditors;
        java.lang.Boolean upNextEnabled = mUpNextEnabled;
        com.melvatix.app.data.model.Video video = mVideo;
        com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
        boolean upNextEnabledgetValue = false;
        boolean showEditorsgetValue = false;
        boolean videogetBookmarkedvideogetGlobalRatingBoolean = false;
        java.lang.String format = null;
        java.lang.String videogetTitle = null;
        int textRatingandroidGoneVideogetGlobalRatingJava0langNumberNullAndroidVISIBLE = 0;
        java.lang.Boolean videogetBookmarked = null;
        java.lang.String videogetPublishDate = null;
        int showEditorsAndroidVISIBLEAndroidGONE = 0;
        int upNextEnabledAndroidVISIBLEAndroidGONE = 0;
        java.lang.Double videogetGlobalRating = null;
        int buttonAddUpNextandroidTintVideogetBookmarkedLaserAndroidBlack = 0;
        boolean videogetGlobalRatingJava0langNumberNull = false;

        // Runs when showEditors changed or on a full refresh; a null Boolean leaves the value
        // false, so the editors container is GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                if (showEditors != null) {
                    // read showEditors
                    showEditorsgetValue = ViewDataBinding.safeUnbox(showEditors);
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(showEditorsgetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showEditors ? View.VISIBLE : View.GONE
            showEditorsAndroidVISIBLEAndroidGONE = ((showEditorsgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for upNextEnabled: null or false gives GONE for the up-next button, true
        // gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
                if (upNextEnabled != null) {
                    // read upNextEnabled
                    upNextEnabledgetValue = ViewDataBinding.safeUnbox(upNextEnabled);
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(upNextEnabledgetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read upNextEnabled ? View.VISIBLE : View.GONE
            upNextEnabledAndroidVISIBLEAndroidGONE = ((upNextEnabledgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the video changed or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {



                // With no video every read stays null: bookmarked unboxes to false and picks the
                // black tint, the rating counts as missing, and the title and date texts are set
                // to null.
                if (video != null) {
                    // read video.globalRating
                    videogetGlobalRating = video.globalRating();
                    // read video.bookmarked
                    videogetBookmarked = video.isBookmarked();
                    // read video.title
                    videogetTitle = video.title();
                    // read video.publishDate
                    videogetPublishDate = video.publishDate();
                }
                    // read video.bookmarked
                    videogetBookmarkedvideogetGlobalRatingBoolean = ViewDataBinding.safeUnbox(videogetBookmarked);
                    // read video.globalRating == null
                    videogetGlobalRatingJava0langNumberNull = (videogetGlobalRating) == (null);
                // A bookmarked video tints the up-next button with the laser color; any other
                // case, including a null flag, uses black.
                if((dirtyFlags & 0x28L) != 0) {
                    if(videogetBookmarkedvideogetGlobalRatingBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Rating text uses two decimals in the default locale, so 4.567 becomes "4.57"; a
                // null rating formats as the text "null", but that view is then set INVISIBLE,
                // which hides it while keeping its space.
                if((dirtyFlags & 0x28L) != 0) {
                    if(videogetGlobalRatingJava0langNumberNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read %.2f, video.globalRating
                    format = java.lang.String.format("%.2f", videogetGlobalRating);


                    // read video.globalRating == null ? View.INVISIBLE : View.VISIBLE
                    textRatingandroidGoneVideogetGlobalRatingJava0langNumberNullAndroidVISIBLE = ((videogetGlobalRatingJava0langNumberNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read video.bookmarked ? @color/laser : @android:color/black
                    buttonAddUpNextandroidTintVideogetBookmarkedLaserAndroidBlack = ((videogetBookmarkedvideogetGlobalRatingBoolean) ? (getColorFromResource(buttonAddUpNext, R.color.laser)) : (getColorFromResource(buttonAddUpNext, android.R.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Progress is pushed when bit 0x1 or the full refresh bit is set.
            this.buttonDownload.setProgress(downloadProgress);
        }
        // Image tint lists are applied only on API 21 and above; older devices keep the tint the
        // layout gives.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.buttonAddUpNext.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(buttonAddUpNextandroidTintVideogetBookmarkedLaserAndroidBlack));
            }
            // The publish date goes to the unnamed text view in slot 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videogetPublishDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRating, format);
            this.textRating.setVisibility(textRatingandroidGoneVideogetGlobalRatingJava0langNumberNullAndroidVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleDetails, videogetTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The state is passed as is, null included when it has never been set.
            this.buttonDownload.setState(downloadState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Visibility comes from the upNextEnabled group computed above.
            this.buttonAddUpNext.setVisibility(upNextEnabledAndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The editors container is the unnamed LinearLayout in slot 2.
            this.mboundView2.setVisibility(showEditorsAndroidVISIBLEAndroidGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadProgress
        flag 1 (0x2L): showEditors
        flag 2 (0x4L): upNextEnabled
        flag 3 (0x8L): video
        flag 4 (0x10L): downloadState
        flag 5 (0x20L): null
        flag 6 (0x40L): showEditors ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showEditors ? View.VISIBLE : View.GONE
        flag 8 (0x100L): video.bookmarked ? @color/laser : @android:color/black
        flag 9 (0x200L): video.bookmarked ? @color/laser : @android:color/black
        flag 10 (0x400L): video.globalRating == null ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): video.globalRating == null ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): upNextEnabled ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): upNextEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
