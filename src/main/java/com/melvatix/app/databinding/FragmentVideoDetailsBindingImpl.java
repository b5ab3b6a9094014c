/*
 * Implements the video-details binding. It finds the layout's views once, stores the five bindable
 * values, and writes them into the views in executeBindings. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and
 * clears the flags and recomputes only the view properties whose mask shares a bit with them.
 * Setters, invalidateAll, hasPendingBindings and executeBindings touch mDirtyFlags only inside
 * synchronized (this).
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.RatingView;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.TouchDisabledViewPager;
import com.melvatix.app.view.font.FontTextView;

public class FragmentVideoDetailsBindingImpl extends FragmentVideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the ids of views that are found by id to slots 9 to 19 of the array mapBindings
        // fills; slots 0 to 8 are the bound views, with the root at 0. The private constructor
        // reads these same slot numbers, so moving a view means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.button_expand, 10);
        sViewsWithIds.put(R.id.layout_actions, 11);
        sViewsWithIds.put(R.id.layout_buttons, 12);
        sViewsWithIds.put(R.id.button_like, 13);
        sViewsWithIds.put(R.id.text_user_rating, 14);
        sViewsWithIds.put(R.id.button_add_to_playlist, 15);
        sViewsWithIds.put(R.id.button_share, 16);
        sViewsWithIds.put(R.id.view_rating, 17);
        sViewsWithIds.put(R.id.up_next, 18);
        sViewsWithIds.put(R.id.videos_list, 19);
    }

    // bits 0x1-0x10: videoCount, isSeriesTypePlaying, numberOfCurrentVideoPlaying, isDownloaded, video;
    // 0x20: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns a 20-slot array, one slot per view referenced here,
     * which the private constructor casts into the base-class fields.
     */
    public FragmentVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes,
            sViewsWithIds));
    }

    private FragmentVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so the views change
        // only through the setters and invalidateAll.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[16]
            , (FrameLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (SlidingTabLayout) bindings[7]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[1]
            , (FontTextView) bindings[14]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (TouchDisabledViewPager) bindings[8]
            , (RatingView) bindings[17]
        );
        // Clears the tags the bound views carried for lookup during mapBindings; setRootTag then
        // ties the root view to this binding.
        this.buttonAddUpNext.setTag(null);
        this.buttonDownload.setTag(null);
        this.layoutContent.setTag(null);
        this.seriesLayout.setTag(null);
        this.slidingTabLayout.setTag(null);
        this.textPlaying.setTag(null);
        this.textRating.setTag(null);
        this.textTitleDetails.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view before any setter runs: the title is cleared,
        // the rating is hidden, the series layout is invisible and both tints are black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough because 0x20 is in every mask executeBindings
            // tests (0x25, 0x22, 0x28, 0x30), so every block runs anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true straight after construction, because invalidateAll leaves 0x20 set until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids match those each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without changing anything.
        if (31 == variableId) {
            setVideoCount((Integer) variable);
        } else if (11 == variableId) {
            setIsSeriesTypePlaying((Boolean) variable);
        } else if (45 == variableId) {
            setNumberOfCurrentVideoPlaying((Integer) variable);
        } else if (3 == variableId) {
            setIsDownloaded((Boolean) variable);
        } else if (29 == variableId) {
            setVideo((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoCount(@Nullable Integer VideoCount) {
        // The field is written before the bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mVideoCount = VideoCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // requestRebind schedules a pass instead of running one, so several setters called in a
        // row are handled by one executeBindings with their bits ORed together.
        super.requestRebind();
    }

    @Override
    public void setIsSeriesTypePlaying(@Nullable Boolean IsSeriesTypePlaying) {
        this.mIsSeriesTypePlaying = IsSeriesTypePlaying;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setNumberOfCurrentVideoPlaying(@Nullable Integer NumberOfCurrentVideoPlaying) {
        this.mNumberOfCurrentVideoPlaying = NumberOfCurrentVideoPlaying;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIsDownloaded(@Nullable Boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        // Bit 0x10 drives the title, the rating text and its visibility, and the up-next tint.
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock, then works on the snapshot; a setter
        // running during the pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields once means every block in this pass uses the same values, even if a
        // setter runs meanwhile.
        Integer videoCount = mVideoCount;
        Boolean isSeriesTypePlaying = mIsSeriesTypePlaying;
        Integer numberOfCurrentVideoPlaying = mNumberOfCurrentVideoPlaying;
        Boolean isDownloaded = mIsDownloaded;
        Video video = mVideo;
        int isSeriesTypePlayingViewVISIBLEViewINVISIBLE = 0;
        int videoVideoGlobalRatingNull4f0 = 0;
        Double videoGlobalRating = null;
        String videoTitle = null;
        boolean videoIsBookmarked = false;
        boolean videoGlobalRatingNull10 = false;
        String playingTextString = null;
        int isDownloadedButtonDownloadAndroidColorBlackButtonDownloadandroidColorLaser = 0;
        java.lang.String stringFormatVideoGlobalRating = null;
        int isSeriesTypePlayingViewINVISIBLEViewVISIBLE = 0;
        int videoIsBookmarkedButtonAddUpNextAndroidColorBlackButtonAddUpNextandroidColorLaser = 0;

        // Mask 0x25 covers invalidate-all, the position (0x4) and the count (0x1). Example:
        // setVideoCount(12) alone leaves flags 0x1. Because 0x1 & 0x25 is nonzero, the playing
        // text is rebuilt, and because 0x1 & 0x30 is zero, the title is left alone. The position
        // is the first format argument and the count the second.
        if ((dirtyFlags & 0x25L) != 0) {
            // "playing" counter text from the current position and the video count
            playingTextString = java.lang.String.format(textPlaying.getResources().getString(R.string.playing), numberOfCurrentVideoPlaying, videoCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value shows the tabs and
            // pager and hides the series layout.
            isSeriesTypePlaying = ViewDataBinding.safeUnbox(isSeriesTypePlaying);
            if ((dirtyFlags & 0x22L) != 0) {
                if(isSeriesTypePlaying) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // series layout shown while a series is playing, tabs and pager hidden
            isSeriesTypePlayingViewVISIBLEViewINVISIBLE = ((isSeriesTypePlaying) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // This is the opposite of the series-layout value. Hidden views use INVISIBLE, not
            // GONE, so they keep their space in the layout.
            isSeriesTypePlayingViewINVISIBLEViewVISIBLE = ((isSeriesTypePlaying) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null isDownloaded unboxes to false and gives the black tint.
            isDownloaded = ViewDataBinding.safeUnbox(isDownloaded);
            if ((dirtyFlags & 0x28L) != 0) {
                if(isDownloaded) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            // getColorFromResource resolves the color against the button's own resources: laser
            // when downloaded, black otherwise.
            isDownloadedButtonDownloadAndroidColorBlackButtonDownloadandroidColorLaser = ((isDownloaded) ? (getColorFromResource(buttonDownload, R.color.laser)) : (getColorFromResource(buttonDownload, android.R.color.black)));
        }
        if ((dirtyFlags & 0x30L) != 0) {


            // With a null video the locals keep their defaults: not bookmarked, null rating and
            // null title. The rating is then hidden, the title cleared and the up-next tint black.
            // A null isBookmarked() also unboxes to false.
            if (video != null) {
                // read video.bookmarked
                videoIsBookmarked = ViewDataBinding.safeUnbox(video.isBookmarked());
                // read video.globalRating
                videoGlobalRating = video.globalRating();
                // read video.title
                videoTitle = video.title();
            }

            // read videoGlobalRating == null
            videoGlobalRatingNull10 = (videoGlobalRating) == (null);
            // read videoGlobalRatingNull10?View.INVISIBLE:View.VISIBLE
            videoVideoGlobalRatingNull4f0 = ((videoGlobalRatingNull10)? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read String.format("%.2f",video.globalRating())
            stringFormatVideoGlobalRating = java.lang.String.format("%.2f", videoGlobalRating);
            if ((dirtyFlags & 0x30L) != 0) {
                if(videoIsBookmarked) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(videoGlobalRatingNull10) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

            // Bookmarked videos tint the up-next button laser, others black.
            videoIsBookmarkedButtonAddUpNextAndroidColorBlackButtonAddUpNextandroidColorLaser = ((videoIsBookmarked) ? (getColorFromResource(buttonAddUpNext, R.color.laser)) : (getColorFromResource(buttonAddUpNext, android.R.color.black)));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the tint is skipped
            // and the button keeps its layout appearance; the download tint below follows the same
            // rule.
            if (getBuildSdkInt() >= 21) {
                this.buttonAddUpNext.setImageTintList(Converters.convertColorToColorStateList(videoIsBookmarkedButtonAddUpNextAndroidColorBlackButtonAddUpNextandroidColorLaser));
            }
            // A rating of 3.456 shows as "3.46". String.format uses the default locale, so some
            // locales show "3,46". A null rating formats without throwing, and the visibility set
            // next hides it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRating, stringFormatVideoGlobalRating);
            this.textRating.setVisibility(videoVideoGlobalRatingNull4f0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleDetails, videoTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.buttonDownload.setImageTintList(Converters.convertColorToColorStateList(isDownloadedButtonDownloadAndroidColorBlackButtonDownloadandroidColorLaser));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.seriesLayout.setVisibility(isSeriesTypePlayingViewVISIBLEViewINVISIBLE);
            this.slidingTabLayout.setVisibility(isSeriesTypePlayingViewINVISIBLEViewVISIBLE);
            this.viewPager.setVisibility(isSeriesTypePlayingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPlaying, playingTextString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }
}
