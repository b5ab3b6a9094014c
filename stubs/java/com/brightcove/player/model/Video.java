/*
 * Stand-in for Video of the Brightcove Player SDK for Android (com.brightcove.player), which is
 * not served: a video's properties and its sources grouped by delivery type. The stand-in Catalog
 * fills the properties "id", "name", "duration" (Integer, ms), "poster" and "captionSources" (a
 * List of android.util.Pair<Uri, BrightcoveCaptionFormat>, one per caption track).
 */
package com.brightcove.player.model;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Video {

    private final Map<String, Object> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollections;

    public Video(Map<String, Object> properties, Map<DeliveryType, SourceCollection> sourceCollections) {
        this.properties = properties;
        this.sourceCollections = sourceCollections;
    }

    /**
     * A video with the single source url; the delivery type is told from the file name. For a
     * file: url the duration is read from the file when the platform can tell it.
     */
    public static Video createVideo(String url) {
        String path = Uri.parse(url).getPath();
        String lower = path != null ? path.toLowerCase() : "";
        DeliveryType deliveryType = lower.endsWith(".mp4") ? DeliveryType.MP4
            : lower.endsWith(".m3u8") ? DeliveryType.HLS
            : lower.endsWith(".mpd") ? DeliveryType.DASH
            : DeliveryType.UNKNOWN;
        Set<Source> sources = new LinkedHashSet<>();
        sources.add(new Source(url, deliveryType));
        Map<DeliveryType, SourceCollection> collections = new LinkedHashMap<>();
        collections.put(deliveryType, new SourceCollection(sources));
        Map<String, Object> properties = new HashMap<>();
        if ("file".equals(Uri.parse(url).getScheme())) {
            properties.put("duration", readDuration(path));
        }
        properties.put("captionSources", Collections.emptyList());
        return new Video(properties, collections);
    }

    private static int readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Integer.parseInt(duration) : 0;
        } catch (RuntimeException e) {
            // Not a media file the platform can read: the duration stays unknown.
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // The duration, if any, is already read.
            }
        }
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    /**
     * The duration in milliseconds, 0 when unknown.
     */
    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }

    @Override
    public String toString() {
        return "Video{properties=" + properties + ", sourceCollections=" + sourceCollections.keySet() + "}";
    }
}
