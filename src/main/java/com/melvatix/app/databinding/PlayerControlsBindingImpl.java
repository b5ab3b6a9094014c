/*
 * Drives the player controls from four values. End time and current time are formatted as text and
 * also set the seek bar's max and progress. A PlayerControlState chooses icons, visibility and the
 * subtitle colour, and an enabled flag turns the interactive controls on or off. Setters mark bits
 * 0x1 (end time), 0x2 (current time), 0x4 (state) and 0x8 (enabled) in mDirtyFlags and request a
 * rebind; executeBindings takes the bits and rewrites only the affected views. invalidateAll sets
 * the full-refresh bit 0x10, which is part of every mask, so the first pass after construction
 * writes everything.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.utils.StringUtils;

public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 15 hold views found by id that receive no values; slots 0 to 11 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.aspect_enforcer, 12);
        sViewsWithIds.put(R.id.media_route_button, 13);
        sViewsWithIds.put(R.id.text_slash, 14);
        sViewsWithIds.put(R.id.space, 15);
    }
    /**
     * PlayerControlsBinding has no field for the FrameLayout in slot 10, so it is held here; the
     * only thing done with it is clearing its tag.
     */
    @NonNull
    private final android.widget.FrameLayout boundView10;

    public PlayerControlsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout can have several root views, so mapBindings walks every element of roots into
        // a 16-slot array, and roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow PlayerControlsBinding's constructor order; for example, bindings[9]
        // becomes buttonFullscreen and bindings[4] becomes buttonPausePlay. A swap between
        // same-typed buttons would compile but put icons on the wrong view.
        super(bindingComponent, roots[0], 0
                , (android.view.View) bindings[12]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.support.v7.app.MediaRouteButton) bindings[13]
                , (android.view.View) bindings[15]
                , (com.melvatix.app.view.font.FontTextView) bindings[6]
                , (com.melvatix.app.view.font.FontTextView) bindings[7]
                , (com.melvatix.app.view.font.FontTextView) bindings[14]
                , (com.melvatix.app.view.font.FontButton) bindings[8]
                , (android.widget.SeekBar) bindings[11]
        );
        this.buttonClose.setTag(null);
        this.buttonCollapse.setTag(null);
        this.buttonFullscreen.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonPausePlay.setTag(null);
        this.buttonPrevious.setTag(null);
        this.controls.setTag(null);
        this.boundView10 = (android.widget.FrameLayout) bindings[10];
        this.boundView10.setTag(null);
        this.textCurrentTime.setTag(null);
        this.textEndTime.setTag(null);
        this.textSubtitles.setTag(null);
        this.timeline.setTag(null);
        // Attaches this binding to each root; invalidateAll then schedules the first full pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than OR-ing, because 0x10 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or invalidateAll has run since the last
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setEndTime((java.lang.Integer) variable);
        } else if (17 == variableId) {
            setCurrentTime((java.lang.Integer) variable);
        } else if (15 == variableId) {
            setState((com.melvatix.app.utils.PlayerControlState) variable);
        } else if (30 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEndTime(int EndTime) {
        this.mEndTime = EndTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCurrentTime(int CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.melvatix.app.utils.PlayerControlState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int endTime = mEndTime;
        java.lang.String textEndTimeStringUtilsPrepareVideoTimeString = null;
        java.lang.String textCurrentTimeStringUtilsPrepareVideoTimeString = null;
        int currentTime = mCurrentTime;
        boolean stateSubtitlesOnJavaLangObjectNull = false;
        boolean stateFullscreenOnJavaLangObjectNull = false;
        boolean stateJavaLangObjectNull = false;
        com.melvatix.app.utils.PlayerControlState state = mState;
        boolean stateHasNext = false;
        android.graphics.drawable.Drawable buttonPausePlayAndroidDrawableVectorPauseButtonPausePlayAndroidDrawableVectorPlay = null;
        boolean stateHasSubtitles = false;
        java.lang.Boolean enabled = mEnabled;
        boolean stateHasPrevious = false;

        // read StringUtils.prepareVideoTimeString(endTime)
        textEndTimeStringUtilsPrepareVideoTimeString = ((dirtyFlags & 0x11L) != 0) ? StringUtils.prepareVideoTimeString(endTime) : null;
        // read StringUtils.prepareVideoTimeString(currentTime)
        textCurrentTimeStringUtilsPrepareVideoTimeString = ((dirtyFlags & 0x12L) != 0) ? StringUtils.prepareVideoTimeString(currentTime) : null;
        // These defaults are written to views only under the same masks that compute them, so a
        // default never overwrites a view whose group is not dirty.
        android.graphics.drawable.Drawable buttonFullscreenAndroidDrawableVectorFullscreenExitButtonFullscreenAndroidDrawableVectorFullscreenEnter = null;
        int stateHasPreviousViewVISIBLEViewINVISIBLE = 0;
        int stateHasNextViewVISIBLEViewINVISIBLE = 0;
        int textSubtitlesAndroidColorLaserTextSubtitlesAndroidColorWhite = 0;
        int stateHasSubtitlesViewVISIBLEViewGONE = 0;

        // Mask 0x14 means the state changed or a full refresh. With a null state every flag stays
        // false: the play icon and fullscreen-enter icon are shown, previous and next are
        // INVISIBLE, the subtitles button is GONE, and its text is white.
        if ((dirtyFlags & 0x14L) != 0) {
            if (state != null) {
                // read state.subtitlesOn()
                stateSubtitlesOnJavaLangObjectNull = state.subtitlesOn();
                // read state.playing()
                stateJavaLangObjectNull = state.playing();
                // read state.fullscreenOn()
                stateFullscreenOnJavaLangObjectNull = state.fullscreenOn();
                // read state.hasPrevious()
                stateHasPrevious = state.hasPrevious();
                // read state.hasSubtitles()
                stateHasSubtitles = state.hasSubtitles();
                // read state.hasNext()
                stateHasNext = state.hasNext();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (stateSubtitlesOnJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read state.playing() ? @drawable/vector_pause : @drawable/vector_play
            if ((dirtyFlags & 0x14L) != 0) {
                if (stateJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (stateFullscreenOnJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read state.fullscreenOn() ? @drawable/vector_fullscreen_exit : @drawable/vector_fullscreen_enter
            // read state.hasPrevious() ? View.VISIBLE : View.INVISIBLE

            if ((dirtyFlags & 0x14L) != 0) {
                if (stateHasPrevious) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read state.hasSubtitles() ? View.VISIBLE : View.GONE

            if ((dirtyFlags & 0x14L) != 0) {
                if (stateHasSubtitles) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read state.hasNext() ? View.VISIBLE : View.INVISIBLE

            if ((dirtyFlags & 0x14L) != 0) {
                if (stateHasNext) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read state.subtitlesOn() ? @color/laser : @android:color/white
            textSubtitlesAndroidColorLaserTextSubtitlesAndroidColorWhite = stateSubtitlesOnJavaLangObjectNull ? getColorFromResource(textSubtitles, R.color.laser) : getColorFromResource(textSubtitles, android.R.color.white);
            buttonPausePlayAndroidDrawableVectorPauseButtonPausePlayAndroidDrawableVectorPlay = stateJavaLangObjectNull ? getDrawableFromResource(buttonPausePlay, R.drawable.vector_pause) : getDrawableFromResource(buttonPausePlay, R.drawable.vector_play);
            buttonFullscreenAndroidDrawableVectorFullscreenExitButtonFullscreenAndroidDrawableVectorFullscreenEnter = stateFullscreenOnJavaLangObjectNull ? getDrawableFromResource(buttonFullscreen, R.drawable.vector_fullscreen_exit) : getDrawableFromResource(buttonFullscreen, R.drawable.vector_fullscreen_enter);
            // Hidden previous and next buttons keep their space in the layout, while a hidden
            // subtitles button gives up its space.
            stateHasPreviousViewVISIBLEViewINVISIBLE = stateHasPrevious ? View.VISIBLE : View.INVISIBLE;
            stateHasSubtitlesViewVISIBLEViewGONE = stateHasSubtitles ? View.VISIBLE : View.GONE;
            stateHasNextViewVISIBLEViewINVISIBLE = stateHasNext ? View.VISIBLE : View.INVISIBLE;
        }
        // read ViewDataBinding.safeUnbox(enabled)
        boolean enabledJavaLangObjectNull = false;

        // safeUnbox maps a null enabled value to false, so after a full refresh every control
        // below stays disabled and unclickable until setEnabled(true) is called.
        if ((dirtyFlags & 0x18L) != 0) {
            enabledJavaLangObjectNull = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each interactive control gets the same value for both clickable and enabled;
            // aspectEnforcer, mediaRouteButton, textSlash and space are left alone.
            this.buttonClose.setClickable(enabledJavaLangObjectNull);
            this.buttonClose.setEnabled(enabledJavaLangObjectNull);
            this.buttonCollapse.setClickable(enabledJavaLangObjectNull);
            this.buttonCollapse.setEnabled(enabledJavaLangObjectNull);
            this.buttonFullscreen.setClickable(enabledJavaLangObjectNull);
            this.buttonFullscreen.setEnabled(enabledJavaLangObjectNull);
            this.buttonNext.setClickable(enabledJavaLangObjectNull);
            this.buttonNext.setEnabled(enabledJavaLangObjectNull);
            this.buttonPausePlay.setClickable(enabledJavaLangObjectNull);
            this.buttonPausePlay.setEnabled(enabledJavaLangObjectNull);
            this.buttonPrevious.setClickable(enabledJavaLangObjectNull);
            this.buttonPrevious.setEnabled(enabledJavaLangObjectNull);
            this.textSubtitles.setClickable(enabledJavaLangObjectNull);
            this.textSubtitles.setEnabled(enabledJavaLangObjectNull);
            this.timeline.setClickable(enabledJavaLangObjectNull);
            this.timeline.setEnabled(enabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonFullscreen, buttonFullscreenAndroidDrawableVectorFullscreenExitButtonFullscreenAndroidDrawableVectorFullscreenEnter);
            this.buttonNext.setVisibility(stateHasNextViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonPausePlay, buttonPausePlayAndroidDrawableVectorPauseButtonPausePlayAndroidDrawableVectorPlay);
            this.buttonPrevious.setVisibility(stateHasPreviousViewVISIBLEViewINVISIBLE);
            this.textSubtitles.setTextColor(textSubtitlesAndroidColorLaserTextSubtitlesAndroidColorWhite);
            this.textSubtitles.setVisibility(stateHasSubtitlesViewVISIBLEViewGONE);
        }
        // Current time updates the label and the seek bar progress together. For example,
        // setCurrentTime(75) sets 0x2, so this block shows 75 formatted by prepareVideoTimeString
        // and moves the timeline to 75, while the end-time views stay unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentTime, textCurrentTimeStringUtilsPrepareVideoTimeString);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.timeline, currentTime);
        }
        // End time sets both the label and the seek bar max, so current time and end time must use
        // the same unit for the progress to line up.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textEndTime, textEndTimeStringUtilsPrepareVideoTimeString);
            this.timeline.setMax(endTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
