/*
 * Keeps the playlist details views in step with the bindable inputs by means of a bit mask of
 * dirty flags. Each setter that triggers updates stores its value, sets its own bit under the
 * instance lock, notifies property listeners and asks for a rebind. executeBindings later takes
 * and clears the mask in one locked step, then recomputes and applies only the view changes whose
 * bits are set. Bit 0x80 stands for a full rebind and is part of every check, so the first pass,
 * queued from the constructor, sets every bound view. setScreenUtils and setIsChinese only store
 * their value.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.utils.ConversionUtils;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DownloadButton;

public class FragmentPlaylistDetailsBindingImpl extends FragmentPlaylistDetailsBinding {

  /**
   * With no included layouts, mapBindings has no include entries to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slots 7 to 22 are found by
   * id, while slots 0 to 6 hold the root and the views located through their layout tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar_layout, 7);
    sViewsWithIds.put(R.id.collapsing_toolbar, 8);
    sViewsWithIds.put(R.id.image_playlist, 9);
    sViewsWithIds.put(R.id.layout_info, 10);
    sViewsWithIds.put(R.id.text_rating, 11);
    sViewsWithIds.put(R.id.text_dot_rating, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.button_play, 14);
    sViewsWithIds.put(R.id.layout_buttons, 15);
    sViewsWithIds.put(R.id.button_like, 16);
    sViewsWithIds.put(R.id.text_user_rating, 17);
    sViewsWithIds.put(R.id.button_share, 18);
    sViewsWithIds.put(R.id.expandable_private_switch, 19);
    sViewsWithIds.put(R.id.switch_private, 20);
    sViewsWithIds.put(R.id.view_rating, 21);
    sViewsWithIds.put(R.id.recycler, 22);
  }
  @NonNull
  private final android.support.design.widget.CoordinatorLayout mboundView0;

  public FragmentPlaylistDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 23 slots, one per bound view,
    // which the private constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentPlaylistDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because this binding observes no observable fields. The array
    // indexes used here must match the slots in sViewsWithIds and the tags in the layout.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[7]
        , (android.widget.ImageButton) bindings[4]
        , (com.melvatix.app.view.DownloadButton) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[18]
        , (android.support.design.widget.CollapsingToolbarLayout) bindings[8]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[19]
        , (com.melvatix.app.view.AspectRatioImageView) bindings[9]
        , (android.support.constraint.ConstraintLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (com.melvatix.app.view.PagingRecyclerWithError) bindings[22]
        , (com.melvatix.app.view.font.FontSwitch) bindings[20]
        , (com.melvatix.app.view.font.FontTextView) bindings[2]
        , (com.melvatix.app.view.font.FontTextView) bindings[12]
        , (com.melvatix.app.view.font.FontTextView) bindings[11]
        , (com.melvatix.app.view.font.FontTextView) bindings[3]
        , (com.melvatix.app.view.font.FontTextView) bindings[17]
        , (com.melvatix.app.view.font.FontTextView) bindings[1]
        , (android.support.v7.widget.Toolbar) bindings[13]
        , (com.melvatix.app.view.RatingView) bindings[21]
        );
    // Clears the tags on the views that were located by tag, now that mapping is done.
    this.buttonAddUpNext.setTag(null);
    this.buttonDownload.setTag(null);
    this.buttonEdit.setTag(null);
    this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textContentDuration.setTag(null);
    this.textTitle.setTag(null);
    this.textVideoContent.setTag(null);
    // Records this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, which fills the texts, visibilities and
    // button state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
        // executeBindings includes that bit.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is pending, and there are no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id leaves variableSet false, telling the caller that the variable does not belong
    // to this layout.
    boolean variableSet = true;
    if (34 == variableId) {
      setEditModeEnabled((Boolean) variable);
    }
    else if (25 == variableId) {
      setScreenUtils((com.melvatix.app.utils.ScreenUtils) variable);
    }
    else if (33 == variableId) {
      setPlaylist((com.melvatix.app.data.model.Playlist) variable);
    }
    else if (10 == variableId) {
      setUpNextEnabled((Boolean) variable);
    }
    else if (7 == variableId) {
      setIsChinese((Boolean) variable);
    }
    else if (22 == variableId) {
      setEditMode((Boolean) variable);
    }
    else if (32 == variableId) {
      setDownloadState((com.melvatix.app.view.DownloadButton.State) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The value is written before the bit is set, so a pass that sees bit 0x1 reads the new value.
   * notifyPropertyChanged uses the same id that setVariable maps to this setter.
   */
  @Override
  public void setEditModeEnabled(@Nullable Boolean EditModeEnabled) {
    this.mEditModeEnabled = EditModeEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  /**
   * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind, and
   * executeBindings never reads it.
   */
  @Override
  public void setScreenUtils(@Nullable ScreenUtils ScreenUtils) {
    this.mScreenUtils = ScreenUtils;
  }
  @Override
  public void setPlaylist(@Nullable Playlist Playlist) {
    this.mPlaylist = Playlist;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setUpNextEnabled(@Nullable Boolean UpNextEnabled) {
    this.mUpNextEnabled = UpNextEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  /**
   * Like setScreenUtils, this only stores the value, and no view in executeBindings depends on it.
   */
  @Override
  public void setIsChinese(@Nullable Boolean IsChinese) {
    this.mIsChinese = IsChinese;
  }
  @Override
  public void setEditMode(@Nullable Boolean EditMode) {
    this.mEditMode = EditMode;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  /**
   * Bit 0x40 is tested together with 0x80 in mask 0xc0, so a new state reaches the download button
   * on the next pass.
   */
  @Override
  public void setDownloadState(@Nullable DownloadButton.State DownloadState) {
    this.mDownloadState = DownloadState;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and then zeroes the mask under the lock, so a setter that runs during this pass sets
    // a fresh bit that triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each input once into a local, so the whole pass works from one snapshot of the fields.
    java.lang.Boolean editModeEnabled = mEditModeEnabled;
    com.melvatix.app.data.model.Playlist playlist = mPlaylist;
    java.lang.Boolean upNextEnabled = mUpNextEnabled;
    java.lang.Boolean editMode = mEditMode;
    com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
    int buttonEditTintColor = 0;
    int buttonEditVisibility = 0;
    java.lang.Integer playlistContentDurationMs = null;
    java.lang.String playlistTitle = null;
    java.lang.Integer playlistVideosCount = null;
    java.lang.String videosCountText = null;
    java.lang.String contentDurationText = null;
    int buttonAddUpNextVisibility = 0;

    // Mask 0x81 means editModeEnabled or a full rebind. A null flag counts as false through
    // Boolean.TRUE.equals, so the edit button stays GONE until the flag is explicitly true.
    if((dirtyFlags & 0x81L) != 0) {
        boolean editModeEnabledBoolean = java.lang.Boolean.TRUE.equals(editModeEnabled);
        if((dirtyFlags & 0x81L) != 0) {
            if(editModeEnabledBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        buttonEditVisibility = editModeEnabledBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // For example, setPlaylist sets 0x4, and 0x4 & 0x84 is nonzero, so this block runs; 0x4 & 0x81
    // is zero, so the edit button is left alone. With a null playlist the title stays null, and
    // safeUnbox turns both null counts into 0 for the plural choice and the duration.
    if((dirtyFlags & 0x84L) != 0) {
        if (playlist != null) {
          playlistTitle = playlist.title();
          playlistVideosCount = playlist.videosCount();
          playlistContentDurationMs = playlist.contentDurationMs();
        }
        this.textVideoContent.getResources().getQuantityString(R.plurals.videos_smaller, ViewDataBinding.safeUnbox(playlistVideosCount), playlistVideosCount);
        videosCountText = this.textVideoContent.getResources().getQuantityString(R.plurals.videos_smaller, ViewDataBinding.safeUnbox(playlistVideosCount), playlistVideosCount);
        contentDurationText = ConversionUtils.msToTimeString(ViewDataBinding.safeUnbox(playlistContentDurationMs));
    }
    if((dirtyFlags & 0x88L) != 0) {
        // safeUnbox turns a null flag into false, so the up-next button stays hidden until it is
        // enabled.
        boolean upNextEnabledBoolean = ViewDataBinding.safeUnbox(upNextEnabled);
        if((dirtyFlags & 0x88L) != 0) {
            if(upNextEnabledBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        buttonAddUpNextVisibility = upNextEnabledBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if((dirtyFlags & 0xa0L) != 0) {
        // A null edit mode counts as not editing, which selects the black tint.
        boolean editModeBoolean = java.lang.Boolean.TRUE.equals(editMode);
        if((dirtyFlags & 0xa0L) != 0) {
            if(editModeBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // edit button is tinted laser while editing, black otherwise
        buttonEditTintColor = getColorFromResource(this.buttonEdit, editModeBoolean ? R.color.laser : android.R.color.black);
    }
    // Views are changed only after every value has been computed, and each view only when its own
    // bit or the full-rebind bit is set.
    if((dirtyFlags & 0x88L) != 0) {
        this.buttonAddUpNext.setVisibility(buttonAddUpNextVisibility);
    }
    if((dirtyFlags & 0xc0L) != 0) {
        this.buttonDownload.setState(downloadState);
    }
    if((dirtyFlags & 0xa0L) != 0) {
        // setImageTintList exists only from API 21, so on older devices the computed tint is never
        // applied.
        if (getBuildSdkInt() >= 21) {
            this.buttonEdit.setImageTintList(Converters.convertColorToColorStateList(buttonEditTintColor));
        }
    }
    if((dirtyFlags & 0x81L) != 0) {
        this.buttonEdit.setVisibility(buttonEditVisibility);
    }
    // All three playlist texts share bit 0x4, so they are always set together from the same
    // playlist snapshot.
    if((dirtyFlags & 0x84L) != 0) {
        TextViewBindingAdapter.setText(this.textContentDuration, contentDurationText);
        TextViewBindingAdapter.setText(this.textTitle, playlistTitle);
        TextViewBindingAdapter.setText(this.textVideoContent, videosCountText);
    }
  }

  /**
   * Returns false because no observable fields are registered, so no field change ever requests a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /* dirty flags:
      0x1L: editModeEnabled
      0x4L: playlist
      0x8L: upNextEnabled
      0x20L: editMode
      0x40L: downloadState
      0x80L: rebind everything
  */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
