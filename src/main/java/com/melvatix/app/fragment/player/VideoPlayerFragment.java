/*
 * Hosts a Brightcove video view and custom player controls, and resizes them between a collapsed
 * strip and a full-width view. A video is played either from a local "<id>.mp4" in the app files
 * directory or by a catalog lookup, and both paths end in one listener that rewrites source hosts
 * and starts playback locally or on a cast device. A child mode fragment (single video, series or
 * playlist) decides what plays next; playback events, control buttons and the host's Listener all
 * lead back into that mode. Setup happens once the view binding is created, and the Realm instance
 * is closed when the view is destroyed.
 */
package com.melvatix.app.fragment.player;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.dagger.module.ApiModule;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.databinding.FragmentPlayerBinding;
import com.melvatix.app.dialog.SubtitlesPickerDialogFragment;
import com.melvatix.app.fragment.BaseBrightcoveFragment;
import com.melvatix.app.fragment.player.mode.BasePlayerModeFragment;
import com.melvatix.app.fragment.player.mode.normal_mode.VideoModeFragment;
import com.melvatix.app.fragment.player.mode.series_mode.PlaylistModeFragment;
import com.melvatix.app.fragment.player.mode.series_mode.SerieModeBaseFragment;
import com.melvatix.app.fragment.player.mode.series_mode.SerieModeFragment;
import com.melvatix.app.player.CastHelper;
import com.melvatix.app.type.BookmarkAction;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PlayerControls;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoPlayerFragment extends BaseBrightcoveFragment<FragmentPlayerBinding>
    implements PlayerControls.Listener {
  /**
   * Mode fragment shown in the child container; playVideo with newMode false and all previous/next
   * logic use it, so a mode must be set before those calls.
   */
  private BasePlayerModeFragment currentModeFragment;
  private Listener listener;

  private Realm realm;
  ApiModule.Brightcove brightcove;
  private CastHelper castHelper;
  Catalog catalog;
  /**
   * Video last handed to prepareAndPlayVideo; the watched, bookmark and previous/next handlers
   * read its id.
   */
  private Video currentVideo;
  ScreenUtils screenUtils;
  /**
   * Collapsed size in pixels, from dimension resources; all sizing scales up from these two
   * values.
   */
  int collapsedVideoWidth;
  int collapsedVideoHeight;
  /**
   * Extra width factor on top of the collapsed size that fills the screen width: a 1080 px screen
   * with a 360 px collapsed width gives 1080 / 360 - 1 = 2.
   */
  private float expandedScale;
  EventEmitter eventEmitter;
  private VideoActionsApi videoActionsApi;

  /**
   * Shared end point for both local files and catalog results, so source rewriting and the
   * cast-or-local choice happen in one place.
   */
  private VideoListener videoListener = new VideoListener() {

    @Override public void onVideo(com.brightcove.player.model.Video video) {
      //Rewrites the Brightcove source URLs to the replacement host
      Map<DeliveryType, SourceCollection> sourceCollections = video.getSourceCollections();
      for (DeliveryType deliveryType : sourceCollections.keySet()) {
        SourceCollection sourceCollection = sourceCollections.get(deliveryType);
        // Rebuilt URLs go into a LinkedHashSet, which keeps source order and drops sources that
        // become equal after rewriting; the collection is then cleared and refilled in place.
        Set<Source> sources = new LinkedHashSet<>();
        for (Source source : sourceCollection.getSources()) {
          String url = source.getUrl().replace(getString(R.string.brightcove_url),
              getString(R.string.brightcove_replace_url));
          sources.add(new Source(url, source.getDeliveryType()));
        }
        sourceCollection.getSources().clear();
        sourceCollection.getSources().addAll(sources);
      }
      // Clears the view before adding so only this video is queued.
      getBaseVideoView().clear();
      getBaseVideoView().add(video);
      // Local playback starts only when there is no cast helper or it does not take the video.
      if (castHelper == null || !castHelper.playChromecast(video)){
        getBaseVideoView().start();
      }
    }
  };

  //Overrides

  @Override @NonNull protected FragmentPlayerBinding onCreateViewBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false);
  }

  /**
   * Order matters here: screenUtils must be set before initDimens, and the event emitter must
   * exist before the catalog, the fullscreen handlers and the playback listeners are created.
   */
  @Override protected void onViewBindingCreated() {
    realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realm();
    brightcove = MelvatixApplication.get(getContext().getApplicationContext())
        .getComponent()
        .brightcove();
    screenUtils = MelvatixApplication.get(getContext().getApplicationContext())
        .getComponent()
        .screenUtils();
    videoActionsApi = new VideoActionsApi(realm, getContext());
    baseVideoView = binding().brightcoveVideoView;
    //Disables the analytics unique identifier
    if (baseVideoView != null) {
      baseVideoView.getAnalytics().setUniqueIdentifierEnabled(false);
    }
    initDimens();
    setupButtons();
    eventEmitter = getBaseVideoView().getEventEmitter();
    castHelper = new CastHelper(getContext());
    binding().controls.setCastHelper(castHelper);
    String baseVideoURL = getString(R.string.video_base_url);
    catalog = new Catalog(eventEmitter, brightcove.accountId(), brightcove.policyKey(),
        baseVideoURL);
    setupEmitters();
    initMediaController();
    setupVideoListeners();
  }

  /**
   * Sets the controls to the collapsed mode
   */
  public void setCollapsedVideoMode() {
    if (binding().controls != null) {
      binding().controls.setCollapsedButtons();
    }
  }

  /**
   * Calculates collapsedVideoWidth, collapsedVideoHeight and expandedScale from the resources
   * and the screen width.
   */
  private void initDimens() {
    collapsedVideoWidth = getResources().getDimensionPixelSize(R.dimen.collapsed_video_width);
    collapsedVideoHeight = getResources().getDimensionPixelSize(R.dimen.collapsed_video_height);
    expandedScale = (float) screenUtils.getScreenWidth() / collapsedVideoWidth - 1;
  }

  public void initMediaController() {
    // Passing null removes the view's built-in media controller so the custom controls attached
    // next are the only ones.
    getBaseVideoView().setMediaController((BrightcoveMediaController) null);
    initControls();
  }

  private void initControls() {
    binding().controls.attachTo(binding().brightcoveVideoView);
    binding().controls.setListener(this);
  }

  /**
   * Landscape emits ENTER_FULL_SCREEN and sets the container to the two screen dimensions swapped;
   * portrait emits EXIT_FULL_SCREEN and uses the offset 1 size from onOffsetChange, i.e. collapsed
   * size times (1 + expandedScale).
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    View playerContainer = binding().playerContainer;
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) playerContainer.getLayoutParams();
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      eventEmitter.emit(EventType.ENTER_FULL_SCREEN);
      params.width = (int) screenUtils.getScreenHeight();
      params.height = (int) screenUtils.getScreenWidth();
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      eventEmitter.emit(EventType.EXIT_FULL_SCREEN);
      params.width = (int) (collapsedVideoWidth * 1 + collapsedVideoWidth * expandedScale);
      params.height = (int) (collapsedVideoHeight * 1 + collapsedVideoHeight * expandedScale);
    }
    playerContainer.setLayoutParams(params);
  }

  /**
   * Initialises the header and the close button
   */
  private void setupButtons() {
    binding().layoutHeader.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (listener != null) {
        listener.onExpandClicked();
      }
    }));
    binding().buttonClose.setOnClickListener(DebouncingOnClickListener.with(v -> {
      //Only react while the close button is mostly visible
      if (binding().buttonClose.getAlpha() > 0.5) {
        getBaseVideoView().stopPlayback();
        getBaseVideoView().clear();
        if (listener != null) {
          if (castHelper != null) {
            castHelper.stopCast();
          }
          listener.onCloseClicked();
        }
      }
    }));
  }

  /**
   * Registered after currentVideo-related setup; both handlers read currentVideo, so a video must
   * have been prepared before playback events arrive.
   */
  private void setupVideoListeners() {
    //Get call to mark the video as watched
    eventEmitter.on(EventType.DID_PLAY, (event) -> {
      videoActionsApi.setWatched(currentVideo.id());
    });
    // Auto play the next video after playback completion
    eventEmitter.on(EventType.COMPLETED, (event) -> {
      //If the video has reached the end, we should unbookmark it
      if (Numbers.safeUnbox(currentVideo.isBookmarked())) {
        videoActionsApi.bookmarkVideo(currentVideo, BookmarkAction.UNBOOKMARK);
      }
      // Finishing a video advances according to the active mode.
      playNext();
    });
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override public void onResume() {
    super.onResume();
    if (castHelper != null) {
      castHelper.onFragmentResume();
    }
  }

  /**
   * Resizes linearly with offset from 0 (collapsed) to 1 (expanded). With collapsed width 360 and
   * expandedScale 2, offset 0.5 gives 360 + 360*2*0.5 = 720 px. The title fades out by offset 0.2
   * and the close button by about 0.056; the close button is clickable only when its alpha is at
   * least 1, i.e. at offset 0 or below. Rotation is unlocked only when fully expanded; any other
   * offset locks portrait.
   */
  public void onOffsetChange(float offset) {
    View playerContainer = binding().playerContainer;
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) playerContainer.getLayoutParams();
    params.width = (int) (collapsedVideoWidth * 1 + collapsedVideoWidth * expandedScale * offset);
    params.height = (int) (collapsedVideoHeight * 1 + collapsedVideoHeight * expandedScale * offset);
    binding().textTitle.setAlpha(1 - offset * 5);
    float closeAlpha = 1 - offset * 18;
    binding().buttonClose.setAlpha(closeAlpha);
    binding().buttonClose.setClickable(closeAlpha >= 1);
    binding().buttonClose.setEnabled(closeAlpha >= 1);
    binding().layoutHeader.setClickable(offset != 1);
    if (offset == 1) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    } else {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    playerContainer.setLayoutParams(params);
  }

  /**
   * newMode true shows a fresh single-video mode fragment; false keeps the current mode and only
   * tells it the new video, so currentModeFragment must already exist in that case.
   */
  public void playVideo(Video video, boolean newMode) {
    prepareAndPlayVideo(video);
    if (newMode) {
      currentModeFragment = VideoModeFragment.newInstance(video);
      setModeFragment();
    } else {
      currentModeFragment.setVideo(video);
    }
    updateControls();
  }

  /**
   * currentVideo is set before playback is requested; a local file is passed straight to the video
   * listener, otherwise the catalog lookup by the video's video() value calls it later.
   */
  private void prepareAndPlayVideo(Video video) {
    getBaseVideoView().clear();
    if (castHelper != null) {
      castHelper.setCurrentVideo(video);
    }
    currentVideo = video;
    File file = new File(getContext().getFilesDir(), currentVideo.id() + ".mp4");
    if (file.exists()) {
      com.brightcove.player.model.Video brightcoveVideo =
          com.brightcove.player.model.Video.createVideo(file.toURI().toString());
      videoListener.onVideo(brightcoveVideo);
    } else {
      catalog.findVideoByID(currentVideo.video(), videoListener);
    }
    binding().setVideo(currentVideo);
  }

  /**
   * Previous and next buttons are enabled only in series-type modes, where the mode reports
   * neighbours; other modes disable both.
   */
  private void updateControls() {
    boolean nextVideo = false;
    boolean previousVideo = false;
    if (currentModeFragment instanceof SerieModeBaseFragment) {
      previousVideo = ((SerieModeBaseFragment) currentModeFragment).hasPreviousVideo();
      nextVideo = ((SerieModeBaseFragment) currentModeFragment).hasNextVideo();
    }
    binding().controls.onNewVideo(previousVideo, nextVideo);
  }

  /**
   * Stops whatever plays and shows the series mode without starting a video itself.
   */
  public void playSerie(Serie serie) {
    binding().brightcoveVideoView.stopPlayback();
    currentModeFragment = SerieModeFragment.newInstance(serie);
    setModeFragment();
  }

  /**
   * Enables controls from the position: pos 0 in a list of 3 gives previous false and next true.
   * The list is copied before being handed to the new mode fragment.
   */
  public void playSerie(Serie serie, List<Video> videoList, int pos, String duration,
      boolean billboard) {
    prepareAndPlayVideo(videoList.get(pos));
    binding().controls.onNewVideo(pos > 0, pos < videoList.size() - 1);
    currentModeFragment =
        SerieModeFragment.newInstance(serie, new ArrayList<>(videoList), pos, duration, billboard);
    setModeFragment();
  }

  public void playPlaylist(Playlist playlist) {
    binding().brightcoveVideoView.stopPlayback();
    currentModeFragment = PlaylistModeFragment.newInstance(playlist);
    setModeFragment();
  }

  /**
   * Same flow as the series overload, but with a playlist mode fragment.
   */
  public void playPlaylist(Playlist playlist, List<Video> videos, int pos, String duration,
      boolean billboard) {
    prepareAndPlayVideo(videos.get(pos));
    binding().controls.onNewVideo(pos > 0, pos < videos.size() - 1);
    currentModeFragment =
        PlaylistModeFragment.newInstance(playlist, new ArrayList<>(videos), pos, duration,
            billboard);
    setModeFragment();
  }

  /**
   * Called on completion: series-type modes advance within their list, the single-video mode jumps
   * to its first up-next video, and other modes stop there.
   */
  private void playNext() {
    if (currentModeFragment instanceof SerieModeBaseFragment) {
      playNextSerieVideo((SerieModeBaseFragment) currentModeFragment);
    } else if (currentModeFragment instanceof VideoModeFragment) {
      playNextUpNextVideo((VideoModeFragment) currentModeFragment);
    }
  }

  //Controls
  @Override public void playPreviousVideo() {
    if (currentModeFragment instanceof SerieModeBaseFragment) {
      playPreviousSerieVideo((SerieModeBaseFragment) currentModeFragment);
    }
  }

  @Override public void playNextVideo() {
    if (currentModeFragment instanceof SerieModeBaseFragment) {
      playNextSerieVideo((SerieModeBaseFragment) currentModeFragment);
    }
  }

  /**
   * The mode is told the new playing video before playVideo reuses the same mode; a null neighbour
   * means the start of the list and nothing happens.
   */
  private void playPreviousSerieVideo(SerieModeBaseFragment mode) {
    Video previousVideo = mode.getPreviousVideo(currentVideo.id());
    if (previousVideo != null) {
      mode.setPlayingVideo(previousVideo);
      playVideo(previousVideo, false);
    }
  }

  private void playNextSerieVideo(SerieModeBaseFragment mode) {
    Video nextVideo = mode.getNextVideo(currentVideo.id());
    if (nextVideo != null) {
      mode.setPlayingVideo(nextVideo);
      playVideo(nextVideo, false);
    }
  }

  /**
   * When the video ends, it will move onto the next video in the list of up next videos.
   */
  private void playNextUpNextVideo(VideoModeFragment mode) {
    // Plays in a new mode (newMode true), so the finished mode fragment is replaced by a
    // single-video mode for the next video.
    Video nextVideo = mode.getFirstVideo();
    if (nextVideo != null) {
      playVideo(nextVideo, true);
    }
  }

  /**
   * Sets the listener for the subtitle dialog and shows it.
   *
   * @param languages An ArrayList of languages, given from the Video
   */
  @Override public void showSubtitlePicker(ArrayList<String> languages) {
    SubtitlesPickerDialogFragment dialogFragment =
        SubtitlesPickerDialogFragment.newInstance(languages);
    dialogFragment.setListener(new SubtitlesPickerDialogFragment.Listener() {

      @Override public void languageChosen(int position) {
        // The dialog can report after the view is gone, so the binding is checked first.
        if (isBound()) {
          binding().controls.showSubtitles(position);
        }
      }

      @Override public void subtitlesDisabled() {
        if (isBound()) {
          binding().controls.disableSubtitles();
        }
      }
    });
    dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
  }

  /**
   * Disables or enables the player controls.
   *
   * @param disable if we should disable
   */
  public void disableControls(boolean disable) {
    if (isBound()) {
      binding().controls.disableControls(disable);
    }
  }

  //Setup

  private void setModeFragment() {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.player_fragment_container, currentModeFragment);
    transaction.commit();
  }

  /**
   * Guards compare against the current orientation because onConfigurationChanged emits these same
   * events after rotating; without the check each rotation would request its orientation again.
   */
  private void setupEmitters() {
    getBaseVideoView().getEventEmitter().on(EventType.ENTER_FULL_SCREEN, (event) -> {
      if (getActivity().getResources().getConfiguration().orientation
          != Configuration.ORIENTATION_LANDSCAPE) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    });
    getBaseVideoView().getEventEmitter().on(EventType.EXIT_FULL_SCREEN, (event) -> {
      if (getActivity().getResources().getConfiguration().orientation
          != Configuration.ORIENTATION_PORTRAIT) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    });
  }

  //Controls.Listener

  @Override public void onCollapseClicked() {
    if (listener != null) {
      listener.onCollapseClicked();
    }
  }

  /**
   * Resets the layout to collapsed (offset 0) after stopping, and stops casting only when a host
   * listener is set.
   */
  @Override public void onCloseClicked() {
    getBaseVideoView().stopPlayback();
    getBaseVideoView().clear();
    onOffsetChange(0);
    if (listener != null) {
      if (castHelper != null) {
        castHelper.stopCast();
      }
      listener.onCloseClicked();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (castHelper != null) {
      castHelper.onFragmentPause();
    }
  }

  /**
   * Releases the Realm instance and the API subscriptions before the base class tears down the
   * view.
   */
  @Override public void onDestroyView() {
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
    videoActionsApi.unsubscribe();
    super.onDestroyView();
  }

  /**
   * Host callbacks for the header, close and collapse buttons; the fragment checks for a null
   * listener before each call.
   */
  public interface Listener {

    void onCloseClicked();

    void onExpandClicked();

    void onCollapseClicked();
  }
}
