package com.melvatix.app.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.melvatix.app.R;
import com.melvatix.app.databinding.PlayerControlsBinding;
import com.melvatix.app.player.CastHelper;
import com.melvatix.app.player.ClosedCaptionsManager;
import com.melvatix.app.utils.PlayerControlState;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's own controls over the video view: play/pause, the timeline with the current and
 * end time, previous/next, subtitles, fullscreen, collapse and close. The state shown follows the
 * events of the attached video view (or of the Cast session while one is connected); previous,
 * next, subtitle choice, collapse and close go to the Listener.
 */
public class PlayerControls extends FrameLayout {

  public interface Listener {

    void playPreviousVideo();

    void playNextVideo();

    /**
     * @param languages the names of the current video's caption languages; the picker answers
     *                  with an index into this list (showSubtitles) or turns them off
     *                  (disableSubtitles)
     */
    void showSubtitlePicker(ArrayList<String> languages);

    void onCollapseClicked();

    void onCloseClicked();
  }

  private PlayerControlsBinding binding;
  private PlayerControlState state;
  private BaseVideoView videoView;
  private EventEmitter eventEmitter;
  private ClosedCaptionsManager closedCaptionsManager;
  private CastHelper castHelper;
  private Listener listener;
  /** True while a Cast session is connected: playback and seeking then go to the receiver. */
  private boolean castConnected;
  /** True while the timeline is dragged, so that progress events do not move it meanwhile. */
  private boolean seeking;

  public PlayerControls(Context context) {
    super(context);
    setupView(context);
  }

  public PlayerControls(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView(context);
  }

  public PlayerControls(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView(context);
  }

  /**
   * player_controls is a merge of the controls and the timeline, so both are added to this view
   * and the binding is made from the two roots.
   */
  private void setupView(Context context) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_controls, this, true);
    setState(PlayerControlState.with()
        .collapsed(false)
        .playing(false)
        .hasSubtitles(false)
        .subtitlesOn(false)
        .fullscreenOn(false)
        .hasPrevious(false)
        .hasNext(false)
        .build());
    // Enabled until the host says otherwise (disableControls).
    binding.setEnabled(true);
    binding.mediaRouteButton.setVisibility(View.GONE);
    setupButtons();
    setupTimeline();
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Without a CastHelper (null) playback stays local and the Cast button is hidden.
   */
  public void setCastHelper(@Nullable CastHelper castHelper) {
    this.castHelper = castHelper;
    binding.mediaRouteButton.setVisibility(castHelper != null ? View.VISIBLE : View.GONE);
    if (castHelper != null) {
      castHelper.setListener(new CastHelper.Listener() {
        @Override
        public void onStateChanged(boolean isChromecastConnected, boolean isPlaying) {
          castConnected = isChromecastConnected;
          if (isChromecastConnected) {
            setState(state.toBuilder().playing(isPlaying).build());
          }
        }

        @Override
        public void onCastPlaybackProgress(long castPositionMs, long durationMs) {
          if (!seeking) {
            binding.setCurrentTime((int) castPositionMs);
          }
          binding.setEndTime((int) durationMs);
        }
      });
    }
  }

  /**
   * Drives the video view and follows its events. The captions manager is made here, before this
   * view's own DID_SET_VIDEO listener is registered, so that when a video is set the manager has
   * taken it before the subtitle state is read.
   */
  public void attachTo(BaseVideoView videoView) {
    this.videoView = videoView;
    eventEmitter = videoView.getEventEmitter();
    closedCaptionsManager = new ClosedCaptionsManager(videoView);

    eventEmitter.on(EventType.DID_SET_VIDEO, event -> {
      Video video = (Video) event.properties.get(Event.VIDEO);
      binding.setCurrentTime(0);
      binding.setEndTime(video != null ? video.getDuration() : 0);
      ClosedCaptionsManager.ClosedCaptionsWithSelection captions = closedCaptionsManager.getClosedCaptions();
      setState(state.toBuilder()
          .hasSubtitles(!captions.closedCaptions().isEmpty())
          .subtitlesOn(captions.captioningEnabled())
          .build());
    });
    eventEmitter.on(EventType.DID_PLAY, event -> setState(state.toBuilder().playing(true).build()));
    eventEmitter.on(EventType.DID_PAUSE, event -> setState(state.toBuilder().playing(false).build()));
    eventEmitter.on(EventType.DID_STOP, event -> {
      setState(state.toBuilder().playing(false).build());
      binding.setCurrentTime(0);
    });
    eventEmitter.on(EventType.COMPLETED, event -> setState(state.toBuilder().playing(false).build()));
    eventEmitter.on(EventType.PROGRESS, event -> {
      if (!seeking) {
        binding.setCurrentTime((Integer) event.properties.get(Event.PLAYHEAD_POSITION));
      }
      binding.setEndTime((Integer) event.properties.get(Event.VIDEO_DURATION));
    });
    // Emitted by the fullscreen button below and again by the player when the screen turns.
    eventEmitter.on(EventType.ENTER_FULL_SCREEN,
        event -> setState(state.toBuilder().fullscreenOn(true).collapsed(false).build()));
    eventEmitter.on(EventType.EXIT_FULL_SCREEN,
        event -> setState(state.toBuilder().fullscreenOn(false).build()));
  }

  /**
   * Back from fullscreen to the normal player.
   */
  public void setCollapsedButtons() {
    setState(state.toBuilder().collapsed(true).fullscreenOn(false).build());
  }

  public void onNewVideo(boolean hasPrevious, boolean hasNext) {
    setState(state.toBuilder().hasPrevious(hasPrevious).hasNext(hasNext).build());
  }

  /**
   * Turns on the captions at this index of the languages given to showSubtitlePicker.
   */
  public void showSubtitles(int position) {
    List<ClosedCaptionsManager.ClosedCaptions> captions = closedCaptionsManager.getClosedCaptions().closedCaptions();
    if (position >= 0 && position < captions.size()) {
      closedCaptionsManager.turnOnCaptions(captions.get(position));
      setState(state.toBuilder().subtitlesOn(true).build());
    }
  }

  public void disableSubtitles() {
    closedCaptionsManager.turnOffCaptions();
    setState(state.toBuilder().subtitlesOn(false).build());
  }

  /**
   * The host disables the controls while the player sheet is not fully expanded; they are then
   * hidden as well, so the mini-player shows the video alone.
   */
  public void disableControls(boolean disable) {
    binding.setEnabled(!disable);
    setVisibility(disable ? INVISIBLE : VISIBLE);
  }

  private void setState(PlayerControlState state) {
    this.state = state;
    binding.setState(state);
  }

  private void setupButtons() {
    binding.buttonPausePlay.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (castConnected) {
        castHelper.togglePlayback();
      } else if (videoView != null) {
        if (videoView.isPlaying()) {
          videoView.pause();
        } else {
          videoView.start();
        }
      }
    }));
    binding.buttonFullscreen.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (eventEmitter != null) {
        eventEmitter.emit(state.fullscreenOn() ? EventType.EXIT_FULL_SCREEN : EventType.ENTER_FULL_SCREEN);
      }
    }));
    binding.buttonPrevious.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (listener != null) {
        listener.playPreviousVideo();
      }
    }));
    binding.buttonNext.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (listener != null) {
        listener.playNextVideo();
      }
    }));
    binding.buttonCollapse.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (listener != null) {
        listener.onCollapseClicked();
      }
    }));
    binding.buttonClose.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (listener != null) {
        listener.onCloseClicked();
      }
    }));
    binding.textSubtitles.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (listener != null && closedCaptionsManager != null) {
        ArrayList<String> languages = new ArrayList<>();
        for (ClosedCaptionsManager.ClosedCaptions captions : closedCaptionsManager.getClosedCaptions().closedCaptions()) {
          languages.add(captions.languageName());
        }
        listener.showSubtitlePicker(languages);
      }
    }));
  }

  private void setupTimeline() {
    binding.timeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
          binding.setCurrentTime(progress);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        if (castConnected) {
          castHelper.seekPlayback(seekBar.getProgress());
        } else if (videoView != null) {
          videoView.seekTo(seekBar.getProgress());
        }
      }
    });
  }
}
