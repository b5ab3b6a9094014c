/*
 * Connects video playback to a Google Cast receiver. It tracks the current cast session through a
 * SessionManager listener, which onFragmentResume registers and onFragmentPause removes.
 * playChromecast loads the first MP4 source of a Brightcove Video, using metadata from the app's
 * Video model, and only does so once setCurrentVideo has been called and a session is connected.
 * If no session is connected yet, the Brightcove video is kept and replayed when a cast session
 * starts. Connection state, playing state and receiver progress are reported to one Listener.
 */
package com.melvatix.app.player;

import android.content.Context;
import android.net.Uri;

import com.mivirex.toolkit.utils.TextUtils;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import timber.log.Timber;

public class CastHelper {

	private SessionManager sessionManager;
	/**
	 * This is null until onFragmentResume or a session callback sets it, and null again after
	 * onFragmentPause; every command checks that it is connected before using it.
	 */
	private CastSession castSession;
	private SessionManagerListener sessionManagerListener;
	private RemoteMediaClient.Listener remoteMediaClientListener;
	private RemoteMediaClient.ProgressListener progressListener;
	private com.melvatix.app.data.model.Video currentVideo;
	/**
	 * This is stored by playChromecast even when nothing is loaded, so that onSessionStarted can
	 * cast it once a session begins.
	 */
	private Video currentBCVideo;
	private Listener listener;
	/**
	 * Only onStatusUpdated recomputes this value; the session callbacks report the last stored
	 * value.
	 */
	private boolean isPlaying;

	public interface Listener {

		void onStateChanged(boolean isChromecastConnected, boolean isPlaying);

		void onCastPlaybackProgress(long castPositionMs, long durationMs);
	}

	public CastHelper(Context context) {
		// One listener instance of each kind is created here and reused, so the later remove and
		// add calls always refer to the same objects.
		sessionManager = CastContext.getSharedInstance(context).getSessionManager();
		sessionManagerListener = new SessionManagerListenerImpl();
		remoteMediaClientListener = new RemoteMediaClientListenerImpl();
		progressListener = new ProgressListenerImpl();
	}

	private class ProgressListenerImpl implements RemoteMediaClient.ProgressListener {
		@Override
		public void onProgressUpdated(long progressMs, long durationMs) {
			// Forwards the receiver's position and total duration, both in milliseconds.
			listener.onCastPlaybackProgress(progressMs, durationMs);
		}
	}

	private class RemoteMediaClientListenerImpl implements RemoteMediaClient.Listener {

		@Override
		public void onStatusUpdated() {
			// The flag is reset first, so a disconnected session, a missing client or a missing
			// media status all report not playing.
			isPlaying = false;

			if (castSession != null && castSession.isConnected()) {
				if (castSession.getRemoteMediaClient() != null) {
					if (castSession.getRemoteMediaClient().getMediaStatus() != null) {
						// Only PLAYER_STATE_PLAYING counts; paused, buffering and idle all give
						// false.
						isPlaying = castSession.getRemoteMediaClient().getMediaStatus().getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
					}
				}
			}
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}

			Timber.d("onStatusUpdated Playing: " + isPlaying);

		}

		@Override
		public void onMetadataUpdated() {
			Timber.d("onMetadataUpdated");
		}

		@Override
		public void onQueueStatusUpdated() {
			Timber.d("onQueueStatusUpdated");
		}

		@Override
		public void onPreloadStatusUpdated() {
			Timber.d("onPreloadStatusUpdated");
		}

		@Override
		public void onSendingRemoteMediaRequest() {
			Timber.d("onSendingRemoteMediaRequest");
		}

		@Override
		public void onAdBreakStatusUpdated() {
			Timber.d("onAdBreakStatusUpdated");
		}
	}

	private class SessionManagerListenerImpl implements SessionManagerListener {

		@Override
		public void onSessionStarting(Session session) {
			Timber.d("Session starting");
		}

		@Override
		public void onSessionStarted(Session session, String sessionId) {
			Timber.d("Session started");
			// Only cast sessions are kept; any other Session type leaves castSession as it was.
			if (session instanceof CastSession) {
				castSession = (CastSession) session;
				// Replays a video that was requested before the session existed. The load still
				// happens only if currentVideo has been set.
				if (currentBCVideo != null) {
					playChromecast(currentBCVideo);
				}
			}
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}
		}

		@Override
		public void onSessionStartFailed(Session session, int error) {
			Timber.d("Session start failed");
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}
		}

		@Override
		public void onSessionEnding(Session session) {
			Timber.d("Session ending");
		}

		@Override
		public void onSessionEnded(Session session, int error) {
			Timber.d("Session ended");
			// castSession is not cleared here; the reported connection flag comes from
			// castSession.isConnected().
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}
		}

		@Override
		public void onSessionResuming(Session session, String sessionId) {
			Timber.d("Session resuming");
		}

		@Override
		public void onSessionResumed(Session session, boolean wasSuspended) {
			Timber.d("Session resumed");
			if (session instanceof CastSession) {
				castSession = (CastSession) session;
			}
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}
		}

		@Override
		public void onSessionResumeFailed(Session session, int error) {
			Timber.d("Session resume failed");
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}
		}

		@Override
		public void onSessionSuspended(Session session, int error) {
			Timber.d("Session suspended");
			if (listener != null) {
				listener.onStateChanged(castSession != null && castSession.isConnected(), isPlaying);
			}
		}
	}

	public void onFragmentResume() {
		// Picks up a session that is already running, for example one started while the screen was
		// paused, before listening for further changes.
		castSession = sessionManager.getCurrentCastSession();
		sessionManager.addSessionManagerListener(sessionManagerListener);
	}

	public void setCurrentVideo(com.melvatix.app.data.model.Video video) {
		currentVideo = video;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public boolean playChromecast(Video video) {
		currentBCVideo = video;
		// The call returns true only when currentVideo is set, the session is connected, and an
		// MP4 collection has at least one source; every other case returns false without loading.
		if (currentVideo != null && castSession != null && castSession.isConnected()) {
			// Only the MP4 delivery type is looked up; a video without MP4 sources is not cast.
			SourceCollection sc = video.getSourceCollections().get(DeliveryType.MP4);
			if (sc != null && sc.getSources() != null && !sc.getSources().isEmpty()) {
				// The source used is the first one in the collection's iteration order.
				Object[] list = sc.getSources().toArray();
				MediaInfo mediaInfo = new MediaInfo.Builder(((Source) list[0]).getUrl())
					.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
					.setContentType("video/mp4")
					.setMetadata(buildMetadataProperties(currentVideo))
					.setStreamDuration(currentVideo.contentDurationMs().intValue())
					.build();
				RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
				// Removing before adding keeps repeated loads from registering the progress
				// and status listeners twice. Progress updates then arrive every 100 ms.
				remoteMediaClient.removeProgressListener(progressListener);
				remoteMediaClient.addProgressListener(progressListener, 100);
				remoteMediaClient.removeListener(remoteMediaClientListener);
				remoteMediaClient.addListener(remoteMediaClientListener);
				// Autoplay is on and playback starts at position 0, so every load restarts from
				// the beginning.
				remoteMediaClient.load(mediaInfo, true, 0);
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	public void togglePlayback() {
		if (castSession != null && castSession.isConnected()) {
			if (castSession.getRemoteMediaClient() != null) {
				castSession.getRemoteMediaClient().togglePlayback();
			}
		}
	}

	/**
	 * RemoteMediaClient.seek takes the position in milliseconds.
	 */
	public void seekPlayback(int position) {
		if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) {
			castSession.getRemoteMediaClient().seek(position);
		}
	}

	public void stopCast() {
		if (castSession != null && castSession.isConnected()) {
			// Stops media on the receiver, then ends the session with stopCasting set to true.
			castSession.getRemoteMediaClient().stop();
			sessionManager.endCurrentSession(true);
		}
	}

	/**
	 * Title and subtitle are always set. Images are added in a fixed order: imageUrl, photoUrl,
	 * then mobilePhoto1 to mobilePhoto3, with empty values skipped.
	 */
	private MediaMetadata buildMetadataProperties(com.melvatix.app.data.model.Video video) {
		MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
		mediaMetadata.putString(MediaMetadata.KEY_TITLE, video.title());
		mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, video.subtitle());
		if (TextUtils.isNotEmpty(video.imageUrl())) {
			mediaMetadata.addImage(new WebImage(Uri.parse(video.imageUrl())));
		}
		if (TextUtils.isNotEmpty(video.photoUrl())) {
			mediaMetadata.addImage(new WebImage(Uri.parse(video.photoUrl())));
		}
		if (TextUtils.isNotEmpty(video.mobilePhoto1())) {
			mediaMetadata.addImage(new WebImage(Uri.parse(video.mobilePhoto1())));
		}
		if (TextUtils.isNotEmpty(video.mobilePhoto2())) {
			mediaMetadata.addImage(new WebImage(Uri.parse(video.mobilePhoto2())));
		}
		if (TextUtils.isNotEmpty(video.mobilePhoto3())) {
			mediaMetadata.addImage(new WebImage(Uri.parse(video.mobilePhoto3())));
		}
		return mediaMetadata;
	}

	public void onFragmentPause() {
		sessionManager.removeSessionManagerListener(sessionManagerListener);
		// Clearing the session turns every command into a no-op until onFragmentResume runs;
		// currentBCVideo and currentVideo are kept.
		castSession = null;
	}
}
