/*
 * Stand-in for Catalog of the Brightcove Player SDK for Android (com.brightcove.player), which is
 * not served: finds a video through the playback API at the base URL given,
 * GET {baseUrl}/accounts/{accountId}/videos/{videoId} with "Accept: application/json;pk={policyKey}",
 * on OkHttp's threads, and answers the VideoListener on the main thread.
 *
 * The answer read is a JSON object: "id", "name", "duration" (ms), "poster"; "sources", a list of
 * {"src", "container", "type"} (container "MP4" or type "video/mp4" is DeliveryType.MP4, type "application/x-mpegURL"
 * HLS, "application/dash+xml" DASH, anything else UNKNOWN); "text_tracks", a list of {"src",
 * "srclang", "kind", "mime_type"}, of which those of kind "captions" or "subtitles" become the
 * video's "captionSources". A status other than 2xx is an error: the "error_code" of the first
 * element of the JSON array the body holds, or "HTTP {code}".
 */
package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each outcome of the one request becomes a single listener call posted to the main looper: the
 * IOException message, the errorOf text, "Invalid video: " with the JSON error, or the parsed
 * Video. One OkHttpClient serves every instance. parseVideo keeps sources in first-seen order, one
 * SourceCollection per delivery type, and skips any with an empty src. deliveryTypeOf tests MP4
 * first, so an "MP4" container wins over any type, and it also takes
 * "application/vnd.apple.mpegurl" as HLS.
 */
public class Catalog {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String accountId;
    private final String policyKey;
    private final String baseUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey, String baseUrl) {
        this.accountId = accountId;
        this.policyKey = policyKey;
        this.baseUrl = baseUrl;
    }

    public void findVideoByID(String videoId, final VideoListener listener) {
        HttpUrl url = HttpUrl.parse(baseUrl).newBuilder()
            .addPathSegment("accounts")
            .addPathSegment(accountId)
            .addPathSegment("videos")
            .addPathSegment(String.valueOf(videoId))
            .build();
        Request request = new Request.Builder()
            .url(url)
            .header("Accept", "application/json;pk=" + policyKey)
            .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    deliverError(listener, String.valueOf(e.getMessage()));
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverError(listener, errorOf(response.code(), body));
                    return;
                }
                final Video video;
                try {
                    video = parseVideo(new JSONObject(body));
                } catch (JSONException e) {
                    deliverError(listener, "Invalid video: " + e.getMessage());
                    return;
                }
                mainHandler.post(() -> listener.onVideo(video));
            }
        });
    }

    private void deliverError(final VideoListener listener, final String error) {
        mainHandler.post(() -> listener.onError(error));
    }

    private static String errorOf(int code, String body) {
        try {
            String errorCode = new JSONArray(body).getJSONObject(0).optString("error_code");
            if (!errorCode.isEmpty()) {
                return errorCode;
            }
        } catch (JSONException e) {
            // Not the API's error list.
        }
        return "HTTP " + code;
    }

    private static Video parseVideo(JSONObject json) throws JSONException {
        Map<String, Object> properties = new HashMap<>();
        properties.put("id", json.optString("id"));
        properties.put("name", json.optString("name"));
        properties.put("duration", json.optInt("duration"));
        if (json.has("poster") && !json.isNull("poster")) {
            properties.put("poster", json.getString("poster"));
        }

        Map<DeliveryType, SourceCollection> collections = new LinkedHashMap<>();
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject source = sources.getJSONObject(i);
            String src = source.optString("src");
            if (src.isEmpty()) {
                continue;
            }
            DeliveryType deliveryType = deliveryTypeOf(source.optString("container"), source.optString("type"));
            SourceCollection collection = collections.get(deliveryType);
            if (collection == null) {
                collection = new SourceCollection(new LinkedHashSet<Source>());
                collections.put(deliveryType, collection);
            }
            collection.getSources().add(new Source(src, deliveryType));
        }

        List<Pair<Uri, BrightcoveCaptionFormat>> captionSources = new ArrayList<>();
        JSONArray tracks = json.optJSONArray("text_tracks");
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            JSONObject track = tracks.getJSONObject(i);
            // A track with no kind counts as captions, and one with no mime_type as text/vtt.
            String kind = track.optString("kind", "captions");
            if (!kind.equals("captions") && !kind.equals("subtitles")) {
                continue;
            }
            BrightcoveCaptionFormat format = new BrightcoveCaptionFormat(
                track.optString("mime_type", "text/vtt"), track.optString("srclang"));
            captionSources.add(Pair.create(Uri.parse(track.optString("src")), format));
        }
        properties.put("captionSources", captionSources);

        return new Video(properties, collections);
    }

    private static DeliveryType deliveryTypeOf(String container, String type) {
        if (container.equalsIgnoreCase("MP4") || type.equals("video/mp4")) {
            return DeliveryType.MP4;
        }
        if (type.equalsIgnoreCase("application/x-mpegURL") || type.equalsIgnoreCase("application/vnd.apple.mpegurl")) {
            return DeliveryType.HLS;
        }
        if (type.equals("application/dash+xml")) {
            return DeliveryType.DASH;
        }
        return DeliveryType.UNKNOWN;
    }
}
