/*
 * Download button that shows one of five states. Each state uses a static icon, a looping progress
 * animation, or a one-shot start or end animation, plus an optional percent label. setState
 * ignores repeats, and while a one-shot animation plays it lets that animation finish before the
 * next drawable is shown; the animation's end callback then forces the follow-up state. The static
 * determineState overloads derive the state by comparing a previous snapshot of a video, series,
 * playlist or downloads element with its current one. Clicks reach the caller only in the two
 * resting states.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.model.DownloadsElement;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.ViewDownloadButtonBinding;
import com.melvatix.app.utils.AssetAnimationLoader;
import com.melvatix.app.view.animation.AnimationDrawableWithCallback;

public class DownloadButton extends FrameLayout {

    public enum State {
        NOT_DOWNLOADED,
        DOWNLOAD_STARTING,
        DOWNLOADING,
        DOWNLOAD_FINISHING,
        DOWNLOADED
    }

    /**
     * Null until init, so the first setState call is never skipped as a repeat.
     */
    private State state;

    private AssetAnimationLoader assetsLoader;

    private ViewDownloadButtonBinding binding;

    private int progress;

    /**
     * Read only when DOWNLOAD_STARTING or DOWNLOADING is entered; changing it later does not
     * update a label that is already visible.
     */
    private boolean progressEnabled = true;

    public DownloadButton(Context context) {
        super(context);
        init();
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_download_button, this, true);

        assetsLoader = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().animationLoader();

        setState(State.NOT_DOWNLOADED);
    }

    public void setProgress(int progress) {
        // Writes only the label text; whether the label is visible is decided in setState.
        binding.textProgress.setText( progress + " %");
    }

    public void setState(State newState) {
        setState(newState, false);
    }

    private void setState(State newState, boolean force) {
        // force lets an animation's end callback re-enter a state that the field already holds.
        if (newState == null || (state == newState && !force))
            return;

        switch(newState) {
            case NOT_DOWNLOADED:
                binding.button.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.vector_download));
                binding.textProgress.setVisibility(GONE);
                break;
            case DOWNLOAD_STARTING:
                initStartingAnimation();
                if (progressEnabled) {
                    binding.textProgress.setVisibility(VISIBLE);
                } else {
                    binding.textProgress.setVisibility(GONE);
                }
                break;
            case DOWNLOADING:
                // Coming from DOWNLOAD_STARTING, the start animation is left running, yet state
                // still becomes DOWNLOADING below. Example: in STARTING, an update sets
                // DOWNLOADING and nothing is drawn; when the start animation ends it calls
                // setState(DOWNLOADING, true), which passes the repeat check through force and
                // begins the progress animation.
                if (state != State.DOWNLOAD_STARTING || force) {
                    initProgressAnimation();
                    if (progressEnabled) {
                        binding.textProgress.setVisibility(VISIBLE);
                    } else {
                        binding.textProgress.setVisibility(GONE);
                    }
                }
                break;
            case DOWNLOAD_FINISHING:
                initFinishAnimation();
                binding.textProgress.setVisibility(GONE);
                break;
            case DOWNLOADED:
                // Same deferral as DOWNLOADING: after DOWNLOAD_FINISHING, the finished icon waits
                // for the end animation's forced call.
                if (state != State.DOWNLOAD_FINISHING || force) {
                    binding.button.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.vector_downloaded));
                    binding.textProgress.setVisibility(GONE);
                }
                break;
        }

        state = newState;
    }

    public void setProgressEnabled(boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The listener goes on the inner button inside a debouncing wrapper. State is read at
        // click time, so clicks during any animation or the DOWNLOADING state are dropped.
        binding.button.setOnClickListener(DebouncingOnClickListener.with(v -> {
            switch (state) {
                case NOT_DOWNLOADED:
                case DOWNLOADED:
                    if (l != null)
                        l.onClick(v);
                    break;
            }
        }));
    }

    private void initStartingAnimation() {
        AnimationDrawableWithCallback animation = assetsLoader.getDownloadStartAnimation();

        binding.button.setImageDrawable(animation);

        animation.start();

        // Forced, because state may already be DOWNLOADING from an update that arrived while this
        // animation ran.
        animation.setAnimationDrawableCallback((frameNumber, finished) -> {
            if (finished)
                setState(State.DOWNLOADING, true);
        });
    }

    private void initProgressAnimation() {
        AnimationDrawable animation = assetsLoader.getDownloadProgressAnimation();

        binding.button.setImageDrawable(animation);

        animation.start();
    }

    private void initFinishAnimation() {
        AnimationDrawableWithCallback animation = assetsLoader.getDownloadEndAnimation();

        binding.button.setImageDrawable(animation);

        animation.start();

        // Forced for the same reason as the start animation, switching to the finished icon.
        animation.setAnimationDrawableCallback((frameNumber, finished) -> {
            if (finished)
                setState(State.DOWNLOADED, true);
        });
    }

    public static State determineState(@Nullable Video downloadedVideo, @NonNull Video video) {
        // FINISHING and STARTING are reported only when the same id sees a flag flip from false to
        // true between snapshots, with FINISHING checked first. For example, old id 5 downloaded
        // false and new id 5 downloaded true gives DOWNLOAD_FINISHING. Otherwise the current flags
        // decide, with downloading checked before downloaded.
        if (downloadedVideo != null && downloadedVideo.id() == video.id() && !downloadedVideo.downloaded() && video.downloaded()) {
            return State.DOWNLOAD_FINISHING;
        } else if (downloadedVideo != null && downloadedVideo.id() == video.id() && !downloadedVideo.downloading() && video.downloading()) {
            return State.DOWNLOAD_STARTING;
        } else  if (video.downloading()) {
            return State.DOWNLOADING;
        } else if (video.downloaded()) {
            return State.DOWNLOADED;
        } else {
            return State.NOT_DOWNLOADED;
        }
    }

    public static State determineState(@Nullable Serie downloadedSerie, @NonNull Serie serie) {
        // Same rules as the Video overload, applied to series ids and flags.
        if (downloadedSerie != null && downloadedSerie.id() == serie.id() && !downloadedSerie.downloaded() && serie.downloaded()) {
            return State.DOWNLOAD_FINISHING;
        } else if (downloadedSerie != null && downloadedSerie.id() == serie.id() && !downloadedSerie.downloading() && serie.downloading()) {
            return State.DOWNLOAD_STARTING;
        } else if (serie.downloading()) {
            return State.DOWNLOADING;
        } else if (serie.downloaded()) {
            return State.DOWNLOADED;
        } else {
            return State.NOT_DOWNLOADED;
        }
    }

    public static State determineState(@Nullable Playlist downloadedPlaylist, @NonNull Playlist playlist) {
        // Same rules again, applied to playlist ids and flags.
        if (downloadedPlaylist != null && downloadedPlaylist.id() == playlist.id() && !downloadedPlaylist.downloaded() && playlist.downloaded()) {
            return State.DOWNLOAD_FINISHING;
        } else if (downloadedPlaylist != null && downloadedPlaylist.id() == playlist.id() && !downloadedPlaylist.downloading() && playlist.downloading()) {
            return State.DOWNLOAD_STARTING;
        } else if (playlist.downloading()) {
            return State.DOWNLOADING;
        } else if (playlist.downloaded()) {
            return State.DOWNLOADED;
        } else {
            return State.NOT_DOWNLOADED;
        }
    }

    public static State determineState(@Nullable DownloadsElement oldElement, @NonNull DownloadsElement element) {
        // A missing old element, or one of another type, is replaced by null, so only the current
        // flags decide. Types outside the three cases fall through to NOT_DOWNLOADED.
        switch(element.type()) {
            case SERIE:
                if (oldElement == null || oldElement.type() != DownloadsElement.Type.SERIE) {
                    return determineState((Serie) null, element.serie());
                }

                return determineState(oldElement.serie(), element.serie());
            case VIDEO:
                if (oldElement == null || oldElement.type() != DownloadsElement.Type.VIDEO) {
                    return determineState((Video) null, element.videoObj());
                }

                return determineState(oldElement.videoObj(), element.videoObj());
            case PLAYLIST:
                if (oldElement == null || oldElement.type() != DownloadsElement.Type.PLAYLIST) {
                    return determineState((Playlist) null, element.playlist());
                }

                return determineState(oldElement.playlist(), element.playlist());
        }

        return State.NOT_DOWNLOADED;
    }

}
