package com.melvatix.app.player;

import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.captioning.LoadCaptionsService;
import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Manages the closed captions of a video view:
 * 1. When a video is set, it loads the captions matching the preferred locale, if present.
 * 2. It lists the available caption tracks together with the current selection.
 * 3. It turns captions on with a given track, or off.
 */
public class ClosedCaptionsManager {

	private final BaseVideoView videoView;
	private final EventEmitter eventEmitter;
	private final BrightcoveClosedCaptioningController closedCaptioningController;
	private final LoadCaptionsService loadCaptionsService;
	private Video currentVideo;

	public ClosedCaptionsManager(final BaseVideoView videoView) {

		this.videoView = videoView;
		if (videoView != null) {
			videoView.getAnalytics().setUniqueIdentifierEnabled(false);
		}

		this.eventEmitter = videoView.getEventEmitter();
		this.closedCaptioningController = videoView.getClosedCaptioningController();
		this.loadCaptionsService = closedCaptioningController.getLoadCaptionsService();

		// On every DID_SET_VIDEO, the current video is replaced and a track for the preferred
		// language is loaded automatically.
		eventEmitter.on(EventType.DID_SET_VIDEO, new EventListener() {
			@Override
			@Default
			public void processEvent(Event event) {
				currentVideo = (Video) event.properties.get(Event.VIDEO);

				//get preferred locale
				String preferredLocale = PreferenceManager.getDefaultSharedPreferences(videoView.getContext()).getString(
					"captioning_locale", Locale.getDefault().getLanguage());

				// Tracks with Uri.EMPTY are skipped, and only the first matching track is loaded.
				for (ClosedCaptions closedCaptions : getCaptionsListFromVideo(currentVideo)) {

					//Load the first captions with a non-empty uri that match the preferred locale
					if (!closedCaptions.uri().equals(Uri.EMPTY)) {
						if (closedCaptions.languageCode().equals(preferredLocale)) {
							loadCaptionsService.loadCaptions(closedCaptions.uri(), closedCaptions.format().type());
							break;
						}
					}
				}
			}
		});
	}

	@NonNull
	private List<ClosedCaptions> getCaptionsListFromVideo(Video video) {
		Object object = video.getProperties().get("captionSources");
		// One non-Pair element in the list makes the whole result empty.
		if(!validateCaptionSourcesField(object)){
			return new ArrayList<>();
		}
		// Unchecked cast: the types inside each Pair are not verified.
		List<Pair<Uri, BrightcoveCaptionFormat>> captionsList = (List<Pair<Uri, BrightcoveCaptionFormat>>) object;

		List<ClosedCaptions> closedCaptions = new ArrayList<>();
		// A null captionSources property passes validation and ends here as an empty list.
		if (captionsList != null && captionsList.size() > 0) {
			HashMap<String, Object> properties = new HashMap<>();
			ArrayList<String> languages = new ArrayList<>();
			for (Pair<Uri, BrightcoveCaptionFormat> captionInfo : captionsList) {
				ClosedCaptions cc = ClosedCaptions.create(captionInfo);
				closedCaptions.add(cc);
				languages.add(cc.languageCode());
			}
			properties.put("languages", languages);

			eventEmitter.emit("captionsLanguages", properties);
		}
		return closedCaptions;
	}

	/**
	 * Counts the non-Pair elements of a List. Null or non-List input counts as zero invalid
	 * elements and is reported valid.
	 */
	public boolean validateCaptionSourcesField(Object object) {
		int invalidObjects = 0;
		if (object instanceof List) {
			for (Object object2 : (List) object) {
				if (!(object2 instanceof Pair)) {
					invalidObjects++;
				}
			}
		}
		return invalidObjects == 0;
	}

	public ClosedCaptionsWithSelection getClosedCaptions() {

		// Before any video is set, the result is disabled with an empty list.
		if (currentVideo == null) {
			return ClosedCaptionsWithSelection.currentlyDisabled(new ArrayList<ClosedCaptions>());
		}

		List<ClosedCaptions> closedCaptions = getCaptionsListFromVideo(currentVideo);

		//If the captioning is disabled, return the result.
		if (!closedCaptioningController.isCaptioningEnabled()) {
			return ClosedCaptionsWithSelection.currentlyDisabled(closedCaptions);
		}

		String preferredLocale = PreferenceManager.getDefaultSharedPreferences(videoView.getContext()).getString(
			"captioning_locale", Locale.getDefault().getLanguage());

		// The selection is the first track whose code equals the preferred locale. Unlike the
		// automatic load, this loop also matches tracks with Uri.EMPTY.
		int selected = -1;
		for (int i = 0; i < closedCaptions.size(); i++) {
			ClosedCaptions closedCaption = closedCaptions.get(i);
			if (closedCaption.languageCode().equals(preferredLocale)) {
				selected = i;
				break;
			}
		}

		// When no track matches, the result reports captions as disabled even though the
		// controller has them enabled.
		if (selected != -1) {
			return ClosedCaptionsWithSelection.currentlyEnabled(closedCaptions, selected);
		}

		return ClosedCaptionsWithSelection.currentlyDisabled(closedCaptions);
	}

	/**
	 * Turns the closed captions on with the given track.
	 */
	public void turnOnCaptions(ClosedCaptions closedCaptions) {
		//Save the closed captions state in the managers.
		closedCaptioningController.saveClosedCaptioningState(true);
		//Set up the closed caption locale as selected.
		closedCaptioningController.setLocaleCode(closedCaptions.languageCode());

		//Start loading the closed captions.
		if (loadCaptionsService != null) {

			// A track with an empty uri is not selected. The else branch instead emits
			// toggleClosedCaptions with true.
			if (!closedCaptions.uri().equals(Uri.EMPTY)) {
				// Non-brightcove caption uris are loaded from their own uri
				if (!closedCaptions.uri().toString().startsWith("brightcove://")) {
					loadCaptionsService.loadCaptions(closedCaptions.uri(), closedCaptions.format().type());
				}
				//Emit the format and the uri of the selected caption track.
				HashMap<String, Object> selectClosedCaptionsEventProperties = new HashMap<>();
				selectClosedCaptionsEventProperties.put("captionFormat", closedCaptions.format());
				selectClosedCaptionsEventProperties.put("captionUri", closedCaptions.uri());
				eventEmitter.emit("selectClosedCaptionTrack", selectClosedCaptionsEventProperties);
			} else {
				HashMap<String, Object> toggleClosedCaptionsEventProperties = new HashMap<>();
				toggleClosedCaptionsEventProperties.put("boolean", true);
				eventEmitter.emit("toggleClosedCaptions", toggleClosedCaptionsEventProperties);
			}
		}
	}

	/**
	 * Turn off the closed captions.
	 */
	public void turnOffCaptions() {
		// Only the saved state changes. No event is emitted and no track is unloaded here.
		closedCaptioningController.saveClosedCaptioningState(false);
	}

	public static abstract class ClosedCaptionsWithSelection {
		public abstract List<ClosedCaptions> closedCaptions();

		public abstract boolean captioningEnabled();

		/**
		 * Note: It's -1 when no track is selected.
		 */
		public abstract int currentlyEnabled();

		/**
		 * Matches the -1 documented on currentlyEnabled.
		 */
		private static final int NO_SELECTION = -1;

		public static ClosedCaptionsWithSelection currentlyEnabled(List<ClosedCaptions> closedCaptions,
		                                                           int currentlyEnabled) {
			return new AutoValue_ClosedCaptionsManager_ClosedCaptionsWithSelection(closedCaptions, true,
				currentlyEnabled);
		}

		public static ClosedCaptionsWithSelection currentlyDisabled(List<ClosedCaptions> closedCaptions) {
			return new AutoValue_ClosedCaptionsManager_ClosedCaptionsWithSelection(closedCaptions, false,
				NO_SELECTION);
		}
	}

	public static abstract class ClosedCaptions {
		/**
		 * The closed caption language code e.g. "en"
		 */
		public abstract String languageCode();

		/**
		 * The closed caption language name e.g. "English"
		 */
		public abstract String languageName();

		/**
		 * The closed caption uri
		 */
		public abstract Uri uri();

		/**
		 * The closed caption format
		 */
		public abstract BrightcoveCaptionFormat format();

		public static ClosedCaptions create(Pair<Uri, BrightcoveCaptionFormat> captionInfo) {
			// The language name is the display language of a locale built from the language code.
			Locale locale = new Locale(captionInfo.second.language());
			return new AutoValue_ClosedCaptionsManager_ClosedCaptions(
				captionInfo.second.language(),
				locale.getDisplayLanguage(),
				captionInfo.first,
				captionInfo.second);
		}
	}

}
