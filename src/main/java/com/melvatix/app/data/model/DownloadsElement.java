/*
 * Builds one parcelable row type for the downloads screens from a Playlist, a Serie or a Video.
 * Each create overload fills the builder from its source, sets type to record which kind of source
 * it came from, and keeps that source object in the matching field. The createBy list helpers map
 * a list through the matching overload and keep its order. toBuilder lets a caller copy a row and
 * change fields such as downloadProgress.
 */
package com.melvatix.app.data.model;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class DownloadsElement implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_DownloadsElement.Builder();
    }

    public static List<DownloadsElement> createByPlaylist(Context context, List<Playlist> playlists) {
        // A null list throws NullPointerException at size(); an empty list gives an empty result.
        List<DownloadsElement> out = new ArrayList<>();
        for (int i = 0; i < playlists.size(); i++)
            out.add(create(context, playlists.get(i)));
        return out;
    }

    public static List<DownloadsElement> createBySerie(Context context, List<Serie> series) {
        List<DownloadsElement> out = new ArrayList<>();
        for (int i = 0; i < series.size(); i++)
            out.add(create(context, series.get(i)));
        return out;
    }

    public static List<DownloadsElement> createByVideo(Context context, List<Video> series) {
        List<DownloadsElement> out = new ArrayList<>();
        for (int i = 0; i < series.size(); i++)
            out.add(create(context, series.get(i)));
        return out;
    }

    public static DownloadsElement create(Context context, Playlist playlist) {
        // Only the first video stands for the whole playlist when days left are worked out; a null
        // or empty video list passes null to Video.getDaysLeft instead.
        Video videoObj = playlist.videos() != null && !playlist.videos().isEmpty() ?
                playlist.videos().get(0) : null;
        // For playlist rows the url is an empty string and downloadProgress is 0; id and
        // downloadProgress are the two required properties, so build() only passes when both are
        // set.
        return DownloadsElement.builder()
                .id(playlist.id())
                .type(Type.PLAYLIST)
                .durationMs(playlist.contentDurationMs())
                .playlist(playlist)
                .daysLeft(Video.getDaysLeft(context, videoObj))
                .imageUrl(playlist.imageUrl())
                .title(playlist.title())
                .url("")
                .downloadProgress(0)
                .videosCount(playlist.videosCount())
                .build();
    }

    public static DownloadsElement create(Context context, Serie serie) {
        // A serie row carries no video, so getDaysLeft gets null, videosCount is fixed at 1 and
        // url is empty.
        return DownloadsElement.builder()
                .id(serie.id())
                .type(Type.SERIE)
                .durationMs(110)
                .imageUrl(serie.imageUrl())
                .title(serie.title())
                .url("")
                .serie(serie)
                .downloadProgress(0)
                .daysLeft(Video.getDaysLeft(context, null))
                .videosCount(1)
                .build();
    }

    public static DownloadsElement create(Context context, Video video) {
        // Only video rows take downloadProgress and the bookmark flag from their source; video()
        // holds the video's own video string, while videoObj keeps the whole Video.
        return DownloadsElement.builder()
                .id(video.id())
                .type(Type.VIDEO)
                .durationMs(110)
                .imageUrl(video.imageUrl())
                .title(video.title())
                .url(video.url())
                .video(video.video())
                .videoObj(video)
                .downloadProgress(video.downloadProgress())
                .daysLeft(Video.getDaysLeft(context, video))
                .isVideoBookmarked(video.isBookmarked())
                .videosCount(1)
                .build();
    }

    public abstract int id();

    @Nullable
    public abstract Type type();

    @Nullable
    public abstract Integer durationMs();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Serie serie();

    @Nullable
    public abstract String video();

    @Nullable
    public abstract Video videoObj();

    @Nullable
    public abstract Playlist playlist();

    @Nullable
    public abstract String title();

    /**
     * This is a primitive int with no builder default: each create sets it, and build() throws
     * when a hand-built row leaves it unset.
     */
    public abstract int downloadProgress();

    @Nullable
    public abstract Integer daysLeft();

    @Nullable
    public abstract Boolean isVideoBookmarked();

    @Nullable
    public abstract Integer videosCount();


    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(int id);

        public abstract Builder type(Type type);

        public abstract Builder durationMs(Integer durationMs);

        public abstract Builder serie(Serie serie);

        public abstract Builder video(String video);

        public abstract Builder videoObj(Video video);

        public abstract Builder playlist(Playlist playlist);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder url(String url);

        public abstract Builder title(String title);

        public abstract Builder downloadProgress(int downloadProgress);

        public abstract Builder daysLeft(Integer daysLeft);

        public abstract Builder isVideoBookmarked(Boolean isVideoBookmarked);

        public abstract Builder videosCount(Integer videosCount);

        public abstract DownloadsElement build();
    }

    /**
     * Tells which of playlist, serie or videoObj a row carries; each create overload sets exactly
     * one of those three, matching the type it assigns.
     */
    public enum Type {
        PLAYLIST, SERIE, VIDEO
    }
}
